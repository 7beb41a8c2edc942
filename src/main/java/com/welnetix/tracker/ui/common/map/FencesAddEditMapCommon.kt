/*
 * Builds the fence add/edit map fragment, Baidu or Google as chosen by AppUtils.isChina("Map"),
 * and keeps it so later calls from the screen reach the same map. The fence views, fence bean,
 * edit flag, distance callback and load callback are all handed to the fragment when it is
 * created. The methods below then pass zoom, centring, geocoding, distance and map-type requests
 * on to it, several of them through BaseMapCommon helpers that receive both fields. getMapFragment
 * has to be called before anything else, because until then both fields are null and the
 * forwarding calls do nothing.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.baidumap.FencesAddEditBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.FencesAddEditGoogleMapFragment
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.FencesCircleView
import com.welnetix.tracker.widget.FencesPolygonView
import com.welnetix.tracker.widget.FencesRectView
import com.google.android.gms.maps.model.LatLng

class FencesAddEditMapCommon : BaseMapCommon() {
    private var mFencesGoogleMapFragment: FencesAddEditGoogleMapFragment? = null
    private var mFencesBaiduMapFragment: FencesAddEditBaiduMapFragment? = null

    /**
     * Implemented by the host and passed unchanged into whichever fragment is built;
     * calculationDistance receives the distances as an array of strings.
     */
    interface OnActivityCallBack {
        fun calculationDistance(distances: Array<String>)
    }

    fun getMapFragment(
        context: Context,
        fencesBean: FencesBean,
        fencesCircleView: FencesCircleView,
        fencesRectView: FencesRectView,
        fencesPolygonView: FencesPolygonView,
        isEdit: Boolean,
        onActivityCallBack: OnActivityCallBack?,
        mapLoadOk: () -> Unit
    ): Fragment {
        return if (AppUtils.isChina("Map")) {
            mFencesBaiduMapFragment =
                FencesAddEditBaiduMapFragment.newInstance(
                    context,
                    fencesBean,
                    fencesCircleView,
                    fencesRectView,
                    fencesPolygonView,
                    isEdit,
                    onActivityCallBack,
                    mapLoadOk
                )
            mFencesBaiduMapFragment!!

        } else {
            mFencesGoogleMapFragment =
                FencesAddEditGoogleMapFragment.newInstance(
                    context,
                    fencesBean,
                    fencesCircleView,
                    fencesRectView,
                    fencesPolygonView,
                    isEdit,
                    onActivityCallBack,
                    mapLoadOk
                )
            mFencesGoogleMapFragment!!
        }
    }

    fun getLatLonAddress(geoCoderViewModel: GeoCoderViewModel, fencesBean: FencesBean?) {
        // The Google fragment takes precedence. The stored centre is WGS-84 on both paths (the
        // Baidu fragment converts it when it stores it), so it goes to the geocoder unchanged. A
        // null fence does no lookup.
        if (mFencesGoogleMapFragment != null) {
            if (fencesBean != null) {
                geoCoderViewModel.getLatLonAddress(
                    fencesBean.latitudeCenter,
                    fencesBean.longitudeCenter
                )
            }
        } else {
            if (mFencesBaiduMapFragment != null && fencesBean != null) {
                geoCoderViewModel.getLatLonAddress(
                    fencesBean.latitudeCenter,
                    fencesBean.longitudeCenter
                )
            }
        }

    }

    fun restoreEditFencesSetMapZoom(
        context: Context, fencesBean: FencesBean, padding: Int = AppUtils.dpToPx(80)
    ) {
        restoreFencesSetMapZoom(
            context, fencesBean, mFencesBaiduMapFragment, mFencesGoogleMapFragment, padding
        )
    }

    fun resetFencesCentre(
        activity: BaseActivity<*>, view: View, fencesBean: FencesBean
    ) {
        // If both fields are set, both posts run. Each runnable checks isFinishing when it fires,
        // not when it is posted, so a screen that closes during the delay gets no recentring.
        mFencesGoogleMapFragment?.run {
            view.postDelayed({
                if (activity.isFinishing) return@postDelayed
                resetFencesViewCentre(
                    LatLng(
                        fencesBean.latitudeCenter, fencesBean.longitudeCenter
                    )
                )
            }, 100)
        }
        mFencesBaiduMapFragment?.run {
            view.postDelayed({
                if (activity.isFinishing) return@postDelayed
                // The Baidu path waits 600 ms instead of 100 and converts the stored centre with
                // getBaiduMapLatLng before recentring, while the Google path wraps it in a plain
                // LatLng.
                resetFencesViewCentre(
                    getBaiduMapLatLng(
                        fencesBean.latitudeCenter, fencesBean.longitudeCenter
                    )
                )
            }, 600)
        }
    }

    fun setMapZoom(zoom: Float) {
        // The Baidu branch runs only when the left side of ?: is null, which includes the case
        // where the Google field is null; the zoom argument is then ignored.
        mFencesGoogleMapFragment?.run {
            setGoogleMapZoom(zoom)
        } ?: mFencesBaiduMapFragment?.run {
            // Baidu map always uses a fixed zoom level here
            baiduMapZoom = 19f
        }
    }

    fun calculateDistanceAndGetPointLatLng(
        activity: BaseActivity<*>? = null,
        delayMillis: Long = 1000L
    ) {
        // Loading is shown before the request is forwarded. Only the Google fragment receives
        // delayMillis, so the 1000 ms default has no effect on the Baidu path.
        activity?.showLoading(true)
        if (mFencesGoogleMapFragment != null) {
            mFencesGoogleMapFragment?.run {
                mapOkAndDistancePointLatLng(delayMillis)
            }
        } else {
            mFencesBaiduMapFragment?.run {
                mapOkAndDistancePointLatLng()
            }
        }
    }


    fun switchSatelliteAndNormalMapType() {
        switchSatelliteAndNormalMapType(mFencesBaiduMapFragment, mFencesGoogleMapFragment)
    }

    fun isMapLoadOk() = isMapLoadOk(mFencesBaiduMapFragment, mFencesGoogleMapFragment)


    fun setPetHeadAndCurrentLocation(petHeadUrl: String, petType: Int, lat: Double, lon: Double) {
        // Unlike setPetLatLon on the Wi-Fi zone screen, there is no (0.0, 0.0) check here; the
        // coordinates and both fields go straight to the base helper.
        setPetHeadAndCurrentLocation(
            petHeadUrl, petType, lat, lon, mFencesBaiduMapFragment, mFencesGoogleMapFragment
        )

    }


    fun switchShowLocation(@ConstantInt type: Int, lat: Double, lon: Double) {

        switchShowLocationType(type, lat, lon, mFencesBaiduMapFragment, mFencesGoogleMapFragment)

    }

}
