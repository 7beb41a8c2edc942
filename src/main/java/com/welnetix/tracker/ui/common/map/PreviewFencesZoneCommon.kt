/*
 * Holds the fence-preview map fragment, Baidu or Google depending on AppUtils.isChina("Map").
 * Requests to switch map type, set the pet position, toggle the shown location and zoom to a fence
 * go through helper methods inherited from BaseMapCommon. Each forwarding method passes both
 * fragment fields; after a single getMapFragment call one of them is null. getMapFragment must run
 * first, otherwise both fields are null.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context

import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseMapCommon
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.ui.fragment.map.baidumap.PreviewFencesBaiduMapFragment
import com.welnetix.tracker.ui.fragment.map.googlemap.PreviewFencesGoogleMapFragment

class PreviewFencesZoneCommon : BaseMapCommon() {
    // 地图
    private var mPreviewFencesGoogleMapFragment: PreviewFencesGoogleMapFragment? = null
    private var mPreviewFencesBaiduMapFragment: PreviewFencesBaiduMapFragment? = null

    /**
     * mapLoadOk is not invoked by this class. It is passed straight to the chosen fragment's
     * newInstance factory.
     */
    fun getMapFragment(context: Context, mapLoadOk: () -> Unit): Fragment {
        return if (AppUtils.isChina("Map")) {
            mPreviewFencesBaiduMapFragment = PreviewFencesBaiduMapFragment.newInstance(context, mapLoadOk)
            mPreviewFencesBaiduMapFragment!!
        } else {
            mPreviewFencesGoogleMapFragment= PreviewFencesGoogleMapFragment.newInstance(context, mapLoadOk)
            mPreviewFencesGoogleMapFragment!!
        }
    }

    /**
     * 切换 卫星 和 标准地图类型
     */
    fun switchSatelliteAndNormalMapType(){
        this.switchSatelliteAndNormalMapType(mPreviewFencesBaiduMapFragment, mPreviewFencesGoogleMapFragment)
    }

    /**
     * 设置宠物当前位置
     */
    fun setPetCurrentLocation(petHeadUrl: String, petType: Int, lat: Double, lon: Double){
        this.setPetHeadAndCurrentLocation(petHeadUrl, petType, lat, lon, mPreviewFencesBaiduMapFragment, mPreviewFencesGoogleMapFragment)
    }

    /**
     * 切换显示当前位置和宠物当前位置
     */
    fun switchShowLocation(@ConstantInt type: Int, lat: Double, lon: Double){
        switchShowLocationType(type, lat, lon, mPreviewFencesBaiduMapFragment, mPreviewFencesGoogleMapFragment)
    }

    /**
     * padding defaults to AppUtils.dpToPx(50), which Kotlin evaluates again on every call that
     * omits it. The fence bean and padding are passed to restoreFencesSetMapZoom together with
     * both fragment fields.
     */
    fun restorePreviewFencesSetMapZoom(context: Context, fencesBean: FencesBean, padding: Int = AppUtils.dpToPx(50)){
        this.restoreFencesSetMapZoom(context, fencesBean, mPreviewFencesBaiduMapFragment, mPreviewFencesGoogleMapFragment, padding)
    }
}
