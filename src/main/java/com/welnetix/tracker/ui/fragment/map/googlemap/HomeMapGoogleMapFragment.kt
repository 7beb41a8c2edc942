/*
 * Shows a tracked device on a Google map, with a dashed line to the user, an expanding ripple
 * circle around the pet position, and an info view pinned to the marker that shows a
 * reverse-geocoded address and time. newInstance must supply the context, both overlay views and
 * the map-ready callback before the map loads, because later code reads these fields. When the map
 * loads, camera moves keep the overlays aligned. After a pet location refresh, the coordinates
 * stored by setMapDeviceBean go to GeoCoderViewModel, and its LiveData result fills
 * mDecPetAddressData and the info view.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.MapDeviceNetView
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.pow

class HomeMapGoogleMapFragment : BaseGoogleMapFragment() {

    private var mPolyline: Polyline? = null
    private var mValueAnimator: ValueAnimator? = null
    private var mRippleCircle: Circle? = null
    /**
     * Created lazily by the address observer and overwritten with the formatted time and address
     * on each result.
     */
    var mDecPetAddressData: HistoryDataBean? = null
    private lateinit var mMarkerInfoView: MapMarkerInfoView
    private lateinit var mMapDeviceNetView: MapDeviceNetView

    //动画
    private var mRippleCirclePercent = 0.0//百分比，动态地图动画过程百分比值
    /**
     * Passed to refreshPetCurrentLocation by addLine, and nothing in this class sets it to false.
     */
    private var isMoveCamera = true
    /**
     * Starts at 200 until startRippleCircleAnim or addLine recomputes it from zoom: zoom 15.5
     * gives 150, zoom 14.5 gives 300.
     */
    private var mRippleCircleRadius: Int = 200//圆形半径，随着地图缩放等级动态调整

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            markerInfoView: MapMarkerInfoView,
            mapDeviceNetView: MapDeviceNetView,
            mapLoadOk: () -> Unit
        ): HomeMapGoogleMapFragment {
            // The lateinit views and callback are read later by the observer and onMapLoadOk, so
            // creating the fragment any other way leaves them uninitialised and throws on access.
            return HomeMapGoogleMapFragment().apply {
                mContext = context
                mMarkerInfoView = markerInfoView
                mMapDeviceNetView = mapDeviceNetView
                mMapLoadOk = mapLoadOk
            }
        }
    }

    private lateinit var mMapLoadOk: () -> Unit
    private var mMapDeviceBean: MapDeviceBean? = null
    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()

    fun setMapDeviceBean(mapDeviceBean: MapDeviceBean?) {
        mMapDeviceBean = mapDeviceBean
    }

    override fun liveDataObserve() {
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed; an
        // address is shown only while a device bean is set.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(viewLifecycleOwner) { address ->
            if (mDecPetAddressData == null) {
                mDecPetAddressData = HistoryDataBean()
            }
            mMapDeviceBean?.let {
                val showTime =
                    Utils.formatTime(it.latLonUpdateTime * 1000L, "dd/MM/yyyy HH:mm")
                mDecPetAddressData?.let { itAddress ->
                    itAddress.dayTime = showTime
                    itAddress.address = address
                    mMarkerInfoView.visibility = View.VISIBLE
                    mMarkerInfoView.setShowText(showTime, address)
                }
            }
        }
    }

    override fun onMapLoadOk(googleMap: GoogleMap) {
        // Uses the base class map field rather than the parameter, and mMapLoadOk below still runs
        // when that field is null.
        mGoogleMap?.let {
            it.setOnCameraMoveListener {
                setMarkerInfoViewOffset()
            }
            getLastLocation()
        }

        mMapLoadOk()
    }

    override fun onRefreshPetCurrentLocationOk(googleMap: GoogleMap) {
        // Geocoding waits until a marker exists, so the info view has something to anchor to.
        if (mMarker == null) {
            return
        }

        startReverseGeocode()
    }

    private fun startReverseGeocode() {
        //地址解析
        mMapDeviceBean?.let {
            mGeoCoderViewModel.getLatLonAddress(
                it.latitude, it.longitude, false
            )

            // Repositions the overlays at once instead of waiting for the next camera move.
            setMarkerInfoViewOffset()

        }
    }

    fun setMarkerInfoViewOffset() {
        // Both overlays are anchored to the same device coordinates, and nothing moves while no
        // device bean is set.
        mMapDeviceBean?.let {
            setMarkerInfoViewOffset(
                mMarkerInfoView, LatLng(
                    it.latitude, it.longitude
                )
            )
            setMapNetTypeViewOffset(
                mMapDeviceNetView, LatLng(
                    it.latitude, it.longitude
                )
            )
        }
    }

    /**
     * 获取用户到宠物之间距离
     * @return 距离
     */
    val userAndPetDistance: Double get() {
        var distance = 0.0
        // Stays 0.0 when either position is unknown, so a zero result does not distinguish
        // coincident positions from missing data.
        if (mUserLatLng != null && mPetLatLng != null) {
            distance = Util.measureLatLonDistance(
                mUserLatLng!!.latitude, mUserLatLng!!.longitude,
                mPetLatLng!!.latitude, mPetLatLng!!.longitude
            )
        }

        return distance
    }

    //添加线（虚线）
    private fun addUserAndPetLine(latLng: LatLng) {
        if (mUserLatLng == null || mGoogleMap == null) {
            return
        }

        // The polyline is created once, and later calls only replace its two points, running from
        // the given point to the user.
        if (mPolyline == null) {
            mPolyline = mGoogleMap!!.addPolyline(
                PolylineOptions()
                    .clickable(false)
                    .width(AppUtils.dpToPx(1.5f))
                    .color(ContextCompat.getColor(mContext!!, R.color.blue_color9))
                    .geodesic(false)
            )

            mPolyline?.pattern = getDashedPatternStyle(18f)
        }

        mPolyline?.let { itPolyline ->
            itPolyline.points = mutableListOf(latLng, mUserLatLng!!)
        }
    }

    //添加扩散圆圈
    private fun addRippleCircle() {
        // Only one ripple circle is ever added, and later calls return here; its center then
        // follows mPetLatLng through the animator callback.
        if (mPetLatLng == null || mGoogleMap == null || mRippleCircle != null) {
            return
        }

        mRippleCircle = mGoogleMap!!.addCircle(
            CircleOptions()
                .center(mPetLatLng!!)
                .radius(mRippleCircleRadius * mRippleCirclePercent)
                .strokeWidth(AppUtils.dpToPx(2).toFloat())
                .fillColor(ContextCompat.getColor(mContext!!, R.color.black10))
                .strokeColor(ContextCompat.getColor(mContext!!, R.color.black10))
        )

        setRippleCircleAnim()
    }

    //设置扩散圆圈动画效果
    private fun setRippleCircleAnim() {
        // Built once, going from 0 to 100 linearly over 1500 ms and restarting without end.
        if (mValueAnimator == null) {
            //线性变化-插值器
            val linearInterpolator: TimeInterpolator = LinearInterpolator()
            mValueAnimator =
                ViewUtil.getInstance().setValueAnimator(0.0, 100.0, 1500, linearInterpolator, {
                    // Example: an animated value of 50 gives 0.5, so with a radius of 300 the
                    // circle is drawn at 150.
                    mRippleCirclePercent = (it.animatedValue as Float) / 100.0
                    if (mRippleCircle != null && mPetLatLng != null) {
                        //刷新
                        mRippleCircle!!.center = mPetLatLng!!
                        mRippleCircle!!.radius = mRippleCircleRadius * mRippleCirclePercent
                    }
                })?.apply {
                    repeatMode = ObjectAnimator.RESTART//动画执行完后，是否顺序播放(RESTART)或者逆序播放（REVERSE）
                    repeatCount = ObjectAnimator.INFINITE//无限循环
                }
        }
    }

    //添加线
    fun addLine(latLng: LatLng) {
        // Requires the map to be loaded, because the non-null assertion throws otherwise.
        addPolyline(mGoogleMap!!, latLng)

        addUserAndPetLine(latLng)

        refreshPetCurrentLocation(latLng, isMoveCamera)

        // Runs only after startRippleCircleAnim has created the circle; it resizes the ripple for
        // the current zoom, recolours it and slows each cycle to 2000 ms.
        if (mRippleCircle != null) {
            //计算不同地图缩放比例，圆的半径（公式:pow(2,15.5 - z) * 150）
            mRippleCircleRadius = (2.0.pow(15.5 - getGoogleMapZoom()) * 150).toInt()
            mRippleCircle?.apply {
                fillColor = ContextCompat.getColor(mContext!!, R.color.select_color5)
                strokeColor = ContextCompat.getColor(mContext!!, R.color.select_color5)
            }

            mValueAnimator?.apply {
                duration = 2000//动画时间
            }
        }
    }

    fun startRippleCircleAnim() {
        if (mPetLatLng == null) {
            return
        }

        //计算不同地图缩放比例，圆的半径（公式:pow(2,15.5 - z) * 150）
        mRippleCircleRadius = (2.0.pow(15.5 - getGoogleMapZoom()) * 150).toInt()
        addUserAndPetLine(mPetLatLng!!)
        addRippleCircle()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancelling the infinitely repeating animator stops its callback from touching the circle
        // after detach.
        mValueAnimator?.cancel()
    }

    private fun reverseGeocode() {}
}
