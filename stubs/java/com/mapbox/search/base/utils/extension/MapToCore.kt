// Stands in for Mapbox Search's mapToCore extension: a GeoJSON box as the search core's box.
package com.mapbox.search.base.utils.extension

import com.mapbox.geojson.BoundingBox
import com.mapbox.search.internal.bindgen.LonLatBBox

fun BoundingBox.mapToCore() = LonLatBBox(southwest(), northeast())
