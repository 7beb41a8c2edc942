// Stands in for Mapbox Search's SearchCallback: what the app is told when a search ends.
package com.mapbox.search

import com.mapbox.search.result.SearchResult

interface SearchCallback {
    fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo)

    fun onError(e: Exception)
}
