/*
 * Dispatches map operations to whichever of a Baidu or a Google map fragment is non-null, so a
 * screen holding either one can call the same method. Most methods check Baidu first and touch
 * just one fragment. setPetHeadAndCurrentLocation checks Google first, and restoreFencesSetMapZoom
 * updates both when both are given. It also turns stored fence geometry into a camera fit for
 * Google or a zoom level for Baidu.
 */
package com.welnetix.tracker.base

import android.content.Context
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.baidu.mapapi.utils.DistanceUtil
import com.google.android.gms.maps.model.LatLng
import kotlin.math.max

open class BaseMapCommon {

    /**
     * With neither fragment given, the map counts as not loaded.
     */
    fun isMapLoadOk(baiduMapFragment: BaseBaiduMapFragment?, googleMapFragment: BaseGoogleMapFragment?): Boolean {
        return if (baiduMapFragment != null) {
            baiduMapFragment.isMapLoadOk
        } else if (googleMapFragment != null) {
            googleMapFragment.isMapLoadOk
        } else false
    }

    fun startRefreshUserLocation(
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?
    ) {
        if (googleMapFragment != null) {
            googleMapFragment.getLastLocation()
        }
    }

    /**
     * Toggles the map type on one fragment, preferring Baidu when both are given.
     */
    fun switchSatelliteAndNormalMapType(
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?
    ) {
        if (baiduMapFragment != null) {
            baiduMapFragment.switchSatelliteAndNormalMapType()
        } else if (googleMapFragment != null) {
            googleMapFragment.switchSatelliteAndNormalMapType()
        }
    }

    fun setPetHeadAndCurrentLocation(
        petHeadUrl: String,
        petType: Int,
        lat: Double,
        lon: Double,
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?
    ) {
        // When both fragments are given, only the Google marker is updated.
        if (googleMapFragment != null) {
            googleMapFragment.setPetCurrentLocation(petHeadUrl, lat, lon, petType)
        } else if (baiduMapFragment != null) {
            // The Baidu call takes no pet type, so petType affects only the Google marker.
            baiduMapFragment.setPetCurrentLocation(petHeadUrl, lat, lon)
        }
    }

    fun switchShowLocationType(
        @ConstantInt type: Int,
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?
    ) {
        // Without coordinates, every type is forwarded to switchShowLocation.
        if (baiduMapFragment != null) {
            baiduMapFragment.switchShowLocation(type)
        } else if (googleMapFragment != null) {
            googleMapFragment.switchShowLocation(type)
        }
    }

    fun switchShowLocationType(
        @ConstantInt type: Int,
        lat: Double,
        lon: Double,
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?
    ) {
        if (baiduMapFragment != null) {
            // Type 2 moves the camera to the given coordinates; any other type goes through
            // switchShowLocation, as in the three-argument overload.
            if (type == 2)
                baiduMapFragment.moveCameraLocation(lat, lon)
            else baiduMapFragment.switchShowLocation(type)
        } else if (googleMapFragment != null) {
            if (type == 2) {
                googleMapFragment.moveCameraUpdate(lat, lon)
            } else googleMapFragment.switchShowLocation(type)
        }
    }

    /**
     * context and padding reach only the Google fragment; the Baidu path sets baiduMapZoom from a
     * distance instead.
     */
    fun restoreFencesSetMapZoom(
        context: Context,
        fencesBean: FencesBean,
        baiduMapFragment: BaseBaiduMapFragment?,
        googleMapFragment: BaseGoogleMapFragment?,
        padding: Int
    ) {
        // Shape types outside 1 to 3 match no branch and leave both maps unchanged.
        when (fencesBean.fenceShapeType) {
            // 圆形
            1 -> {
                // The Google map is fitted to the two ancillary points with the given padding.
                if (googleMapFragment != null)
                    googleMapFragment.setLatLngZoom(
                        context, padding,
                        LatLng(fencesBean.ancillaryLatitude, fencesBean.ancillaryLongitude),
                        LatLng(
                            fencesBean.ancillaryOtherLatitude,
                            fencesBean.ancillaryOtherLongitude
                        )
                    )
                if (baiduMapFragment != null)
                    // The zoom comes from the radius plus one; for example, a radius for which
                    // getDistanceZoom returns 15 gives 16.
                    baiduMapFragment.baiduMapZoom = baiduMapFragment.getDistanceZoom(fencesBean.radius) + 1
            }
            // 四边形
            2 -> {
                if (googleMapFragment != null)
                    // The four vertices A to D are fitted with the given padding.
                    googleMapFragment.setLatLngZoom(
                        context,
                        padding, LatLng(fencesBean.latitudeA, fencesBean.longitudeA),
                        LatLng(fencesBean.latitudeB, fencesBean.longitudeB),
                        LatLng(fencesBean.latitudeC, fencesBean.longitudeC),
                        LatLng(fencesBean.latitudeD, fencesBean.longitudeD)
                    )
                if (baiduMapFragment != null)
                    // The longer side decides the zoom; for example, shortDistance 300 and
                    // longDistance 800 pass 800 to getDistanceZoom, and then one is added.
                    baiduMapFragment.baiduMapZoom =
                        baiduMapFragment.getDistanceZoom(
                            max(
                                fencesBean.shortDistance,
                                fencesBean.longDistance
                            )
                        ) + 1
            }
            // 六边形
            3 -> {
                if (googleMapFragment != null)
                    // All six vertices are handed to the Google fragment to fit with padding.
                    googleMapFragment.setLatLngZoom(
                        context, padding,
                        LatLng(fencesBean.latitudeA, fencesBean.longitudeA),
                        LatLng(fencesBean.latitudeB, fencesBean.longitudeB),
                        LatLng(fencesBean.latitudeC, fencesBean.longitudeC),
                        LatLng(fencesBean.latitudeD, fencesBean.longitudeD),
                        LatLng(fencesBean.latitudeE, fencesBean.longitudeE),
                        LatLng(fencesBean.latitudeF, fencesBean.longitudeF),
                    )
                if (baiduMapFragment != null) {
                    // The six vertices are reduced to a bounding box, and its diagonal from the
                    // min-min corner to the max-max corner is the distance passed on. For
                    // latitudes 22.50 to 22.54 and longitudes 113.90 to 113.95, the corners are
                    // (22.50, 113.90) and (22.54, 113.95).
                    val minLatitude = minOf(
                        fencesBean.latitudeA,
                        fencesBean.latitudeB, fencesBean.latitudeC, fencesBean.latitudeD,
                        fencesBean.latitudeE, fencesBean.latitudeF
                    )
                    val maxLatitude = maxOf(
                        fencesBean.latitudeA,
                        fencesBean.latitudeB, fencesBean.latitudeC, fencesBean.latitudeD,
                        fencesBean.latitudeE, fencesBean.latitudeF
                    )
                    val minLongitude = minOf(
                        fencesBean.longitudeA,
                        fencesBean.longitudeB, fencesBean.longitudeC, fencesBean.longitudeD,
                        fencesBean.longitudeE, fencesBean.longitudeF
                    )
                    val maxLongitude = maxOf(
                        fencesBean.longitudeA,
                        fencesBean.longitudeB, fencesBean.longitudeC, fencesBean.longitudeD,
                        fencesBean.longitudeE, fencesBean.longitudeF
                    )
                    // Unlike the circle and quadrilateral cases, no one is added to this zoom.
                    baiduMapFragment.baiduMapZoom =
                        baiduMapFragment.getDistanceZoom(
                            DistanceUtil.getDistance(
                                baiduMapFragment.getBaiduMapLatLng(minLatitude, minLongitude),
                                baiduMapFragment.getBaiduMapLatLng(maxLatitude, maxLongitude)
                            )
                        )
                }
            }
        }
    }
}
