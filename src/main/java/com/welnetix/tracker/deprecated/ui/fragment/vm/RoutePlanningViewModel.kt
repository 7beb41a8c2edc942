/*
 * Plans a walking route between two points with either Mapbox or Baidu Maps and hands the first
 * route found to an activity through LiveData. Each request turns on the activity's loading
 * indicator, and its callback turns it off again. The callback then posts either a route or null,
 * so observers must treat null as meaning no route. The Baidu search object is created on first
 * use, kept for later requests and destroyed in onCleared, while a new Mapbox client is built for
 * every request.
 */
package com.welnetix.tracker.deprecated.ui.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.util.Util
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.google.android.gms.maps.model.LatLng
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoutePlanningViewModel : ViewModel() {
    /**
     * Holds the first Mapbox route, or null when the body is missing, has no routes or the call
     * fails.
     */
    val mRouteMapBoxLiveData = MutableLiveData<DirectionsRoute>()
    fun getMapBoxRoutePlan(
        activity: BaseActivity<*>,
        startLng: LatLng,
        endLng: LatLng
    ) {
        activity.showLoading(true)
        val coordinatesList = ArrayList<Point>()
        // Mapbox points take longitude first, so a LatLng of (22.5, 114.1) becomes
        // Point.fromLngLat(114.1, 22.5).
        val start = Point.fromLngLat(startLng.longitude, startLng.latitude)
        coordinatesList.add(start)
        val end = Point.fromLngLat(endLng.longitude, endLng.latitude)
        coordinatesList.add(end)
        val routeOptions = RouteOptions
            .builder()
            .profile("walking")
            .coordinatesList(coordinatesList)
            .build()
        // The token is looked up through Util.getMetadata with this key on every request and
        // passed to the new client.
        val accessToken =
            Util.getMetadata(
                activity.applicationContext, "com.welnetix.metadata.mapbox.access.token"
            )
        val client = MapboxDirections.builder()
            .accessToken(accessToken)
            .routeOptions(routeOptions)
            .build()
        // enqueueCall runs the request asynchronously; Retrofit then calls exactly one of
        // onResponse or onFailure, and each of them closes the loading state.
        client.enqueueCall(object : Callback<DirectionsResponse> {

            override fun onResponse(
                call: Call<DirectionsResponse>,
                response: Response<DirectionsResponse>
            ) {
                activity.showLoading(false)
                LogUtil.d("Response code: " + response.code())
                val directionsResponse: DirectionsResponse? = response.body()
                // Retrofit gives a null body for a non-2xx reply, so HTTP errors, including a
                // rejected token, also end in null here.
                if (directionsResponse == null) {
                    LogUtil.e(
                        RoutePlanningViewModel::class.java.simpleName,
                        "No routes found, make sure you set the right user and access token."
                    )
                    mRouteMapBoxLiveData.value = null
                    return
                } else if (directionsResponse.routes().size < 1) {
                    LogUtil.e(RoutePlanningViewModel::class.java.simpleName, "No routes found")
                    mRouteMapBoxLiveData.value = null
                    return
                }
                // Only the first route is used, and any alternative routes are ignored.
                val directionsRoute = directionsResponse.routes()[0]
                LogUtil.e(directionsRoute.toString())
                mRouteMapBoxLiveData.value = directionsRoute
                client.cancelCall()
            }

            override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                activity.showLoading(false)
                LogUtil.e(
                    RoutePlanningViewModel::class.java.simpleName, "Error: " + throwable.message
                )
                mRouteMapBoxLiveData.value = null
                client.cancelCall()
            }
        })
    }

    /**
     * Created lazily by getBaiduMapRoutePlan and reused for every later request until onCleared
     * destroys it.
     */
    private var mRoutePlanSearch: RoutePlanSearch? = null
    /**
     * Holds the first Baidu walking line, or null for a null result or a result with no lines.
     */
    val mRouteBaiduMapLiveData = MutableLiveData<WalkingRouteLine>()
    fun getBaiduMapRoutePlan(
        activity: BaseActivity<*>,
        startLng: com.baidu.mapapi.model.LatLng,
        endLng: com.baidu.mapapi.model.LatLng
    ) {
        activity.showLoading(true)
        if (null == mRoutePlanSearch) {
            mRoutePlanSearch = RoutePlanSearch.newInstance()
        }
        // Set on every request, so that the loading it closes is the asking activity's.
        mRoutePlanSearch!!.setOnGetRoutePlanResultListener(object :
            OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(p0: WalkingRouteResult?) {
                activity.showLoading(false)
                if (null != p0) {
                    try {
                        // Reading the size is a probe: if it throws, as it does when the list is
                        // null, an empty list is put in its place so the check below posts null
                        // instead of crashing.
                        p0.routeLines.size
                    } catch (e: Exception) {
                        p0.routeLines = ArrayList()
                    }
                    if (p0.routeLines.size > 0) {
                        val overlay: WalkingRouteLine = p0.routeLines[0]
                        mRouteBaiduMapLiveData.value = overlay
                    } else {
                        mRouteBaiduMapLiveData.value = null
                    }
                } else {
                    mRouteBaiduMapLiveData.value = null
                }
            }

            // Only walking searches are issued, so the other result callbacks stay empty.
            override fun onGetTransitRouteResult(p0: TransitRouteResult?) {}

            override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {}

            override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {}

            override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {}

            override fun onGetBikingRouteResult(p0: BikingRouteResult?) {}
        })
        val stNode: PlanNode? = PlanNode.withLocation(startLng)
        val enNode: PlanNode? = PlanNode.withLocation(endLng)
        // The result arrives through the listener set above, not as a return value, and it is
        // always for the activity that made this latest request.
        mRoutePlanSearch?.walkingSearch(WalkingRoutePlanOption().from(stNode).to(enNode))
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the reused search object when the ViewModel goes away. If no Baidu request was
        // ever made, the object was never created and there is nothing to destroy.
        if (null != mRoutePlanSearch) {
            mRoutePlanSearch?.destroy()
        }
    }
}
