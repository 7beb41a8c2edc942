// Stands in for Mapbox Directions' DirectionsResponse: the routes found.
package com.mapbox.api.directions.v5.models

class DirectionsResponse(private val routes: List<DirectionsRoute>) {
    fun routes() = routes
}
