// Stands in for Mapbox bindgen's RecordUtils: a field's text for a record's toString.
package com.mapbox.bindgen;

public final class RecordUtils {
    private RecordUtils() {}

    public static String fieldToString(Object field) {
        return String.valueOf(field);
    }
}
