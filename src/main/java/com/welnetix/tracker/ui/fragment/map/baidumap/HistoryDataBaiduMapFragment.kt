/*
 * Draws a recorded track on a Baidu map. setLatLngData converts each HistoryDataBean into a map
 * LatLng and stores it in mLatLngList. It also derives a zoom level from the bounding corners and
 * asks the GeoCoderViewModel for the last point's address. A saved preference then decides between
 * a polyline and numbered markers. Both drawing modes load the pet icon on the IO dispatcher,
 * clear the map, centre on the last point and place a pet marker there, which slideChanged and
 * slideStopChanged later move or geocode by slider index.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.ui.fragment.map.googlemap.GoogleBitmapHelper
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

/**
 * 用于历史数据页面的百度地图fragment
 */
class HistoryDataBaiduMapFragment : BaseBaiduMapFragment() {

    /**
     * Rebuilt whenever the pet marker moves, so it always describes the marker currently on the
     * map.
     */
    private lateinit var mMarkerOptions: MarkerOptions
    private var mPetIconDescriptor: BitmapDescriptor? = null
    /**
     * Converted points in the same order as the data; a slider position indexes straight into it.
     * Only clearAllMarker empties it.
     */
    private val mLatLngList: MutableList<LatLng> = mutableListOf()
    private var mTypeface = Typeface.DEFAULT
    private var isMapSnapshot = true
    private lateinit var mGeoCoderViewModel: GeoCoderViewModel
    /**
     * Set only through newInstance; being lateinit, onMapLoadOk would throw if the fragment were
     * built another way.
     */
    private lateinit var mMapLoadOk: () -> Unit

    override fun initData() {
        super.initData()
        // This typeface draws the digits on the numbered markers in addMarker mode.
        mTypeface = ViewUtil.getInstance()
            .setTypeface(mContext!!, getString(R.string.number_din_cond_font))
    }

    override fun onMapLoadOk(baiduMap: BaiduMap) {
        mMapLoadOk()
    }

    /**
     * 地图回放默认使用连线的样式，点位样式作为备用
     */
    fun setLatLngData(data: List<HistoryDataBean>) {
        mBaiduMap?.clear()
        // An empty list leaves the map cleared and returns before data[0] is read for the bounds.
        if (data.size == 0) return
        var maxLatitude = data[0].latitude
        var maxLongitude = data[0].longitude
        var minLatitude = data[0].latitude
        var minLongitude = data[0].longitude
        // The bounds use the raw coordinates, while the list receives the values returned by
        // getBaiduMapLatLng.
        data.forEach {
            if (maxLatitude < it.latitude) maxLatitude = it.latitude
            if (maxLongitude < it.longitude) maxLongitude = it.longitude;
            if (minLatitude > it.latitude) minLatitude = it.latitude;
            if (minLongitude > it.longitude) minLongitude = it.longitude;
            val mapLatLng = getBaiduMapLatLng(it.latitude, it.longitude)
            mLatLngList.add(mapLatLng)
        }
        //根据最远的两个位置这个zoom
        val zoom = getDistanceZoom(
            LatLng(minLatitude, minLongitude),
            LatLng(maxLatitude, maxLongitude)
        )
        LogUtil.e("百度地图zoom==$zoom")
        // One level closer than computed, for example a computed 14 becomes 15.
        baiduMapZoom = zoom + 1
        //查询最后一个地址
        val lastPosition = data.size - 1
        // The address is fetched for the last point because both drawing modes put the pet marker
        // there.
        mGeoCoderViewModel.getLatLonAddress(
            mLatLngList[lastPosition].latitude,
            mLatLngList[lastPosition].longitude, false
        )
        // A missing or stored value of 2 selects line mode; any other value selects numbered mode.
        val mapArrived =
            MMKVUtil.getInt("lineSelectPosition", 2)
        if (mapArrived == 2) {
            addSetLine()
        } else {
            addSetNumber()
        }
    }

    fun slideChanged(position: Int) {
        // position must be in 0 until mLatLngList.size; for example, position 0 moves the marker
        // to the first recorded point.
        mMarkerOptions = MarkerOptions()
            .position(mLatLngList[position])
            .icon(mPetIconDescriptor)
        // Removing the previous marker first keeps a single pet marker on the map.
        mMarker?.remove()
        mMarker = mBaiduMap!!.addOverlay(mMarkerOptions)
    }

    /**
     * 地图回放选中位置停止滑动
     * @param position Int
     */
    fun slideStopChanged(position: Int) {
        // Only emptiness is checked, so the caller must keep position within the list.
        if (mLatLngList.isNotEmpty()) {
            mGeoCoderViewModel.getLatLonAddress(
                mLatLngList[position].latitude,
                mLatLngList[position].longitude, false
            )
        }
    }

    override fun clearAllMarker() {
        super.clearAllMarker()
        // Resets the points so the next setLatLngData does not append to an old track.
        mLatLngList.clear()
    }

    /**
     * 连线模式
     */
    fun addSetLine() {
        lifecycleScope.launch {
            // The icon is loaded off the main thread; the code after withContext resumes in
            // lifecycleScope.
            withContext(Dispatchers.IO) {
                getPetIcon()
            }
            val maxPosition = mLatLngList.size
            // The list may have been cleared while the icon was loading, so the size is read only
            // after it returns.
            if (maxPosition == 0) return@launch
            mBaiduMap?.let {
                // Clearing removes earlier lines and markers before the track is redrawn.
                it.clear()
                val lastPosition = maxPosition - 1
                moveCameraLocation(
                    mLatLngList[lastPosition].latitude,
                    mLatLngList[lastPosition].longitude, false
                )
                //连线模式下线只需要加入一条线
                addPolyline(it, mLatLngList, false, 0)
                mMarkerOptions = MarkerOptions()
                    .position(mLatLngList[lastPosition])
                    .icon(mPetIconDescriptor)
                mMarker?.remove()
                mMarker = it.addOverlay(mMarkerOptions)
                mapSnapshot()
            }
        }
    }

    /**
     * 编号模式
     */
    fun addSetNumber() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                getPetIcon()
            }
            val maxPosition = mLatLngList.size
            if (maxPosition == 0) return@launch
            mBaiduMap?.let {
                it.clear()
                val lastPosition = maxPosition - 1
                moveCameraLocation(
                    mLatLngList[lastPosition].latitude,
                    mLatLngList[lastPosition].longitude, false
                )
                //编号模式每个位置都需要加入一个图片
                mLatLngList.forEachIndexed { index, latLng ->
                    it.addOverlay(
                        MarkerOptions().position(latLng).icon(
                            BitmapDescriptorFactory.fromBitmap(
                                GoogleBitmapHelper.imageUpNumberBitmap(
                                    mContext!!,
                                    R.drawable.pic_history_location,
                                    (index + 1).toString(), mTypeface
                                )
                            )
                        )
                    )
                }
                // The pet marker is drawn on top of the numbered marker at the last point.
                mMarkerOptions = MarkerOptions()
                    .position(mLatLngList[lastPosition])
                    .icon(mPetIconDescriptor)
                mMarker?.remove()
                mMarker = it.addOverlay(mMarkerOptions)
                mapSnapshot()
            }
        }
    }


    /**
     * 获取宠物的头像
     */
    suspend fun getPetIcon() {
        if (mPetIconDescriptor == null) {
            // Cached after the first call, so later drawings reuse the same descriptor.
            mPetIconDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.pic_avatar_df)
        }
    }

    /**
     * 地图截图标记，只在第一次调用时清除
     */
    private fun mapSnapshot() {
        // Only the first call changes the flag; after that it stays false.
        if (isMapSnapshot) {
            isMapSnapshot = false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            geoCoderViewModel: GeoCoderViewModel,
            mapLoadOk: () -> Unit
        ) =
            HistoryDataBaiduMapFragment().apply {
                // Assigned before the fragment is returned, so initData, onMapLoadOk and
                // setLatLngData can rely on these values.
                mContext = context
                mGeoCoderViewModel = geoCoderViewModel
                mMapLoadOk = mapLoadOk
            }
    }
}
