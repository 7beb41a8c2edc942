// Stands in for Baidu Location SDK's LocationClient, the China branch's location device: no Baidu location service
// runs here, so it keeps its options and listeners and reports no fix.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) { this.context = context; }

    public LocationClientOption getLocOption() { return locOption; }

    public void setLocOption(LocationClientOption option) { locOption = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }

    public void start() { started = true; }

    public void stop() { started = false; }
}
