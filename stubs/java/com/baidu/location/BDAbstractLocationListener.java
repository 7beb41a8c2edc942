// Stands in for Baidu Location SDK's BDAbstractLocationListener: what the location client tells of each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
