// Stands in for Google Maps' Polygon (play-services-maps), which wraps a Play services object: keeps the polygon the
// app drew, for a test to read.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Polygon> map;
    private final List<LatLng> points;
    private final int fillColor, strokeColor;
    private final List<PatternItem> strokePattern;

    public Polygon(List<Polygon> map, PolygonOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokePattern = options.getStrokePattern();
    }

    public List<LatLng> getPoints() { return points; }

    public int getFillColor() { return fillColor; }

    public int getStrokeColor() { return strokeColor; }

    public List<PatternItem> getStrokePattern() { return strokePattern; }

    public void remove() { map.remove(this); }
}
