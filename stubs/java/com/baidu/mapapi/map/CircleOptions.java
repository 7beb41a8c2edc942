// Stands in for Baidu Map SDK's CircleOptions: keeps a circle's centre, radius in metres, fill and outline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class CircleOptions extends OverlayOptions {
    LatLng center;
    int radius;
    int fillColor;
    Stroke stroke;
    boolean dottedStroke;
    CircleDottedStrokeType dottedStrokeType;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(int radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public CircleOptions dottedStroke(boolean dotted) {
        dottedStroke = dotted;
        return this;
    }

    public CircleOptions dottedStrokeType(CircleDottedStrokeType type) {
        dottedStrokeType = type;
        return this;
    }
}
