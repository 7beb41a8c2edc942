// Stands in for Mapbox Directions' DirectionsRoute: a route's length in metres and its time in seconds.
package com.mapbox.api.directions.v5.models

class DirectionsRoute(private val distance: Double, private val duration: Double) {
    fun distance() = distance

    fun duration() = duration
}
