// Stands in for the Mapbox search core's LonLatBBox: a box by its south-west and north-east corners.
package com.mapbox.search.internal.bindgen

import com.mapbox.geojson.Point

class LonLatBBox(val min: Point, val max: Point)
