/*
 * Shows a pet's location history on a Google map. setLatLngData fits the camera to the points'
 * bounding box, draws either a polyline or numbered markers depending on a stored preference, and
 * asks the geocoder for the newest point's address. A seek bar then drives slideChanged, which
 * moves only the pet marker, and slideStopChanged, which also moves the camera, asks for the
 * address and re-anchors the info view. The pet icon built in setPetBean is shared by every
 * pet-marker placement, and until it exists no pet marker is drawn. The camera-move listener keeps
 * the info view over mCurLatLng.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface

import androidx.core.app.ActivityCompat

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class HistoryDataGoogleMapFragment : BaseGoogleMapFragment() {

    /**
     * Reused for every pet-marker placement; setPetMarkerLatLng overwrites its position and icon
     * each time.
     */
    private val mMarkerOptions: MarkerOptions = MarkerOptions()
    private lateinit var mPetIconDescriptor: BitmapDescriptor
    /**
     * Point the info view is anchored to; set by setLatLngData and slideStopChanged, and read on
     * each camera move.
     */
    private var mCurLatLng: LatLng? = null
    private var mPetBean: PetBean? = null
    private var mTypeface: Typeface = Typeface.DEFAULT
    private lateinit var mMarkerInfoView: MapMarkerInfoView
    private lateinit var mGeoCoderViewModel: GeoCoderViewModel
    private lateinit var mMapLoadOk: () -> Unit
    /**
     * Points in the order of the history data, so a seek-bar progress value indexes straight into
     * this list; emptied by clearAllMarker.
     */
    private val mLatLngList = ArrayList<LatLng>()
    private var isMapSnapshot = true


    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            markerInfoView: MapMarkerInfoView,
            geoCoderViewModel: GeoCoderViewModel,
            mapLoadOk: () -> Unit
        ): HistoryDataGoogleMapFragment {
            // Dependencies are assigned here rather than passed as arguments, so a fragment built
            // without newInstance leaves the lateinit fields unset and fails on first use.
            val fragment = HistoryDataGoogleMapFragment()
            fragment.mContext = context
            fragment.mGeoCoderViewModel = geoCoderViewModel
            fragment.mMarkerInfoView = markerInfoView
            fragment.mMapLoadOk = mapLoadOk
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Resolved once and reused for every number bitmap drawn by addSetNumber.
        mTypeface = ViewUtil.getInstance().setTypeface(
            mContext!!,
            getString(R.string.number_din_cond_font)
        )
    }

    override fun onMapLoadOk(googleMap: GoogleMap) {
        // Runs on every pan or zoom so the info view stays over the current point; it does nothing
        // before any point is chosen.
        googleMap.setOnCameraMoveListener {
            mCurLatLng?.let { setMarkerInfoViewOffset(mMarkerInfoView, it) }
        }
        // Keep the my-location layer off even when location permission is granted
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = false
        }
        getLastLocation()
        // Signalled last, after the listener and location setup, so the caller only sends history
        // data once the map is ready.
        mMapLoadOk.invoke()
    }


    /**
     * Set pet information
     */
    suspend fun setPetBean(petBean: PetBean?) {
        // An equal bean skips the bitmap rebuild; a null bean clears mPetBean but keeps the
        // previous icon descriptor.
        if (petBean == mPetBean) return
        mPetBean = petBean
        if (petBean != null) {
            // If the avatar bitmap cannot be produced, the bundled location icon is decoded
            // instead.
            val circleBitmap = GoogleBitmapHelper.headToBitmap(
                mContext!!,
                R.drawable.pic_map_gps_avatar,
                petBean.imgurl,
                petBean.petType
            ) ?: BitmapFactory.decodeResource(mContext!!.resources, R.drawable.icon_location_svg)
            mPetIconDescriptor = BitmapDescriptorFactory
                .fromBitmap(circleBitmap!!)
        }
        // Updates a pet marker that is already placed; a marker placed later gets the icon through
        // setPetMarkerLatLng.
        mMarker?.setIcon(mPetIconDescriptor)
    }

    /**
     *历史数据-LatLng-数据
     */
    fun setLatLngData(data: List<HistoryDataBean>) {
        // Overlays are cleared even when the new data is empty, leaving a blank map.
        mGoogleMap?.clear()
        if (data.size == 0) return
        val startLatLng: LatLng
        val endLatLng: LatLng
        // Bounding box, e.g. points (10, 20) and (12, 18) give corners (10, 18) and (12, 20),
        // which go to setLatLngZoom with 50 dp padding.
        var maxLat = data[0].latitude
        var maxLon = data[0].longitude
        var minLat = data[0].latitude
        var minLon = data[0].longitude
        for (i in data) {
            if (maxLat < i.latitude) {
                maxLat = i.latitude
            }
            if (maxLon < i.longitude) {
                maxLon = i.longitude
            }
            if (minLat > i.latitude) {
                minLat = i.latitude
            }
            if (minLon > i.longitude) {
                minLon = i.longitude
            }
            val latLng = LatLng(i.latitude, i.longitude)
            // Points are appended to whatever the list already holds; clearAllMarker is what
            // empties it.
            mLatLngList.add(latLng)
        }
        startLatLng = LatLng(minLat, minLon)
        endLatLng = LatLng(maxLat, maxLon)
        setLatLngZoom(
            mContext!!, AppUtils.dpToPx(50),
            startLatLng, endLatLng
        )
        // Value 2, which is also the default when nothing is stored, selects the polyline; any
        // other value selects numbered markers.
        if (MMKVUtil.getInt("lineSelectPosition", 2) == 2) {
            // 绘制连接线（全部绘制）
            addSetLine()
        } else {
            // 添加数字
            addSetNumber()
        }
        // 按照最时间，最新时最大，获取最新的数据进行显示，以及绘制经纬度
        mGeoCoderViewModel.getLatLonAddress(
            mLatLngList[data.size - 1].latitude,
            mLatLngList[data.size - 1].longitude, false
        )
        // Stored as the anchor so later camera moves keep the info view over this point.
        mCurLatLng = mLatLngList[data.size - 1]
        setMarkerInfoViewOffset(mMarkerInfoView, mLatLngList[data.size - 1])
    }

    /**
     * SeekBar 经纬度显示变化（滑动中）
     */
    fun slideChanged(progress: Int) {
        // While dragging, only the pet marker moves; the camera, address lookup and info view wait
        // for slideStopChanged.
        setPetMarkerLatLng(mLatLngList[progress])
    }

    /**
     * SeekBar => 经纬度显示变化（滑动停止）
     */
    fun slideStopChanged(progress: Int) {
        // Skips an empty list; progress must still be below the list size.
        if (mLatLngList.size > 0) {
            moveCameraLocation(mLatLngList[progress].latitude, mLatLngList[progress].longitude, false)
            mGeoCoderViewModel.getLatLonAddress(
                mLatLngList[progress].latitude,
                mLatLngList[progress].longitude, false
            )
            mCurLatLng = mLatLngList[progress]
            setMarkerInfoViewOffset(mMarkerInfoView, mLatLngList[progress])
        }
    }


    /**
     * 清理地图，以及 Marker 的连接线的经纬度
     */
    override fun clearAllMarker() {
        super.clearAllMarker()
        // Also empties the point list, so the next setLatLngData starts from no points.
        mLatLngList.clear()
    }

    /**
     * 添加线段
     */
    fun addSetLine() {
        LogUtil.e("画线点有 ${mLatLngList.size} 个")
        if (mLatLngList.size == 0) return
        mGoogleMap?.let {
            // Removes earlier lines and markers, so switching between line and number mode never
            // leaves both drawn.
            it.clear()
            // Last index, i.e. the newest point, where the camera and pet marker go.
            val size = mLatLngList.size - 1
            // 移动地图
            moveCameraUpdate(mLatLngList[size])
            // 绘制轨迹
            addPolyline(it, mLatLngList)
            // 显示 pet 点
            setPetMarkerLatLng(mLatLngList[size])
        }
    }

    /**
     * 添加数字
     */
    fun addSetNumber() {
        LogUtil.e("轨迹谷歌地图设置显示数字${mLatLngList.size},经纬度点")
        if (mLatLngList.size == 0) return
        mGoogleMap?.let {
            it.clear()
            val size = mLatLngList.size - 1
            moveCameraUpdate(mLatLngList[size])
            // Labels count from 1, e.g. the third point shows "3"; each marker gets its own
            // bitmap.
            for (i in 0 until mLatLngList.size) {
                // 添加数字
                val optionImage = MarkerOptions()
                    .position(mLatLngList[i])
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            GoogleBitmapHelper.imageUpNumberBitmap(
                                mContext!!,
                                R.drawable.pic_history_location,
                                (i + 1).toString(),
                                mTypeface
                            )
                        )
                    )
                it.addMarker(optionImage)
            }
            // 显示 pet 点
            setPetMarkerLatLng(mLatLngList[size])
        }
    }


    fun setPetMarkerLatLng(latLng: LatLng) {
        // Without an icon from setPetBean, no pet marker is drawn.
        if (::mPetIconDescriptor.isInitialized) {
            mGoogleMap?.let { it ->
                mMarkerOptions
                    .position(latLng)
                    .icon(mPetIconDescriptor)
                // The old marker is removed first, so at most one pet marker is on the map.
                mMarker?.remove()
                mMarker = it.addMarker(mMarkerOptions)
                // Raised above the numbered markers, which keep the default z-index of 0.
                mMarker?.zIndex = 1F
            }
        }
    }

    private fun moveCamera(latLng: LatLng) {
        // Animated camera move with no completion callback.
        moveAnimateCameraLocation(latLng, null)
    }

}
