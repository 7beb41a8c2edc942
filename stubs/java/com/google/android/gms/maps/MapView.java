// Stands in for Google Maps' MapView (play-services-maps), whose renderer runs in the Play services app: a plain
// FrameLayout that hands out a GoogleMap stand-in keeping what the app draws.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final GoogleMap map;
    private boolean destroyed;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        CameraPosition camera = options == null ? null : options.getCamera();
        map = new GoogleMap(this, camera != null ? camera : CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0));
    }

    /** The map is ready once the main looper runs, as it is when the real one has loaded; never once destroyed. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("zoom")) {
            map.setCamera(CameraPosition.fromLatLngZoom(new LatLng(savedInstanceState.getDouble("lat"),
                    savedInstanceState.getDouble("lng")), savedInstanceState.getFloat("zoom")));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble("lat", camera.target.latitude);
        outState.putDouble("lng", camera.target.longitude);
        outState.putFloat("zoom", camera.zoom);
    }

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {
        destroyed = true;
    }

    public void onLowMemory() {}
}
