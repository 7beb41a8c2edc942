/*
 * Builds the navigation map fragment, Baidu when AppUtils.isChina("Map") is true and Google
 * otherwise, and stores it in the matching field. Each call creates a fresh fragment.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.deprecated.ui.fragment.map.baidumap.NavigationBaiduMapFragment
import com.welnetix.tracker.deprecated.ui.fragment.map.googlemap.NavigationGoogleMapFragment

class NavigationMapCommon {
    private var mNavigationGoogleMapFragment: NavigationGoogleMapFragment? = null
    private var mNavigationBaiduMapFragment: NavigationBaiduMapFragment? = null

    /**
     * The imageUrl is written to the new fragment's mPetHeadUrl before the fragment is returned,
     * so the caller receives a fragment that already has it set.
     */
    fun getMapFragment(context: Context, imageUrl: String): Fragment {
        return if (AppUtils.isChina("Map")) {
            mNavigationBaiduMapFragment = NavigationBaiduMapFragment.newInstance(context)
            mNavigationBaiduMapFragment!!.mPetHeadUrl = imageUrl
            mNavigationBaiduMapFragment!!
        } else {
            mNavigationGoogleMapFragment = NavigationGoogleMapFragment.newInstance(context)
            mNavigationGoogleMapFragment!!.mPetHeadUrl = imageUrl
            mNavigationGoogleMapFragment!!
        }
    }
}
