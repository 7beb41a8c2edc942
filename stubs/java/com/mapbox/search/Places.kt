// The places the SearchEngine stand-in names points by: a few cities, each at its centre.
package com.mapbox.search

import com.mapbox.search.result.SearchAddress

internal class Place(val latitude: Double, val longitude: Double, val address: SearchAddress)

private fun place(lat: Double, lon: Double, place: String, region: String, country: String) =
    Place(lat, lon, SearchAddress(place = place, region = region, country = country))

/**
 * Only these twelve names exist: a point 40 km from Paris, past the 30 km radius, gets its
 * coordinates, where Mapbox would name its locality.
 */
internal val PLACES = listOf(
    place(38.9072, -77.0369, "Washington", "District of Columbia", "United States"),
    place(40.7128, -74.0060, "New York", "New York", "United States"),
    place(34.0522, -118.2437, "Los Angeles", "California", "United States"),
    place(37.7749, -122.4194, "San Francisco", "California", "United States"),
    place(41.8781, -87.6298, "Chicago", "Illinois", "United States"),
    place(43.6532, -79.3832, "Toronto", "Ontario", "Canada"),
    place(51.5074, -0.1278, "London", "England", "United Kingdom"),
    place(48.8566, 2.3522, "Paris", "Île-de-France", "France"),
    place(52.5200, 13.4050, "Berlin", "Berlin", "Germany"),
    place(40.4168, -3.7038, "Madrid", "Community of Madrid", "Spain"),
    place(35.6762, 139.6503, "Tokyo", "Tokyo", "Japan"),
    place(-33.8688, 151.2093, "Sydney", "New South Wales", "Australia"),
)
