// Stands in for Mapbox Directions' RouteOptions: the profile and the points a route is asked for.
package com.mapbox.api.directions.v5.models

import com.mapbox.geojson.Point

class RouteOptions private constructor(val profile: String?, val coordinates: List<Point>) {
    class Builder {
        private var profile: String? = null
        private var coordinates: List<Point> = emptyList()

        fun profile(profile: String) = apply { this.profile = profile }

        fun coordinatesList(coordinates: List<Point>) = apply { this.coordinates = coordinates }

        fun build() = RouteOptions(profile, coordinates)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
