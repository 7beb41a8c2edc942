/*
 * Draws a live track on a Baidu map for MapLiveActivity, which must host it because initData casts
 * mActivity to that type. addLine converts each point, keeps it as the latest pet position,
 * redraws the growing polyline and moves the marker, panning the camera only on the first point.
 * Once the map loads, the activity's fence view model requests the fences for the pet's device.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import com.welnetix.tracker.R
import com.welnetix.tracker.deprecated.ui.activity.map.MapLiveActivity
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng

/**
 *  地图直播 -- 百度地图
 */
class MapLiveBaiduMapFragment : BaseBaiduMapFragment() {

    /** 宠物最新位置 */
    private var mPetCurrentLatLng: LatLng? = null

    /** 折线上坐标点集合 */
    private lateinit var mLatLngList: MutableList<LatLng>

    /** 地图直播界面，传递数据 */
    private lateinit var mMapLiveActivity: MapLiveActivity

    /** 是否为第一次移动镜头 */
    private var isMoveCamera = true

    companion object {
        @JvmStatic
        fun newInstance(context: Context): MapLiveBaiduMapFragment {
            return MapLiveBaiduMapFragment().apply {
                mContext = context
            }
        }
    }

    override fun initData() {
        mLatLngList = ArrayList()
        mMapLiveActivity = mActivity as MapLiveActivity
        super.initData()
    }

    override fun onMapLoadOk(baiduMap: BaiduMap) {
        mMapLiveActivity.mFencesManageViewModel.getFenceList(
            mMapLiveActivity,
            mMapLiveActivity.mPet.deviceId
        )
    }

    /**
     * Re-shows the last added point. The stored value is already converted, so no GCJ-02
     * conversion is requested, and nothing happens before the first addLine.
     */
    fun refreshPetCurrentLocation() {
        if (mPetCurrentLatLng != null) {
            refreshPetCurrentLocation(
                mPetCurrentLatLng!!.latitude,
                mPetCurrentLatLng!!.longitude,
                needConvertGCJ02 = false
            )
        }
    }

    fun addLine(lat: Double, lon: Double) {
        //当前坐标点集合
        mPetCurrentLatLng = getBaiduMapLatLng(lat, lon)
        mLatLngList.add(mPetCurrentLatLng!!)

        addPolyline(mBaiduMap!!, mLatLngList, false, R.drawable.map_live_start)
        //刷新宠物位置
        refreshPetCurrentLocation(mPetCurrentLatLng!!, isMoveCamera)
        isMoveCamera = false
    }
}
