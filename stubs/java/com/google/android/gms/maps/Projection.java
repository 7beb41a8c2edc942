// Stands in for Google Maps' Projection (play-services-maps): converts between the map's screen pixels and LatLng
// with the Web Mercator projection at the camera the map had when it was asked (no tilt or bearing).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class Projection {
    private final double centerX, centerY, scale;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.width = width;
        this.height = height;
        scale = 256 * density * Math.pow(2, camera.zoom);
        centerX = x(camera.target.longitude) * scale;
        centerY = y(camera.target.latitude) * scale;
    }

    /** Longitude as a fraction of the world's width. */
    static double x(double longitude) { return (longitude + 180) / 360; }

    /** Latitude as a fraction of the world's height, from the top. */
    static double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / (2 * Math.PI);
    }

    /** The zoom at which bounds fill the map less padding on each side, between 2 and 21. */
    static float zoomToFit(LatLngBounds bounds, int width, int height, float density, int padding) {
        double spanX = x(bounds.northeast.longitude) - x(bounds.southwest.longitude);
        if (spanX < 0) spanX += 1;
        double spanY = y(bounds.southwest.latitude) - y(bounds.northeast.latitude);
        double fit = Math.min(Math.max(width - 2 * padding, 1) / (256 * density * spanX),
                Math.max(height - 2 * padding, 1) / (256 * density * spanY));
        return (float) Math.max(2, Math.min(21, Math.log(fit) / Math.log(2)));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(x(location.longitude) * scale - centerX + width / 2.0),
                (int) Math.round(y(location.latitude) * scale - centerY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double fx = (point.x - width / 2.0 + centerX) / scale;
        double fy = (point.y - height / 2.0 + centerY) / scale;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * fy))));
        return new LatLng(latitude, fx * 360 - 180);
    }
}
