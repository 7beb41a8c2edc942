// Stands in for Baidu Map SDK's PolygonOptions: keeps a polygon's points, fill and outline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points;
    int fillColor;
    Stroke stroke;
    boolean dottedStroke;
    PolylineDottedLineType dottedStrokeType;

    /**
     * Any list is kept here, even null or one with fewer than three points, which Baidu's
     * PolygonOptions rejects by throwing.
     */
    public PolygonOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions dottedStroke(boolean dotted) {
        dottedStroke = dotted;
        return this;
    }

    public PolygonOptions dottedStrokeType(PolylineDottedLineType type) {
        dottedStrokeType = type;
        return this;
    }
}
