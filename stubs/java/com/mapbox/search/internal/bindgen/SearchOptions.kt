// Stands in for the Mapbox search core's SearchOptions, which the project's CategorySearchOptions.kt builds: it keeps
// the options it is given.
package com.mapbox.search.internal.bindgen

import com.mapbox.geojson.Point

class SearchOptions(
    val proximity: Point?,
    val origin: Point?,
    val navProfile: String?,
    val etaType: String?,
    val bbox: LonLatBBox?,
    val countries: List<String>?,
    val fuzzyMatch: Boolean?,
    val language: List<String>?,
    val limit: Int?,
    val types: List<String>?,
    val ignoreUR: Boolean,
    val urDistanceThreshold: Double?,
    val requestDebounce: Int?,
    val route: List<Point>?,
    val sarType: String?,
    val timeDeviation: Double?,
    val addonAPI: HashMap<String, String>?,
)
