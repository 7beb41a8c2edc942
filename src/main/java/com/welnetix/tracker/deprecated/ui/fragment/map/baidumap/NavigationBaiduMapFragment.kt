/*
 * Shows a tracked device on a Baidu map next to the user's own position, draws a dotted line
 * between the two and passes the planned route's distance and duration to the hosting activity.
 * Once the map loads, the device position, its fences and its marker come from the activity's
 * device bean, and location updates start. Each location fix pairs the user's point with the
 * stored device point, draws the line and asks the view model for a route plan. The LiveData
 * observer formats the route and hands it back to the activity. mPetLatLng is set before
 * startLocation is called, so the location callback can use it.
 */
package com.welnetix.tracker.deprecated.ui.fragment.map.baidumap

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.deprecated.ui.activity.map.HomeMapNavigationActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RoutePlanningViewModel
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class NavigationBaiduMapFragment : BaseBaiduMapFragment() {
    companion object {

        @JvmStatic
        fun newInstance(context: Context): NavigationBaiduMapFragment {
            val fragment = NavigationBaiduMapFragment()
            fragment.mContext = context
            return fragment
        }
    }
    private val mRoutePlanningViewModel : RoutePlanningViewModel by viewModels()
    private lateinit var mMapNavigationActivity: HomeMapNavigationActivity

    override fun initData() {
        // Throws if the host activity is not a HomeMapNavigationActivity.
        mMapNavigationActivity = mActivity as HomeMapNavigationActivity
        super.initData()
    }

    override fun liveDataObserve() {
        mRoutePlanningViewModel.mRouteBaiduMapLiveData.observe(viewLifecycleOwner, Observer {
            if(it != null) {
                val distance = Utils.formatDecimal(it.distance.toDouble(),2)
                // Duration is divided by 60 before formatting, e.g. 150 becomes 2.50.
                val duration = Utils.formatDecimal(it.duration.toDouble() / 60,2)
                mMapNavigationActivity.setDistanceData(distance,duration)
            }
        })
    }

    override fun onMapLoadOk(baiduMap: BaiduMap) {
        baiduMap.isMyLocationEnabled = true
        // Stored in mPetLatLng with needConvertGCJ02 set, so the device coordinates are converted
        // first.
        mPetLatLng = getBaiduMapLatLng(mMapNavigationActivity.mMapDeviceBean!!.latitude,mMapNavigationActivity.mMapDeviceBean!!.longitude,needConvertGCJ02 = true)
        mMapNavigationActivity.mFencesMapViewModel.setFencesData(mMapNavigationActivity.mContext,mMapNavigationActivity.mMapDeviceBean!!.fences,this)
        refreshPetCurrentLocation(mMapNavigationActivity.mMapDeviceBean!!.latitude, mMapNavigationActivity.mMapDeviceBean!!.longitude, true,false,false, R.drawable.pic_map_location)
        startLocation()
    }

    override fun locationSuccess(location: BDLocation?) {
        // The user's point goes first, so it becomes the route origin and the device point becomes
        // the destination.
        val latLng = LatLng(location!!.latitude,location.longitude)
        val latLngList = arrayListOf<LatLng>()
        latLngList.add(latLng)
        latLngList.add(mPetLatLng!!)
        addNavigationLine(latLngList)
    }

    /**
     * Requests a walking route between the first two points and draws a dotted line through them.
     */
    private fun addNavigationLine(points: MutableList<LatLng>) {
        if(points.size < 1) return
        mRoutePlanningViewModel.getBaiduMapRoutePlan(mMapNavigationActivity,points[0],points[1])
        val polylineOption = PolylineOptions().width(QMUIDisplayHelper.dpToPx(2))
            .color(ContextCompat.getColor(mContext!!,R.color.navigation_line_color)).dottedLine(true).points(points)
        mBaiduMap!!.addOverlay(polylineOption)
    }

    override fun onDestroy() {
        // Turns off the location layer before the base class tears the map down.
        mBaiduMap?.isMyLocationEnabled = false
        super.onDestroy()
    }
}
