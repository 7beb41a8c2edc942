// Stands in for the Mapbox search core's UserActivityReporterInterface, which the project's UserActivityReporter
// implements.
package com.mapbox.search.internal.bindgen;

public interface UserActivityReporterInterface {
    void reportActivity(String activity);
}
