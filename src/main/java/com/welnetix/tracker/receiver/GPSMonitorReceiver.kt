/*
 * Broadcast receiver that checks GPS whenever the location providers change. It asks the
 * LocationManager passed at construction whether GPS is enabled and posts 1 or 0 under
 * gpsSwitchState.
 */
package com.welnetix.tracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil

class GPSMonitorReceiver(locationManager:LocationManager) : BroadcastReceiver() {

    private val mLocationManager = locationManager;

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        // matches() needs the whole action to fit the pattern; a null action gives null, which is
        // not true, so the broadcast is skipped.
        if (intent.action?.matches("android.location.PROVIDERS_CHANGED".toRegex()) == true) {
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LogUtil.e("gps开启")
                XEventBus.post("gpsSwitchState",1)
            } else {
                LogUtil.e("gps关闭")
                XEventBus.post("gpsSwitchState",0)
            }
        }
    }


}
