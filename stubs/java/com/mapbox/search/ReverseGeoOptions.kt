// Stands in for Mapbox Search's ReverseGeoOptions: the point to name.
package com.mapbox.search

import com.mapbox.geojson.Point

class ReverseGeoOptions(val point: Point)
