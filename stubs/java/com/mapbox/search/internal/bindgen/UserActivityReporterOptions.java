// Stands in for the Mapbox search core's UserActivityReporterOptions, which the project's UserActivityReporter takes:
// nothing in the app makes one.
package com.mapbox.search.internal.bindgen;

public final class UserActivityReporterOptions {}
