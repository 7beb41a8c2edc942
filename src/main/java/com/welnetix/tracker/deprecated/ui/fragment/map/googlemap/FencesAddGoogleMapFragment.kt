/*
 * Lets the user create or edit a fence on a Google map. The host FencesAddActivity supplies the
 * screen points of its overlay, and this code turns them into map coordinates and distances.
 * onMapLoadOk installs a camera-idle listener; each idle projects the overlay's centre and either
 * the circle's edge point or the four rectangle corners through the map projection. It measures
 * the radius or the side lengths and hands the formatted strings to the callback stored by
 * setOnCalculationDistance. The projected centre and corners stay in fields for later recentring
 * and for latLngToPotion. initMapBox must run before searchAddress or setSearchResultsViewGone
 * touch the lateinit results view.
 */
package com.welnetix.tracker.deprecated.ui.fragment.map.googlemap

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesAddActivity
import com.welnetix.tracker.ui.common.map.FencesMapCommon
import com.welnetix.tracker.ui.fragment.map.googlemap.BaseGoogleMapFragment
import com.welnetix.tracker.util.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.mapbox.search.ui.view.SearchResultsView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.jvm.JvmStatic

/**
 * 围栏Create
 */
class FencesAddGoogleMapFragment : BaseGoogleMapFragment() {

    /**
     * 打开程序时，由于地图加载时，也会调用idle 监听回调，所以这里解决掉首次回调
     */
    private var isEditFirst = true

    /**
     * 记录地图中心的坐标
     */
    var mCenterLatLng: LatLng? = null
    /**
     * Written only in the circle branch of getLatLngAndCalDistance.
     */
    private var mEndLatLng: LatLng? = null // 离中心点最远的那个点
    /**
     * The corners are filled only in the rectangle branch, and latLngToPotion dereferences them
     * with !!, so it needs a prior rectangle calculation.
     */
    var mRectALatLng: LatLng? = null // 离中心点最远的A点
    var mRectBLatLng: LatLng? = null // 离中心点最远的B点
    var mRectCLatLng: LatLng? = null // 离中心点最远的C点
    var mRectDLatLng: LatLng? = null // 离中心点最远的D点

    /**
     * Replaced by a new SearchView on every initMapBox call.
     */
    private var mMapBoxSearchView: SearchView? = null
    /**
     * Accessing this before initMapBox throws UninitializedPropertyAccessException.
     */
    private lateinit var mSearchResultsView: SearchResultsView

    /**
     * Stays null until setOnCalculationDistance; every use is a safe call, so results computed
     * earlier are silently dropped.
     */
    private var mOnActivityCallBack: FencesMapCommon.OnActivityCallBack? = null

    companion object {

        /**
         * 新建实例
         *
         * [context]
         */
        @JvmStatic
        fun newInstance(context: Context): FencesAddGoogleMapFragment {
            return FencesAddGoogleMapFragment().apply {

                mContext = context
            }
        }
    }

    /**
     * The listener is registered before the first camera move, so the move made by locationSuccess
     * or getLastLocation also produces an idle event.
     */
    override fun onMapLoadOk(googleMap: GoogleMap) {
        val activity = mActivity as FencesAddActivity
        mGoogleMap?.setOnCameraIdleListener {
            if (activity.isEdit) {
                // In edit mode only the first idle event is swallowed and every later one
                // recomputes; create mode never skips.
                if (isEditFirst) {
                    isEditFirst = false
                } else {
                    mapOkAndDistanceEdit()
                }
            } else {
                mapOkAndDistance()
            }

        }
        if (activity.isEdit) {
            // Passing null makes locationSuccess reuse mCenterLatLng, so in edit mode the caller
            // must set it beforehand or the !! there throws.
            locationSuccess(null)
        } else {
            getLastLocation()
        }
    }

    /**
     * 地图移动停止后计算距离
     */
    fun mapOkAndDistance() {

        if (mActivity == null) return
        val distanceArray = getLatLngAndCalDistance()
        // 把距离传输到到Activity Edit 上面
        mOnActivityCallBack?.calculationDistance(distanceArray)

    }

    /**
     * Returns one string for a circle (the radius) and two for a rectangle (width, then height),
     * each run through Utils.formatDecimal with 2.
     */
    private fun getLatLngAndCalDistance(): Array<String> {
        val activity = mActivity as FencesAddActivity
        val distanceSb: Array<String>

        val centerPoint = activity.centrePoint
        // This also overwrites mCenterLatLng, so a later locationSuccess(null) recentres on the
        // last measured centre.
        val startLatLng = mGoogleMap!!.projection.fromScreenLocation(centerPoint)
        mCenterLatLng = startLatLng
        // Only shape type 1 is treated as a circle; any other value takes the rectangle branch.
        if (activity.mFenceShapeType == 1) { // 圆型
            // 根据拖动圆的大小得到半径和距离
            val circleLineEndPoint = activity.circleLineEndPoint
            val endLatLng = mGoogleMap!!.projection.fromScreenLocation(circleLineEndPoint)
            mEndLatLng = endLatLng

            LogUtil.e("GoogleMap,setOnCameraIdleListener 监听回调")
            LogUtil.e("startLatLng=$startLatLng,endLatLng=$endLatLng")
            val measureLatLonDistance = Util.measureLatLonDistance(
                startLatLng.latitude, startLatLng.longitude, endLatLng.latitude, endLatLng.longitude
            )
            distanceSb = arrayOf(Utils.formatDecimal(measureLatLonDistance, 2))
        } else {
            // 根据拖动矩形的大小得到长宽和距离
            val rectALatLngLT = activity.getRectABCDPoint(1)
            mRectALatLng = mGoogleMap!!.projection.fromScreenLocation(rectALatLngLT)

            val rectBLatLngRT = activity.getRectABCDPoint(2)
            mRectBLatLng = mGoogleMap!!.projection.fromScreenLocation(rectBLatLngRT)

            val rectCLatLngLB = activity.getRectABCDPoint(3)
            mRectCLatLng = mGoogleMap!!.projection.fromScreenLocation(rectCLatLngLB)

            val rectDLatLngRB = activity.getRectABCDPoint(4)
            mRectDLatLng = mGoogleMap!!.projection.fromScreenLocation(rectDLatLngRB)

            // Width is measured from corner 1 to corner 2 and height from corner 1 to corner 3;
            // corner 4 is projected but not measured.
            val measureRow = Util.measureLatLonDistance(
                mRectALatLng!!.latitude, mRectALatLng!!.longitude, mRectBLatLng!!.latitude,
                mRectBLatLng!!.longitude
            )
            val measureCol = Util.measureLatLonDistance(
                mRectALatLng!!.latitude, mRectALatLng!!.longitude, mRectCLatLng!!.latitude,
                mRectCLatLng!!.longitude
            )

            distanceSb = arrayOf(
                Utils.formatDecimal(measureRow, 2),
                Utils.formatDecimal(measureCol, 2)
            )
        }
        return distanceSb
    }

    /**
     * 编辑模式下计算距离
     */
    private fun mapOkAndDistanceEdit() {
        // Same path as mapOkAndDistance; it returns early when the fragment has no host activity.
        if (mActivity == null) return
        val distanceArray = getLatLngAndCalDistance()
        // 把距离传输到到Activity Edit 上面
        mOnActivityCallBack?.calculationDistance(distanceArray)
    }

    /**
     * 成功接听到定位
     */
    override fun locationSuccess(location: Location?) {
        LogUtil.e("$mCenterLatLng,locationSuccess locationSuccess,$location")

        // A null location keeps the existing centre instead of clearing it.
        if (location != null) {
            mCenterLatLng = LatLng(location.latitude, location.longitude)
        }
        // Throws if no centre was ever set, for example edit mode without a preset centre.
        moveCameraLocation(mCenterLatLng!!, false)
        mOnActivityCallBack?.mapCompletion()
    }


    /**
     * 初始化MapBox
     */
    fun initMapBox(
        context: Context,
        searchResultsViewLayout: LinearLayoutCompat,
        addressEditText: AppCompatEditText
    ) {
        LogUtil.e("---------------------------initMapBox-------------------")
        mMapBoxSearchView = SearchView(context)
        // The results view is built once and reused across calls.
        if (!::mSearchResultsView.isInitialized) {
            mSearchResultsView = SearchResultsView(context)
            // 设置宽度
            mSearchResultsView.layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 设置颜色
            mSearchResultsView.background =
                ContextCompat.getDrawable(context, R.drawable.shape20_white_bg)
            // 设置阴影
            mSearchResultsView.elevation =
                QMUIDisplayHelper.dpToPx(10).toFloat()
        }
        // The view starts hidden; only its container is made visible here.
        mSearchResultsView.visibility = View.GONE
        searchResultsViewLayout.visibility = View.VISIBLE
        (mSearchResultsView.parent as? ViewGroup)?.removeView(mSearchResultsView)
        searchResultsViewLayout.addView(mSearchResultsView)
    }

    /**
     * 通过经纬度找到 屏幕的Point 的坐标
     * [wherePoint] 要找的是圆的哪矩点
     */
    fun latLngToPotion(wherePoint: Int): Point? {
        // Returns null when the map is not ready or wherePoint is outside 1 to 4.
        if (mGoogleMap != null) {
            if (wherePoint == 1) return mGoogleMap!!.projection.toScreenLocation(mRectALatLng!!)
            if (wherePoint == 2) return mGoogleMap!!.projection.toScreenLocation(mRectBLatLng!!)
            if (wherePoint == 3) return mGoogleMap!!.projection.toScreenLocation(mRectCLatLng!!)
            if (wherePoint == 4) return mGoogleMap!!.projection.toScreenLocation(mRectDLatLng!!)
        }
        return null
    }

    /**
     * 圆中的地图画焦
     */
    fun setCircleMapZoom(distance: Double) {
        // Converts the distance to a zoom level through getDistanceZoom and applies it.
        val zoom = getDistanceZoom(distance)
        LogUtil.e("谷歌地图zoom==$zoom")
        setGoogleMapZoom(zoom)
    }

    /**
     * 矩形中的地图画焦
     */
    fun setRectMapZoom(
        context: Context,
        rectALatLng: LatLng,
        rectBLatLng: LatLng,
        rectCLatLng: LatLng,
        rectDLatLng: LatLng
    ) {
        // A fixed padding of 300 is passed with the four corners to setLatLngZoom.
        val padding = 300
        setLatLngZoom(context, padding, rectALatLng, rectBLatLng, rectCLatLng, rectDLatLng)
    }

    /**
     * 显示地址搜索结果
     */
    fun searchAddress(keyword: String) {
        // An empty keyword leaves the current visibility unchanged; a non-empty one only reveals
        // the results view, and no query is issued here.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        mSearchResultsView.visibility = View.VISIBLE
    }

    fun setSearchResultsViewGone() {
        mSearchResultsView.visibility = View.GONE
    }

    /**
     * 带入监听Activity的数据
     * [onActivityCallBack]
     */
    fun setOnCalculationDistance(onActivityCallBack: FencesMapCommon.OnActivityCallBack) {
        // Used by both distance methods and by locationSuccess.
        mOnActivityCallBack = onActivityCallBack
    }
}
