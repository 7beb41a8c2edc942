// Stands in for Baidu Map SDK's TextureMapView, the China branch's map renderer: a plain FrameLayout holding a
// BaiduMap stand-in that keeps what the app draws.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;

    public TextureMapView(Context context) { super(context); }

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) { zoomControlsShown = show; }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
