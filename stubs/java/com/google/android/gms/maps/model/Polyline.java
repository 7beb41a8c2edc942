// Stands in for Google Maps' Polyline (play-services-maps), which wraps a Play services object: keeps the line the
// app drew and what it sets on it later, for a test to read.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> map;
    private List<LatLng> points;
    private final int color;
    private final float width;
    private List<PatternItem> pattern;
    private Cap startCap, endCap;
    private int jointType;

    public Polyline(List<Polyline> map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
        width = options.getWidth();
        pattern = options.getPattern();
        startCap = options.getStartCap();
        endCap = options.getEndCap();
        jointType = options.getJointType();
    }

    public List<LatLng> getPoints() { return points; }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public int getColor() { return color; }

    public float getWidth() { return width; }

    public List<PatternItem> getPattern() { return pattern; }

    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }

    public Cap getStartCap() { return startCap; }

    public void setStartCap(Cap cap) { startCap = cap; }

    public Cap getEndCap() { return endCap; }

    public void setEndCap(Cap cap) { endCap = cap; }

    public int getJointType() { return jointType; }

    public void setJointType(int type) { jointType = type; }

    public void remove() { map.remove(this); }
}
