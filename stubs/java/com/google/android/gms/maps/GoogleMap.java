// Stands in for Google Maps' GoogleMap (play-services-maps), which draws through the Play services app: it keeps the
// markers, circles, polygons, polylines, camera and map type the app sets, so a test can read them back, and calls
// the app's listeners when the camera moves or a test clicks or drags.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;
    private OnCameraIdleListener onCameraIdle;
    private OnCameraMoveListener onCameraMove;
    private OnMapClickListener onMapClick;
    private OnMapLongClickListener onMapLongClick;
    private OnMarkerDragListener onMarkerDrag;
    private OnMyLocationButtonClickListener onMyLocationButtonClick;

    GoogleMap(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnCameraMoveListener { void onCameraMove(); }

    public interface OnMapClickListener { void onMapClick(LatLng point); }

    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }

    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    void setCamera(CameraPosition position) { camera = position; }

    /** Moves at once; the move and idle listeners run on the main looper, as after a real frame. */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(view);
        handler.post(this::cameraMoved);
    }

    /** Takes the new position at once; the listeners and the callback run when the animation would end. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.apply(view);
        handler.postDelayed(() -> {
            if (callback != null) callback.onFinish();
            cameraMoved();
        }, durationMs);
    }

    private void cameraMoved() {
        if (onCameraMove != null) onCameraMove.onCameraMove();
        if (onCameraIdle != null) onCameraIdle.onCameraIdle();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
        polylines.clear();
        infoWindow = null;
    }

    /** What is on the map now, for a test to read back. */
    public List<Marker> getMarkers() { return markers; }

    public List<Circle> getCircles() { return circles; }

    public List<Polygon> getPolygons() { return polygons; }

    public List<Polyline> getPolylines() { return polylines; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    /** Builds the marker's window through the app's adapter, as the renderer does; a test reads it with getInfoWindow. */
    public void showInfoWindow(Marker marker) {
        infoWindow = null;
        if (infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
    }

    public View getInfoWindow() { return infoWindow; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdle = listener; }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMove = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { onMapClick = listener; }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClick = listener; }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) { onMarkerDrag = listener; }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClick = listener;
    }

    /** Test input: a tap on the map at point. */
    public void click(LatLng point) {
        if (onMapClick != null) onMapClick.onMapClick(point);
    }

    /** Test input: a long press on the map at point. */
    public void longClick(LatLng point) {
        if (onMapLongClick != null) onMapLongClick.onMapLongClick(point);
    }

    /** Test input: a drag of a draggable marker to point. */
    public void dragMarker(Marker marker, LatLng point) {
        if (!marker.isDraggable()) return;
        if (onMarkerDrag != null) onMarkerDrag.onMarkerDragStart(marker);
        marker.setPosition(point);
        if (onMarkerDrag != null) {
            onMarkerDrag.onMarkerDrag(marker);
            onMarkerDrag.onMarkerDragEnd(marker);
        }
    }

    /** Test input: a tap on the my-location button; the result tells whether the app consumed it. */
    public boolean clickMyLocationButton() {
        return onMyLocationButtonClick != null && onMyLocationButtonClick.onMyLocationButtonClick();
    }

    /** Hands over what the map view shows, drawn into a bitmap. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        handler.post(() -> callback.onSnapshotReady(bitmap));
    }
}
