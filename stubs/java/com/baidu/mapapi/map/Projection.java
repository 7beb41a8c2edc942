// Stands in for Baidu Map SDK's Projection: screen pixels to points and back, in Web Mercator at the map status it was
// taken at.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final double centerX, centerY, scale;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.width = width;
        this.height = height;
        scale = 256 * Math.pow(2, status.zoom);
        centerX = x(status.target.longitude);
        centerY = y(status.target.latitude);
    }

    private double x(double longitude) { return (longitude + 180) / 360 * scale; }

    private double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI)) * scale;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(x(point.longitude) - centerX + width / 2.0),
                (int) Math.round(y(point.latitude) - centerY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double fx = (point.x - width / 2.0 + centerX) / scale;
        double fy = (point.y - height / 2.0 + centerY) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * fy)))), fx * 360 - 180);
    }
}
