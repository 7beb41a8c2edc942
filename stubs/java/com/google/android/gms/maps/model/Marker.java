// Stands in for Google Maps' Marker (play-services-maps), which wraps a Play services object: keeps what the app set
// on the marker, for the GoogleMap stand-in and a test to read.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private BitmapDescriptor icon;
    private final boolean draggable;
    private float zIndex;
    private float infoWindowAnchorU, infoWindowAnchorV;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        icon = options.getIcon();
        draggable = options.isDraggable();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latLng) { position = latLng; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor descriptor) { icon = descriptor; }

    public boolean isDraggable() { return draggable; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float index) { zIndex = index; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public void setInfoWindowAnchor(float anchorU, float anchorV) {
        infoWindowAnchorU = anchorU;
        infoWindowAnchorV = anchorV;
    }

    public void showInfoWindow() { map.showInfoWindow(this); }

    public void remove() { map.getMarkers().remove(this); }
}
