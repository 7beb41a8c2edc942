/*
 * Chooses between a Baidu and a Google live-map fragment based on AppUtils.isChina("Map") and
 * keeps a reference to the one it built. Later calls to draw a line or refresh the pet location
 * are forwarded to that fragment. getMapFragment must run first: until then both fields are null,
 * so addLine and refreshPetCurrentLocation do nothing.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.ui.fragment.map.baidumap.MapLiveBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.MapLiveGoogleMapFragment
import com.google.android.gms.maps.model.LatLng

class MapLiveCommon {
    // 地图
    private var mMapLiveGoogleMapFragment: MapLiveGoogleMapFragment? = null
    private var mMapLiveBaiduMapFragment: MapLiveBaiduMapFragment? = null

    /**
     * Each call creates a new fragment and overwrites the matching field, so forwarded calls go to
     * the most recently created fragment of that kind.
     */
    fun getMapFragment(context: Context, imageUrl: String): Fragment {
        return if (AppUtils.isChina("Map")) {
            mMapLiveBaiduMapFragment = MapLiveBaiduMapFragment.newInstance(context)
            mMapLiveBaiduMapFragment!!.mPetHeadUrl = imageUrl
            mMapLiveBaiduMapFragment!!
        } else {
            mMapLiveGoogleMapFragment = MapLiveGoogleMapFragment.newInstance(context)
            mMapLiveGoogleMapFragment!!.mPetHeadUrl = imageUrl
            mMapLiveGoogleMapFragment!!
        }
    }

    /**
     * The Baidu fragment takes the raw latitude and longitude, while the Google one takes a
     * LatLng. The pair is wrapped only on the Google path, and the Baidu field is checked first.
     */
    fun addLine(latitude: Double, longitude: Double){
        if(mMapLiveBaiduMapFragment != null){
            mMapLiveBaiduMapFragment!!.addLine(latitude, longitude)
        }else if(mMapLiveGoogleMapFragment != null){
            mMapLiveGoogleMapFragment!!.addLine(LatLng(latitude, longitude))
        }
    }

    fun refreshPetCurrentLocation(){
        if(mMapLiveBaiduMapFragment != null){
            mMapLiveBaiduMapFragment!!.refreshPetCurrentLocation()
        }else if(mMapLiveGoogleMapFragment != null){
            mMapLiveGoogleMapFragment!!.refreshPetCurrentLocation()
        }
    }
}
