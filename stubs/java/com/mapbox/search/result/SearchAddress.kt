// Stands in for Mapbox Search's SearchAddress: the parts of an address the app joins into one line.
package com.mapbox.search.result

data class SearchAddress(
    val street: String? = null,
    val locality: String? = null,
    val place: String? = null,
    val region: String? = null,
    val country: String? = null,
)
