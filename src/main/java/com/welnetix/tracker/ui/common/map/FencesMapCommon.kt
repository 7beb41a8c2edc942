/*
 * Builds a fence-editing map fragment, either the Baidu or the Google variant depending on
 * AppUtils.isChina("Map"), and then forwards every map operation to whichever one it created.
 * getMapFragment must run first: until it does, both fragment fields are null, so each other
 * method does nothing or returns zeros or null. Every method checks the Google field before the
 * Baidu one, so if both have ever been set, the Google fragment wins. Coordinates that come back
 * out of the Baidu branch go through LonAndLatUtil.convertFromGCJ02ToWGS84, while the Google
 * branch returns its stored values as they are. The caller receives map events through
 * OnActivityCallBack.
 */
package com.welnetix.tracker.ui.common.map

import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.deprecated.ui.activity.vm.ScreenshotsViewModel
import com.welnetix.tracker.deprecated.ui.fragment.map.baidumap.FencesAddBaiduMapFragment
import com.welnetix.tracker.deprecated.ui.fragment.map.googlemap.FencesAddGoogleMapFragment
import com.welnetix.tracker.util.LonAndLatUtil
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.google.android.gms.maps.model.LatLng
import kotlin.math.pow

class FencesMapCommon {
    /**
     * At most one of these is set per call to getMapFragment, and neither is ever cleared, so a
     * later call only replaces the field of the branch it takes.
     */
    private var mFencesAddGoogleMapFragment: FencesAddGoogleMapFragment? = null
    private var mFencesAddBaiduMapFragment: FencesAddBaiduMapFragment? = null


    /**
     * Creates the fragment, stores it in the matching field and returns it for the caller to
     * attach. Only the Baidu branch uses recyclerView, and only the Google branch uses
     * searchResultsViewLayout and addressEditText.
     */
    fun getMapFragment(
        context: Context,
        recyclerView: RecyclerView,
        searchResultsViewLayout: LinearLayoutCompat,
        addressEditText: AppCompatEditText,
        onActivityCallBack: OnActivityCallBack,
    ): Fragment {
        return if (AppUtils.isChina("Map")) {
            mFencesAddBaiduMapFragment = FencesAddBaiduMapFragment.newInstance(context)
            // The callback and views are wired in before the fragment is returned, so the hookup
            // is in place before the caller can attach it.
            mFencesAddBaiduMapFragment!!.setOnCalculationDistance(onActivityCallBack)
            mFencesAddBaiduMapFragment!!.initRecyclerView(context, recyclerView)
            mFencesAddBaiduMapFragment!!
        } else {
            mFencesAddGoogleMapFragment = FencesAddGoogleMapFragment.newInstance(context)
            mFencesAddGoogleMapFragment!!.setOnCalculationDistance(onActivityCallBack)
            mFencesAddGoogleMapFragment!!.initMapBox(context, searchResultsViewLayout, addressEditText
            )
            mFencesAddGoogleMapFragment!!
        }
    }


    /**
     * 按地图缩放级别得出相关地图比率，返回实际像素距离
     * @param  circleRadius 圆形半径
     */
    fun getCircleRadiusPx(circleRadius: Double): Double {
        // The radius is halved for each zoom level below the reference level and doubled for each
        // level above it. For example, a radius of 200 on the Google map at zoom 16.5 gives 200 /
        // 2^(15.5 - 16.5) = 400. At zoom 15.5 the radius comes back unchanged. With no fragment
        // the result is 0.0.
        return when {
            mFencesAddGoogleMapFragment != null -> circleRadius / 2.0.pow(15.5 - mFencesAddGoogleMapFragment!!.getGoogleMapZoom())
            mFencesAddBaiduMapFragment != null -> circleRadius / 2.0.pow(18.0 - mFencesAddBaiduMapFragment!!.baiduMapZoom)
            else -> 0.0
        }
    }


    /**
     * 设置圆中心坐标
     * @param latitude 圆中心点纬度
     * @param longitude 圆中心点经度
     * @param radius 半径/米
     */
    fun setCenterLatLng(
        latitude: Double,
        longitude: Double,
        radius: Double = 0.0
    ) {
        // Stores the fence centre on the active fragment. The default radius of 0.0 stores only
        // the centre; any positive radius also makes the fragment call setCircleMapZoom.
        when {
            mFencesAddGoogleMapFragment != null -> {
                mFencesAddGoogleMapFragment!!.mCenterLatLng = LatLng(latitude, longitude)
                if (radius > 0.0 && mFencesAddGoogleMapFragment != null)
                    mFencesAddGoogleMapFragment!!.setCircleMapZoom(radius)
            }
            mFencesAddBaiduMapFragment != null -> {
                // The Baidu fragment keeps the value that getBaiduMapLatLng returns rather than
                // the raw input, which is why centerLatLng converts it back on the way out.
                mFencesAddBaiduMapFragment!!.mCenterLatLng = mFencesAddBaiduMapFragment!!
                    .getBaiduMapLatLng(latitude, longitude)
                LogUtil.e("编辑转换中心坐标${mFencesAddBaiduMapFragment!!.mCenterLatLng},gps的${latitude}，$longitude")
                if (radius > 0.0 && mFencesAddBaiduMapFragment != null)
                    mFencesAddBaiduMapFragment!!.setCircleMapZoom(radius)
            }
        }
    }

    /**
     * 获取中心点坐标(WGS84)
     */
    val centerLatLng: DoubleArray get() {
        // Returns [latitude, longitude]. If there is no fragment, or the fragment has no centre
        // yet, it returns [0.0, 0.0].
        var array = DoubleArray(2)
        when {
            mFencesAddGoogleMapFragment != null ->
                mFencesAddGoogleMapFragment!!.mCenterLatLng?.let {
                    array[0] = it.latitude
                    array[1] = it.longitude
                }
            // The Baidu centre is passed through the GCJ02-to-WGS84 helper, and the helper's array
            // replaces the default one, so the caller gets the helper's result.
            mFencesAddBaiduMapFragment != null -> {
                mFencesAddBaiduMapFragment!!.mCenterLatLng?.let {
                    array = LonAndLatUtil.convertFromGCJ02ToWGS84(it.latitude, it.longitude)
                }
            }
        }
        return array
    }

    /**
     * The parameters come in longitude-then-latitude pairs, but each LatLng is built latitude
     * first, so callers must keep this order. All four corners are stored before the zoom call,
     * because that call reads them back with !!.
     */
    fun setRectABCDLatLng(
        context: Context,
        longitudeA: Double, latitudeA: Double,
        longitudeB: Double, latitudeB: Double,
        longitudeC: Double, latitudeC: Double,
        longitudeD: Double, latitudeD: Double
    ) {
        if (mFencesAddGoogleMapFragment != null) {
            if (mFencesAddGoogleMapFragment != null) {
                mFencesAddGoogleMapFragment!!.mRectALatLng = LatLng(latitudeA, longitudeA)
                mFencesAddGoogleMapFragment!!.mRectBLatLng = LatLng(latitudeB, longitudeB)
                mFencesAddGoogleMapFragment!!.mRectCLatLng = LatLng(latitudeC, longitudeC)
                mFencesAddGoogleMapFragment!!.mRectDLatLng = LatLng(latitudeD, longitudeD)
                mFencesAddGoogleMapFragment?.setRectMapZoom(
                    context,
                    mFencesAddGoogleMapFragment!!.mRectALatLng!!,
                    mFencesAddGoogleMapFragment!!.mRectBLatLng!!,
                    mFencesAddGoogleMapFragment!!.mRectCLatLng!!,
                    mFencesAddGoogleMapFragment!!.mRectDLatLng!!
                )
            }
        } else if (mFencesAddBaiduMapFragment != null) {
            if (mFencesAddBaiduMapFragment != null) {
                // As with the centre, each Baidu corner is stored in the form getBaiduMapLatLng
                // returns. getRectABCDLatLng converts them back with the same helper used for the
                // centre.
                mFencesAddBaiduMapFragment!!.mRectALatLng = mFencesAddBaiduMapFragment!!.getBaiduMapLatLng(latitudeA, longitudeA)
                mFencesAddBaiduMapFragment!!.mRectBLatLng = mFencesAddBaiduMapFragment!!.getBaiduMapLatLng(latitudeB, longitudeB)
                mFencesAddBaiduMapFragment!!.mRectCLatLng = mFencesAddBaiduMapFragment!!.getBaiduMapLatLng(latitudeC, longitudeC)
                mFencesAddBaiduMapFragment!!.mRectDLatLng = mFencesAddBaiduMapFragment!!.getBaiduMapLatLng(latitudeD, longitudeD)
                LogUtil.e(
                    "没有加密的4个点经纬度$latitudeA,$longitudeA,\n" +
                            "$latitudeB.$longitudeB,\n" +
                            "$latitudeC,$longitudeC,\n" +
                            "$latitudeD,$longitudeD"
                )
                LogUtil.e(
                    "编辑的4个点经纬度${mFencesAddBaiduMapFragment!!.mRectALatLng},\n" +
                            "${mFencesAddBaiduMapFragment!!.mRectBLatLng},\n" +
                            "${mFencesAddBaiduMapFragment!!.mRectCLatLng},\n" +
                            "${mFencesAddBaiduMapFragment!!.mRectDLatLng},\n" +
                            "${mFencesAddBaiduMapFragment!!.mCenterLatLng}"
                )

                mFencesAddBaiduMapFragment?.setRectMapZoom(
                    mFencesAddBaiduMapFragment!!.mRectALatLng!!,
                    mFencesAddBaiduMapFragment!!.mRectBLatLng!!,
                    mFencesAddBaiduMapFragment!!.mRectCLatLng!!,
                    mFencesAddBaiduMapFragment!!.mRectDLatLng!!
                )
            }
        }
    }

    /**
     * Passes the corner index straight to the active fragment and returns its screen point. It
     * returns null when no fragment exists.
     */
    fun latLngToPotion(wherePoint: Int): Point? {
        return when {
            mFencesAddGoogleMapFragment != null -> {
                mFencesAddGoogleMapFragment!!.latLngToPotion(wherePoint)
            }
            mFencesAddBaiduMapFragment != null -> {
                mFencesAddBaiduMapFragment!!.latLngToPotion(wherePoint)
            }
            else -> null
        }
    }

    /**
     * wherePoint 1 to 4 selects corner A, B, C or D, and the result is [latitude, longitude]. Any
     * other index, or a corner that has not been set, leaves the default [0.0, 0.0]. For example,
     * getRectABCDLatLng(3) on the Google map returns mRectCLatLng as stored.
     */
    fun getRectABCDLatLng(wherePoint: Int): DoubleArray {
        var array = DoubleArray(2)
        if (mFencesAddGoogleMapFragment != null) {
            mFencesAddGoogleMapFragment?.apply {
                when (wherePoint) {
                    1 -> {
                        mRectALatLng?.let {
                            array[0] = it.latitude
                            array[1] = it.longitude
                        }
                    }
                    2 -> {
                        mRectBLatLng?.let {
                            array[0] = it.latitude
                            array[1] = it.longitude
                        }
                    }
                    3 -> {
                        mRectCLatLng?.let {
                            array[0] = it.latitude
                            array[1] = it.longitude
                        }
                    }
                    4 -> {
                        mRectDLatLng?.let {
                            array[0] = it.latitude
                            array[1] = it.longitude
                        }
                    }
                }
            }
        } else if (mFencesAddBaiduMapFragment != null) {
            // In the Baidu branch, each matching corner replaces the array with the helper's
            // converted result instead of filling in the default array.
            mFencesAddBaiduMapFragment?.apply {
                when (wherePoint) {
                    1 -> {
                        mRectALatLng?.let {
                            array = LonAndLatUtil.convertFromGCJ02ToWGS84(it.latitude, it.longitude)
                        }
                    }
                    2 -> {
                        mRectBLatLng?.let {
                            array = LonAndLatUtil.convertFromGCJ02ToWGS84(it.latitude, it.longitude)
                        }
                    }
                    3 -> {
                        mRectCLatLng?.let {
                            array = LonAndLatUtil.convertFromGCJ02ToWGS84(it.latitude, it.longitude)
                        }
                    }
                    4 -> {
                        mRectDLatLng?.let {
                            array = LonAndLatUtil.convertFromGCJ02ToWGS84(it.latitude, it.longitude)
                        }
                    }
                }
            }
        }
        return array
    }


    /**
     * 地图上刷新返回信息
     */
    fun refreshDistance() {
        // Asks the active fragment to run mapOkAndDistance. With no fragment this does nothing,
        // and so do the other forwarding methods below.
        when {
            mFencesAddGoogleMapFragment != null -> mFencesAddGoogleMapFragment!!.mapOkAndDistance()
            mFencesAddBaiduMapFragment != null -> mFencesAddBaiduMapFragment!!.mapOkAndDistance()
        }
    }

    /**
     * 隐藏地址搜索框或Recyclerview布局
     */
    fun setSearchResultsViewGone() {
        when {
            mFencesAddGoogleMapFragment != null -> mFencesAddGoogleMapFragment!!.setSearchResultsViewGone()
            mFencesAddBaiduMapFragment != null -> mFencesAddBaiduMapFragment!!.setSearchResultsViewGone()
        }
    }


    /**
     * 搜索地址
     */
    fun searchAddress(keyword: String) {
        // The keyword is forwarded unchanged. An empty keyword is not filtered out here.
        when {
            mFencesAddGoogleMapFragment != null -> mFencesAddGoogleMapFragment!!.searchAddress(keyword)
            mFencesAddBaiduMapFragment != null -> mFencesAddBaiduMapFragment!!.searchAddress(keyword)
        }
    }

    /**
     * Requests a reverse-geocode of the current centre from geoCoderViewModel. Nothing is
     * requested if the centre is still null. The Baidu centre is converted first, so both branches
     * send coordinates of the same kind as centerLatLng returns.
     */
    fun getLatLonAddress(geoCoderViewModel: GeoCoderViewModel) {
        when {
            mFencesAddGoogleMapFragment != null -> {
                mFencesAddGoogleMapFragment!!.mCenterLatLng?.apply {
                    geoCoderViewModel.getLatLonAddress(latitude, longitude)
                }
            }
            mFencesAddBaiduMapFragment != null -> {
                mFencesAddBaiduMapFragment?.mCenterLatLng?.apply {
                    val array = LonAndLatUtil.convertFromGCJ02ToWGS84(latitude, longitude)
                    geoCoderViewModel.getLatLonAddress(array[0], array[1])
                }
            }
        }
    }


    /**
     * 截图
     */
    fun snapshotImage(
        activity: BaseActivity<*>, screenshotsViewModel: ScreenshotsViewModel,
        snapshotView: View
    ) {
        // If the active fragment has no map object yet, the user sees the txt_load_map toast and
        // no snapshot is requested. Otherwise the map and snapshotView go to the branch-specific
        // method of screenshotsViewModel.
        if (mFencesAddGoogleMapFragment != null) {
            if (mFencesAddGoogleMapFragment!!.mGoogleMap == null) {
                activity.showToast(R.string.txt_load_map)
                return
            }
            // The file name uses whole seconds since the epoch, from milliseconds divided by 1000,
            // so two snapshots taken within the same second get the same name.
            screenshotsViewModel.fencesGoogleMapSnapshotImage(
                activity, mFencesAddGoogleMapFragment!!.mGoogleMap!!, snapshotView,
                "add_fence_" + System.currentTimeMillis() / 1000 + ".png"
            )
        } else if (mFencesAddBaiduMapFragment != null) {
            if (mFencesAddBaiduMapFragment!!.mBaiduMap == null) {
                activity.showToast(R.string.txt_load_map)
                return
            }
            screenshotsViewModel.fencesBaiduMapSnapshotImage(
                activity, mFencesAddBaiduMapFragment!!.mBaiduMap!!, snapshotView,
                "add_fence_" + System.currentTimeMillis() / 1000 + ".png"
            )
        }
    }

    /**
     * getMapFragment passes this callback to the fragment's setOnCalculationDistance.
     * calculationDistance receives its distances as an array of strings.
     */
    interface OnActivityCallBack {
        fun mapCompletion()
        fun calculationDistance(distances: Array<String>)
    }

}
