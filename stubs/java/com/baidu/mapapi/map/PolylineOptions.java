// Stands in for Baidu Map SDK's PolylineOptions: keeps a line's points, width in pixels, colour and dotting.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points;
    int width;
    int color;
    boolean dottedLine;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        dottedLine = dotted;
        return this;
    }
}
