// Stands in for Baidu Map SDK's MarkerOptions: keeps a marker's point, image, anchor (by default the
// image's bottom centre) and appearing animation.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    MarkerAnimateType animateType;
    float anchorX = 0.5f, anchorY = 1.0f;

    public enum MarkerAnimateType { grow }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public float getAnchorX() { return anchorX; }

    public float getAnchorY() { return anchorY; }

    public MarkerOptions animateType(MarkerAnimateType type) {
        animateType = type;
        return this;
    }
}
