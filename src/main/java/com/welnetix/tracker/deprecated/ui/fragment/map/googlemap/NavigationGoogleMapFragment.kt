/*
 * Navigation map screen that shows the pet's position, its fences and a dashed line from the
 * user's location to the pet, and reports distance and travel time to the host activity. Once the
 * map loads, it centres on the pet and draws the fences. A location result then stores the user's
 * position, starts Mapbox route planning and redraws the line. The route observer turns the
 * planned route, or a straight-line estimate, into strings for the activity. initData must run
 * before the map callbacks, because they read the host activity it sets.
 */
package com.welnetix.tracker.deprecated.ui.fragment.map.googlemap

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.deprecated.ui.activity.map.HomeMapNavigationActivity
import com.welnetix.tracker.deprecated.ui.fragment.vm.RoutePlanningViewModel
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.welnetix.tracker.util.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.mapbox.api.directions.v5.models.DirectionsRoute

/**
 * 导航地图界面
 *
 */
class NavigationGoogleMapFragment : BaseGoogleMapFragment() {
    /**
     * Its mRouteMapBoxLiveData is filled by getMapBoxRoutePlan and consumed in liveDataObserve.
     */
    private val mRoutePlanningViewModel by viewModels<RoutePlanningViewModel>()

    /**
     * 用于计算间距
     */
    private var mMyLocation: Location? = null
    /**
     * Only one line is kept; each call to addNavigationLine removes and replaces it.
     */
    private var mNavigationLine: Polyline? = null
    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mMapNavigationActivity: HomeMapNavigationActivity

    companion object {
        @JvmStatic
        fun newInstance(context: Context): NavigationGoogleMapFragment {
            // The context is required later, because addNavigationLine dereferences mContext with
            // !!.
            return NavigationGoogleMapFragment().apply { this.mContext = context }
        }
    }

    @SuppressLint("MissingPermission")
    override fun initData() {
        // It is assigned before super.initData so that it is ready for any setup the base runs;
        // the cast throws if the host is another activity.
        mMapNavigationActivity = mActivity as HomeMapNavigationActivity
        super.initData()
    }


    override fun onMapLoadOk(googleMap: GoogleMap) {
        googleMap.isMyLocationEnabled = true
        // Returning false keeps the map's default my-location behaviour after the camera is moved
        // to the stored location, if there is one.
        googleMap.setOnMyLocationButtonClickListener {
            mMyLocation?.let {
                moveLocation(it)
            }
            false
        }
        setGoogleMapZoom(12.5f)
        mPetLatLng = LatLng(
            mMapNavigationActivity.mMapDeviceBean!!.latitude,
            mMapNavigationActivity.mMapDeviceBean!!.longitude
        )
        //设置围栏数据
        mMapNavigationActivity.mFencesMapViewModel.setFencesData(
            mMapNavigationActivity.mContext,
            mMapNavigationActivity.mMapDeviceBean!!.fences,
            this
        )
        refreshPetCurrentLocation(mPetLatLng!!, false, false, R.drawable.pic_map_location)
        getLastLocation()
    }

    /**
     * 定位成功后绘制到宠物位置的导航线
     */
    @SuppressLint("MissingPermission")
    override fun locationSuccess(location: Location?) {
        // The location is stored before the !! check, so a null location is kept and then throws.
        this.mMyLocation = location
        location!!.let {
            val lng = LatLng(
                location.latitude,
                location.longitude
            )
            addNavigationLine(lng, mPetLatLng!!)
        }
    }

    override fun liveDataObserve() {
        mRoutePlanningViewModel.mRouteMapBoxLiveData.observe(viewLifecycleOwner) {
            val distance: String
            val time: String
            // With no route, the time is estimated at 1.3 distance units per second: 780 gives 600
            // seconds, which is shown as 10.00 minutes. This branch needs mMyLocation and
            // mPetLatLng to be set.
            if (it==null){
                val distanceMeters =
                    Util.measureLatLonDistance(
                        mMyLocation!!.latitude, mMyLocation!!.longitude
                        , mPetLatLng!!.latitude, mPetLatLng!!.longitude
                    )
                distance = Utils.formatDecimal(distanceMeters, 2)
                 val timeSeconds = distanceMeters / 1.3
                time =Utils.formatDecimal(timeSeconds / 60,2)
            }else{
                // The route's distance and duration are used directly; duration is in seconds and
                // is divided by 60 to give minutes.
                distance =  Utils.formatDecimal(it.distance(),2)
                time =Utils.formatDecimal(it.duration() / 60,2)
            }
            mMapNavigationActivity.setDistanceData(distance,time)
        }

    }


    private fun moveLocation(location: Location) {
        moveCameraLocation(
            LatLng(
                location.latitude,
                location.longitude
            )
        )
    }

    /**
     * 导航界面的线段
     */
    private fun addNavigationLine(startLng: LatLng, endLng: LatLng) {
       //路径规划
        mRoutePlanningViewModel.getMapBoxRoutePlan(mMapNavigationActivity,startLng, endLng)
        // The old line is removed first so that repeated location updates do not stack lines.
        mNavigationLine?.remove()
        // The drawn line is a straight geodesic segment between the two points, not the geometry
        // of the planned route.
        mNavigationLine = mGoogleMap!!.addPolyline(
            PolylineOptions().clickable(true).add(
                startLng,
                endLng
            ).width(AppUtils.dpToPx(2f)).color(ContextCompat.getColor(mContext!!, R.color.navigation_line_color))
                .geodesic(true)
        )
        mNavigationLine!!.startCap = RoundCap()
        //连接点呈圆形
        mNavigationLine!!.jointType = JointType.ROUND
        // Creating a marker
        val markerOptions = MarkerOptions()

        // Setting the position for the marker
        markerOptions.position(startLng)

        // Adding a marker on the Google Map
        mGoogleMap!!.addMarker(markerOptions)

// Create a stroke pattern of a dash followed by a gap.
        val pattern = listOf(Dash(30F), Gap(20F))

// Apply the pattern to the polyline.
        mNavigationLine!!.pattern = pattern

    }


}
