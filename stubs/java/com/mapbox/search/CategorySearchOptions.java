// Stands in for Mapbox Search's CategorySearchOptions: the options that the project's CategorySearchOptions.kt maps
// to the search core's.
package com.mapbox.search;

import com.mapbox.geojson.BoundingBox;
import com.mapbox.geojson.Point;

import java.util.List;
import java.util.Map;

/**
 * Mapbox's class takes these options through its constructor and keeps them read-only, but here
 * they are public fields, null or false until set.
 */
public final class CategorySearchOptions {
    public Point proximity;
    public Point origin;
    public NavigationProfile navigationProfile;
    public BoundingBox boundingBox;
    public List<IsoCode> countries;
    public Boolean fuzzyMatch;
    public List<IsoCode> languages;
    public Integer limit;
    public boolean ignoreIndexableRecords;
    public Double indexableRecordsDistanceThresholdMeters;
    public Integer requestDebounce;
    public RouteOptions routeOptions;
    public Map<String, String> unsafeParameters;

    public static final class NavigationProfile {
        public String rawName;
    }

    /** A country or language code. */
    public static final class IsoCode {
        public String code;
    }

    public static final class RouteOptions {
        public List<Point> route;
        public Deviation deviation;
        public Double timeDeviationMinutes;
    }

    public static final class Deviation {
        public SarType sarType;
    }

    public static final class SarType {
        public String rawName;
    }
}
