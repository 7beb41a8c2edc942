// Stands in for Mapbox Search's SearchResult: a named point and its address.
package com.mapbox.search.result

import com.mapbox.geojson.Point

class SearchResult(val name: String, val coordinate: Point, val address: SearchAddress?) {
    override fun toString() = "SearchResult(name=$name, coordinate=$coordinate, address=$address)"
}
