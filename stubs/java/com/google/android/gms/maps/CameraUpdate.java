// Stands in for Google Maps' CameraUpdate (play-services-maps), which wraps a Play services object: it holds where
// the camera is to go, and GoogleMap's stand-in works out the new camera from it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(MapView view) {
        if (bounds == null) return CameraPosition.fromLatLngZoom(target, zoom);
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), Projection.zoomToFit(bounds, view.getWidth(),
                view.getHeight(), view.getResources().getDisplayMetrics().density, padding));
    }
}
