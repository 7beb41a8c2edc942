/*
 * Picks a Baidu or Google map fragment for editing a Wi-Fi zone and keeps a reference to it, then
 * sends later camera, marker, map-type and location calls to whichever fragment was built.
 * getMapFragment must run first; until then both fields are null, so every call here either does
 * nothing or passes nulls to the BaseMapCommon helpers. Marker and pet calls reach only the Google
 * fragment, so they have no effect on the Baidu path.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.WiFiZoneBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.deprecated.ui.fragment.map.baidumap.NavigationBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.EditWiFiZoneGoogleMapFragment

class EditWifiZoneMapCommon : BaseMapCommon() {
    private var mEditZoneGoogleMapFragment: EditWiFiZoneGoogleMapFragment? = null
    private var mBaiduMapFragment: NavigationBaiduMapFragment? = null

    fun getMapFragment(
        context: Context, wiFiZoneBean: WiFiZoneBean, mapLoadOk: () -> Unit
    ): Fragment {
        // Only the Google branch receives wiFiZoneBean and mapLoadOk; the Baidu fragment is built
        // from the context alone.
        return if (AppUtils.isChina("Map")) {
            mBaiduMapFragment = NavigationBaiduMapFragment.newInstance(context)
            mBaiduMapFragment!!

        } else {
            mEditZoneGoogleMapFragment =
                EditWiFiZoneGoogleMapFragment.newInstance(context, wiFiZoneBean, mapLoadOk)
            mEditZoneGoogleMapFragment!!
        }
    }

    fun setShowWifiLocation(lat: Double, lon: Double, isDraggable: Boolean) {
        mEditZoneGoogleMapFragment?.run {
            moveCameraLocation(lat, lon)
            addImageMarker(lat, lon, R.drawable.icon_location_svg, false, isDraggable)
        }
    }

    fun switchSatelliteAndNormalMapType() {
        switchSatelliteAndNormalMapType(mBaiduMapFragment, mEditZoneGoogleMapFragment)
    }


    fun switchShowLocation(@ConstantInt type: Int, lat: Double, lon: Double) {
        switchShowLocationType(type, lat, lon, mBaiduMapFragment, mEditZoneGoogleMapFragment)
    }

    fun setPetLatLon(petImageUrl: String, petType: Int, lat: Double, lon: Double) {
        // Only exactly (0.0, 0.0) is treated as no fix and skipped; a point with just one zero
        // coordinate still goes through.
        if (lat == 0.0 && lon == 0.0) {
            return
        }
        mEditZoneGoogleMapFragment?.run {
            setPetCurrentLocation(
                petImageUrl, lat, lon, petType
            )
        }
    }
}
