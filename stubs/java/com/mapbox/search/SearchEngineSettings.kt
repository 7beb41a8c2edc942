// Stands in for Mapbox Search's SearchEngineSettings: the app takes the defaults, so it holds nothing.
package com.mapbox.search

class SearchEngineSettings
