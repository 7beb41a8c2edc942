// Stands in for Baidu Map SDK's UiSettings: keeps which gestures the app turns off.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean overlookingGesturesEnabled = true, flingEnable = true;

    UiSettings() {}

    public boolean isOverlookingGesturesEnabled() { return overlookingGesturesEnabled; }

    public void setOverlookingGesturesEnabled(boolean enabled) { overlookingGesturesEnabled = enabled; }

    public void setFlingEnable(boolean enable) { flingEnable = enable; }
}
