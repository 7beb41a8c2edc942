/*
 * Creates the WiFi-zone map fragment: a NavigationBaiduMapFragment when AppUtils.isChina("Map") is
 * true, and a WiFiZone2GoogleMapFragment otherwise. Location refresh and the mDecWifiAddressData
 * value are reached only through the Google fragment, so on the Baidu branch they do nothing or
 * yield null.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.deprecated.ui.fragment.map.baidumap.NavigationBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.WiFiZone2GoogleMapFragment

class WifiZone2MapCommon : BaseMapCommon() {

    // 地图
    private var mWiFiZone2GoogleMapFragment: WiFiZone2GoogleMapFragment? = null
    private var mBaiduMapFragment: NavigationBaiduMapFragment? = null

    fun getMapFragment(context: Context): Fragment {
        return if (AppUtils.isChina("Map")) {
            mBaiduMapFragment = NavigationBaiduMapFragment.newInstance(context)
            mBaiduMapFragment!!
        } else {
            mWiFiZone2GoogleMapFragment = WiFiZone2GoogleMapFragment.newInstance(context)
            mWiFiZone2GoogleMapFragment!!
        }
    }

    /**
     * 刷新位置
     */
    fun refreshLocation(){
        // Only the Google fragment is asked for getLastLocation. If the Baidu fragment was built,
        // or getMapFragment has not run, the call has no effect.
        if(mWiFiZone2GoogleMapFragment != null){
            mWiFiZone2GoogleMapFragment!!.getLastLocation()
        }
    }

    /**
     * Computed on each read. It returns the Google fragment's mDecWifiAddressData, or null when no
     * Google fragment is held, so callers must handle null on the Baidu branch.
     */
    val decWiFiAddressData: HistoryDataBean? get() {
        return if(mWiFiZone2GoogleMapFragment != null){
            if(mWiFiZone2GoogleMapFragment != null){
                mWiFiZone2GoogleMapFragment!!.mDecWifiAddressData
            }else{
                null
            }
        }else{
            null
        }
    }
}
