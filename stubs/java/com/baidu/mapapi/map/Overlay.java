// Stands in for Baidu Map SDK's Overlay: something drawn on the map, with the options it was drawn from.
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap map;
    private final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public OverlayOptions getOptions() { return options; }

    public void remove() { map.overlays.remove(this); }
}
