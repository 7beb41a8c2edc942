// Stands in for Baidu Map SDK's BaiduMap (the China branch's map): keeps the overlays, map status, map type and
// listeners the app gives it; its map-loaded callback runs on the main looper once set.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final TextureMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 4);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData locationData;
    private InfoWindow infoWindow;
    private OnMapLongClickListener onMapLongClick;
    private onMapGestureListener onMapGesture;
    private OnMapRenderCallback onMapRender;

    BaiduMap(TextureMapView view) { this.view = view; }

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }

    public interface OnMapRenderCallback { void onMapRenderFinished(); }

    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }

    public interface onMapGestureListener {
        boolean onMapDoubleTouch(Point point, MapStatus status);

        boolean onMapTwoClick(Point a, Point b, MapStatus status);

        boolean onMapKneading(Point a, Point b, MapStatus status);

        boolean onMapOverLooking(Point a, Point b, MapStatus status);

        boolean onMapFling(MotionEvent event, float velocityX, float velocityY, MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);

        boolean onMapScroll(Point a, Point b, MapStatus status);
    }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public MyLocationData getLocationData() { return locationData; }

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public UiSettings getUiSettings() { return uiSettings; }

    public MapStatus getMapStatus() { return mapStatus; }

    /**
     * Baidu's BaiduMap changes the status straight away here too.
     */
    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.apply(mapStatus); }

    /**
     * The duration is ignored, and the status jumps to its end value at once, where Baidu animates
     * it over durationMs.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) { mapStatus = update.apply(mapStatus); }

    public Projection getProjection() { return new Projection(mapStatus, view.getWidth(), view.getHeight()); }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow window) { infoWindow = window; }

    /**
     * The callback is posted once, straight away, rather than when tiles finish loading as in
     * Baidu's SDK.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { handler.post(callback::onMapLoaded); }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClick = listener; }

    public void setOnMapGestureListener(onMapGestureListener listener) { onMapGesture = listener; }

    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) { onMapRender = callback; }

    /**
     * The bitmap holds only what the FrameLayout itself draws, with no map tiles, unlike Baidu's
     * snapshot. It is at least 1×1 so that a view that has not been measured still gives a bitmap.
     */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        handler.post(() -> callback.onSnapshotReady(bitmap));
    }
}
