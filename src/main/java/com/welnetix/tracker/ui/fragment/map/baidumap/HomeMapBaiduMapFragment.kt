/*
 * Shows the home screen's live device track on a Baidu map. Each addLine call converts a point,
 * appends it to mLatLngList, redraws the whole list as a polyline and moves the pet marker,
 * panning the camera only on the first call. After a marker refresh, onRefreshPetCurrentLocationOk
 * starts a reverse geocode of the bean passed to setMapDeviceBean. The observed address and the
 * bean's formatted update time then fill mDecPetAddressData for the info window. Instances must
 * come from newInstance, because onMapLoadOk invokes the lateinit mMapLoadOk.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng

/**
 *  首页地图 -- 百度地图
 */
class HomeMapBaiduMapFragment : BaseBaiduMapFragment() {

    /** 地址解析 ViewModel */
    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()

    /** 地图加载完成回调 */
    private lateinit var mMapLoadOk: () -> Unit

    /** 是否显示 info window 信息窗 */
    private var isShowInfoWindow = false

    /** 是否为第一次移动镜头 */
    private var isMoveCamera = true

    private val mLatLngList = ArrayList<LatLng>()

    /** 首页传入的 Device Bean */
    private var mMapDeviceBean: MapDeviceBean? = null

    var mDecPetAddressData: HistoryDataBean? = null

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            mapLoadOk: () -> Unit
        ): HomeMapBaiduMapFragment {
            return HomeMapBaiduMapFragment().apply {
                mContext = context
                mMapLoadOk = mapLoadOk
            }
        }
    }

    fun setMapDeviceBean(mapDeviceBean: MapDeviceBean?) {
        mMapDeviceBean = mapDeviceBean
    }

    override fun liveDataObserve() {
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(viewLifecycleOwner) { address ->
            if (mDecPetAddressData == null) mDecPetAddressData = HistoryDataBean()
            // updateTime is scaled by 1000 before formatting; a missing bean or time gives an
            // empty string.
            val updateTime =
                mMapDeviceBean?.updateTime?.let { Utils.formatTime(it * 1000, "dd/MM/yyyy HH:mm") }
                    ?: ""
            mDecPetAddressData?.dayTime = updateTime
            mDecPetAddressData?.address = address!!
            showMarkerInfoWindow(mDecPetAddressData!!)
        }
    }

    override fun onMapLoadOk(baiduMap: BaiduMap) {
        //开始定位
        startLocation(60,false)
        mMapLoadOk()
    }

    fun addLine(lat: Double, lon: Double) {
        //当前坐标点集合
        val baiduMapLatLng = getBaiduMapLatLng(lat, lon)
        mLatLngList.add(baiduMapLatLng)

        // The full list is redrawn on every call, so the line grows by one point each time.
        addPolyline(mBaiduMap!!, mLatLngList, false, R.drawable.map_live_start)
        //刷新宠物位置
        refreshPetCurrentLocation(baiduMapLatLng, isMoveCamera)
        // From the second point on, the marker moves but the camera stays where it is.
        isMoveCamera = false
    }

    /**
     * Returns 0.0 if either position is null, otherwise the measured distance between the two.
     */
    val userAndPetDistance: Double get() {

        //1. 获取用户当前位置
        mUserLatLng ?: return 0.0
        //2. 获取设备当前位置
        mPetLatLng ?: return 0.0

        val userAndPetDistance = Util.measureLatLonDistance(
            mUserLatLng!!.latitude,
            mUserLatLng!!.longitude,
            mPetLatLng!!.latitude,
            mPetLatLng!!.longitude
        )
        return userAndPetDistance
    }

    private fun startReverseGeocode() {
        // Without a bean no lookup is made, so the info window is not updated.
        if (mMapDeviceBean != null) {
            mGeoCoderViewModel.getLatLonAddress(
                mMapDeviceBean!!.latitude,
                mMapDeviceBean!!.longitude, false
            )
        }
    }

    override fun onRefreshPetCurrentLocationOk(baiduMap: BaiduMap) {
        startReverseGeocode()
    }
}
