/*
 * Runs a history-track map screen on either a Baidu or a Google map fragment, chosen once in
 * getMapFragment by AppUtils.isChina("Map"). getMapFragment must run first: until it stores a
 * fragment, both fields are null and every other call does nothing. isMapLoadOk and the satellite
 * switch pass both fields to BaseMapCommon helpers. Most other methods use the a?.call() ?:
 * b?.call() pattern, so the Baidu fragment is tried first, and the Google one is reached when the
 * Baidu field is null or its call yields null.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.ui.fragment.map.baidumap.HistoryDataBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.HistoryDataGoogleMapFragment
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.MapMarkerInfoView

class HistoryDataMapCommon : BaseMapCommon() {
    private var mHistoryDataBaiduMapFragment: HistoryDataBaiduMapFragment? = null
    private var mHistoryDataGoogleMapFragment: HistoryDataGoogleMapFragment? = null

    fun getMapFragment(
        context: Context,
        markerInfoView: MapMarkerInfoView,
        geoCoderViewModel: GeoCoderViewModel,
        mapLoadOk: () -> Unit
    ): Fragment {
        // The same key decides the provider. The Baidu fragment is built without markerInfoView,
        // so that view is wired only into the Google map.
        return if (AppUtils.isChina("Map")) {
            mHistoryDataBaiduMapFragment =
                HistoryDataBaiduMapFragment.newInstance(
                    context,
                    geoCoderViewModel,
                    mapLoadOk
                )
            mHistoryDataBaiduMapFragment!!
        } else {
            mHistoryDataGoogleMapFragment = HistoryDataGoogleMapFragment.newInstance(
                context,
                markerInfoView,
                geoCoderViewModel,
                mapLoadOk
            )
            mHistoryDataGoogleMapFragment!!
        }
    }

    fun switchSatelliteAndNormalMapType() {
        switchSatelliteAndNormalMapType(
            mHistoryDataBaiduMapFragment,
            mHistoryDataGoogleMapFragment
        )
    }

    /**
     * Only the Google fragment receives the pet, so with a Baidu map this suspend call returns
     * without effect.
     */
    suspend fun setPetBean(petBean: PetBean) {
        mHistoryDataGoogleMapFragment?.setPetBean(petBean)
    }

    fun isMapLoadOk(): Boolean {
        return isMapLoadOk(mHistoryDataBaiduMapFragment, mHistoryDataGoogleMapFragment)
    }

    /**
     * Passes the slider position on unchanged; turning progress into a track point is left to the
     * fragment.
     */
    fun slideChanged(progress: Int) {
        mHistoryDataBaiduMapFragment?.slideChanged(progress)
            ?: mHistoryDataGoogleMapFragment?.slideChanged(progress)
    }

    fun slideStopChanged(progress: Int) {
        mHistoryDataBaiduMapFragment?.slideStopChanged(progress)
            ?: mHistoryDataGoogleMapFragment?.slideStopChanged(progress)
    }

    fun addSetLine() {
        mHistoryDataBaiduMapFragment?.addSetLine()
            ?: mHistoryDataGoogleMapFragment?.addSetLine()
    }

    fun addSetNumber() {
        mHistoryDataBaiduMapFragment?.addSetNumber()
            ?: mHistoryDataGoogleMapFragment?.addSetNumber()
    }

    fun clearAllMarker() {
        mHistoryDataBaiduMapFragment?.clearAllMarker()
            ?: mHistoryDataGoogleMapFragment?.clearAllMarker()
    }

    /**
     * Hands the list over as it is, with no copying or filtering here; an empty list is passed on
     * like any other.
     */
    fun setLatLngData(data: List<HistoryDataBean>) {
        mHistoryDataBaiduMapFragment?.setLatLngData(data)
            ?: mHistoryDataGoogleMapFragment?.setLatLngData(data)
    }

    fun showInfoWindow(historyDataBean: HistoryDataBean) {
        mHistoryDataBaiduMapFragment?.showMarkerInfoWindow(historyDataBean)
            ?: mHistoryDataGoogleMapFragment?.showMarkerInfoWindow(historyDataBean)
    }

    /**
     * This is Google-only. When the Baidu field is null and the Google fragment already knows the
     * user position, the pet marker is put on that position and the camera moves there. A null
     * mUserLatLng leaves the map untouched.
     */
    fun setPetUserLatLng() {
        mHistoryDataBaiduMapFragment ?: run {
            mHistoryDataGoogleMapFragment?.let {
                // Reading the position once into a local means the marker and the camera get the
                // same value.
                val latLng = it.mUserLatLng
                latLng?.let {
                    mHistoryDataGoogleMapFragment?.setPetMarkerLatLng(latLng)
                    mHistoryDataGoogleMapFragment?.moveCameraLocation(latLng)
                }
            }
        }
    }
}
