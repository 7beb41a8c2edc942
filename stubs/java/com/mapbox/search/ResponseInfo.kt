// Stands in for Mapbox Search's ResponseInfo: the request a result answers.
package com.mapbox.search

class ResponseInfo(val requestOptions: ReverseGeoOptions)
