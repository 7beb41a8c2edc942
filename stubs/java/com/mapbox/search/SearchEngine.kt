// Stands in for Mapbox Search's SearchEngine, whose reverse geocoding is a web service that can't be had here: it
// names a point from the small list of places in Places.kt, the nearest one within PLACE_RADIUS_METERS, else by its
// coordinates, and answers on the main looper as the real engine does.
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.result.SearchAddress
import com.mapbox.search.result.SearchResult
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class SearchEngine private constructor(val settings: SearchEngineSettings) {

    fun search(options: ReverseGeoOptions, callback: SearchCallback): AsyncOperationTask {
        val task = AsyncOperationTask()
        val lat = options.point.latitude()
        val lon = options.point.longitude()
        val nearest = PLACES.minByOrNull { distanceMeters(lat, lon, it.latitude, it.longitude) }
        val result = if (nearest != null &&
            distanceMeters(lat, lon, nearest.latitude, nearest.longitude) <= PLACE_RADIUS_METERS
        ) {
            SearchResult(nearest.address.place!!, options.point, nearest.address)
        } else {
            val text = String.format(Locale.US, "%.5f, %.5f", lat, lon)
            SearchResult(text, options.point, SearchAddress(place = text))
        }
        Handler(Looper.getMainLooper()).post {
            if (!task.isCancelled) callback.onResults(listOf(result), ResponseInfo(options))
        }
        return task
    }

    private fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val h = sin(dLat / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(h))
    }

    companion object {
        const val PLACE_RADIUS_METERS = 30000.0

        @JvmStatic
        fun createSearchEngineWithBuiltInDataProviders(settings: SearchEngineSettings) = SearchEngine(settings)
    }
}
