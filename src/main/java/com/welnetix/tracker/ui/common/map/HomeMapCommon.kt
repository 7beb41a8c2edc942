/*
 * Drives the home-screen map, which is a Baidu or a Google fragment picked in getMapFragment from
 * AppUtils.isChina("Map"), and forwards device, pet-location, track and display calls to it. Since
 * it is built through @Inject, callers can receive an instance before any map exists, and every
 * call stays a no-op until getMapFragment has stored a fragment. Calls favour the Baidu field and
 * fall back to the Google field through ?: or run blocks. The ripple animation, the info-view
 * offset, the saved default coordinates and the pet type for the head icon exist only on the
 * Google side.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.ui.fragment.map.baidumap.HomeMapBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.HomeMapGoogleMapFragment
import com.welnetix.tracker.widget.MapDeviceNetView
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

class HomeMapCommon @Inject constructor() : BaseMapCommon() {
    /**
     * 底图
     */
    private var mHomeMapBaiduMapFragment: HomeMapBaiduMapFragment? = null
    private var mHomeMapGoogleMapFragment: HomeMapGoogleMapFragment? = null

    fun getMapFragment(
        context: Context,
        markerInfoView: MapMarkerInfoView,
        mapDeviceNetView: MapDeviceNetView,
        mapLoadOk: () -> Unit
    ): Fragment {
        // Baidu gets only the context and the load callback; markerInfoView and mapDeviceNetView
        // go to the Google fragment alone.
        return if (AppUtils.isChina("Map")) {
            mHomeMapBaiduMapFragment = HomeMapBaiduMapFragment.newInstance(context, mapLoadOk)
            return mHomeMapBaiduMapFragment!!
        } else {
            mHomeMapGoogleMapFragment = HomeMapGoogleMapFragment.newInstance(
                context,
                markerInfoView,
                mapDeviceNetView,
                mapLoadOk
            )
            return mHomeMapGoogleMapFragment!!
        }
    }

    fun setMapDeviceBean(mapDeviceBean: MapDeviceBean) {
        mHomeMapBaiduMapFragment?.setMapDeviceBean(mapDeviceBean)
            ?: mHomeMapGoogleMapFragment?.setMapDeviceBean(mapDeviceBean)
    }

    /**
     * Refreshing is skipped while the map has not reported loading, so a call made too early has
     * no effect and must be repeated later.
     */
    fun startRefreshUserLocation() {
        if (isMapLoadOk()) {
            startRefreshUserLocation(mHomeMapBaiduMapFragment, mHomeMapGoogleMapFragment)
        }
    }

    /**
     * The Baidu field is checked first. When it exists, its value is returned even if that value
     * is null, and the Google fragment is not consulted. The result is null when neither fragment
     * exists.
     */
    val decPetAddressData: HistoryDataBean? get() {
        mHomeMapBaiduMapFragment?.let {
            return it.mDecPetAddressData
        }
        mHomeMapGoogleMapFragment?.let {
            return it.mDecPetAddressData
        }
        return null
    }

    /**
     * The Baidu side takes the coordinates as raw doubles. The run block runs when the Baidu field
     * is null or its let yields null.
     */
    fun refreshPetCurrentLocation(latitude: Double, longitude: Double, isAnimMoveCamera: Boolean) {
        mHomeMapBaiduMapFragment?.let {
            it.refreshPetCurrentLocation(latitude, longitude, isAnimMoveCamera = isAnimMoveCamera)
        } ?: run {
            mHomeMapGoogleMapFragment?.let {
                // Only the Google path persists the latest pet position in MMKV, under these two
                // keys, and it does so before the marker is refreshed.
                MMKVUtil.putDouble("mapDefaultLat", latitude)
                MMKVUtil.putDouble("mapDefaultLon", longitude)
                it.refreshPetCurrentLocation(
                    LatLng(latitude, longitude),
                    isAnimMoveCamera = isAnimMoveCamera
                )
            }
        }
    }

    /**
     * The Baidu fragment takes only the URL; petType reaches only the Google fragment.
     */
    fun setPetHeadIcon(imageUrl: String, petType: Int) {
        mHomeMapBaiduMapFragment?.setPetHeadIconUrl(imageUrl)
            ?: mHomeMapGoogleMapFragment?.setPetHeadIconUrl(imageUrl, petType)
    }

    fun isMapLoadOk(): Boolean {
        return isMapLoadOk(mHomeMapBaiduMapFragment, mHomeMapGoogleMapFragment)
    }

    fun switchSatelliteAndNormalMapType() {
        switchSatelliteAndNormalMapType(mHomeMapBaiduMapFragment, mHomeMapGoogleMapFragment)
    }

    fun switchShowLocation(@ConstantInt type: Int) {
        switchShowLocationType(type, mHomeMapBaiduMapFragment, mHomeMapGoogleMapFragment)
    }

    /**
     * For Google each point is wrapped, so (22.5, 113.9) becomes LatLng(22.5, 113.9), while Baidu
     * receives the two doubles separately.
     */
    fun addTrackLine(latitude: Double, longitude: Double) {
        mHomeMapBaiduMapFragment?.addLine(
            latitude,
            longitude
        ) ?: mHomeMapGoogleMapFragment?.addLine(LatLng(latitude, longitude))
    }

    /**
     * This yields 0.0 when neither fragment exists or both return null, so callers cannot tell a
     * missing map from a distance of zero.
     */
    val userAndPetDistance: Double get() {
        return mHomeMapBaiduMapFragment?.userAndPetDistance
            ?: mHomeMapGoogleMapFragment?.userAndPetDistance ?: 0.0
    }

    /**
     * This is Google-only: when a Baidu fragment is stored, the run block is skipped and nothing
     * animates.
     */
    fun startRippleCircleAnim() {
        mHomeMapBaiduMapFragment ?: run {
            mHomeMapGoogleMapFragment?.startRippleCircleAnim()
        }
    }

    /**
     * As with the ripple animation, the offset is applied only when no Baidu fragment is stored.
     */
    fun setMarkerInfoViewOffset() {
        mHomeMapBaiduMapFragment ?: run {
            mHomeMapGoogleMapFragment?.setMarkerInfoViewOffset()
        }
    }
}
