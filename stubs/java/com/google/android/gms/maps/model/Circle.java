// Stands in for Google Maps' Circle (play-services-maps), which wraps a Play services object: keeps what the app set
// on the circle, for a test to read.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> map;
    private LatLng center;
    private double radius;
    private int fillColor, strokeColor;
    private List<PatternItem> strokePattern;

    public Circle(List<Circle> map, CircleOptions options) {
        this.map = map;
        center = options.getCenter();
        radius = options.getRadius();
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokePattern = options.getStrokePattern();
    }

    public LatLng getCenter() { return center; }

    public void setCenter(LatLng center) { this.center = center; }

    public double getRadius() { return radius; }

    public void setRadius(double radius) { this.radius = radius; }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int color) { strokeColor = color; }

    public List<PatternItem> getStrokePattern() { return strokePattern; }

    public void setStrokePattern(List<PatternItem> pattern) { strokePattern = pattern; }

    public void remove() { map.remove(this); }
}
