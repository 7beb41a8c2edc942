/*
 * Lets the user place a circular or rectangular fence on a Baidu map and reports the fence's size
 * to the hosting activity. After the map loads, the camera is centred on a fresh location fix, or
 * in edit mode on the centre already stored, and a reverse geocode then fills in the city used by
 * keyword search. Each map render turns the activity's on-screen overlay points into coordinates
 * through the map projection, stores them in the public fields, and sends distance strings through
 * the activity callback. A keyword search fills a result list, and tapping a result recentres the
 * map. The zoom setters and latLngToPotion convert between those stored coordinates and map zoom
 * or screen points.
 */
package com.welnetix.tracker.deprecated.ui.fragment.map.baidumap

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.BaiduMapPoiSearchResultAdapter
import com.welnetix.tracker.deprecated.ui.activity.profile.FencesAddActivity
import com.welnetix.tracker.ui.common.map.FencesMapCommon
import com.welnetix.tracker.ui.fragment.map.baidumap.BaseBaiduMapFragment
import com.welnetix.tracker.util.LonAndLatUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.hjq.toast.Toaster

class FencesAddBaiduMapFragment : BaseBaiduMapFragment() {
    /**
     * Empty until a successful reverse geocode in getCity fills it; searchAddress refuses to
     * search while it is empty.
     */
    private var mCity = ""
    /**
     * Cleared by the first render callback in edit mode, so only renders after that one recompute
     * and report distances.
     */
    private var isEditFirst = true
    /**
     * Written by locationSuccess from a fix and again by every read of latLngAndCalDis. In edit
     * mode it must already be set before the map loads, because locationSuccess(null) dereferences
     * it with !!.
     */
    var mCenterLatLng: LatLng? = null
    private var mEndLatLng: LatLng? = null
    /**
     * The four corner fields are filled only when latLngAndCalDis runs in rectangle mode, and stay
     * null until then.
     */
    var mRectALatLng: LatLng? = null
    var mRectBLatLng: LatLng? = null
    var mRectCLatLng: LatLng? = null
    var mRectDLatLng: LatLng? = null
    private var mOnActivityCallBack: FencesMapCommon.OnActivityCallBack? = null
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mPoiSearchResultAdapter: BaiduMapPoiSearchResultAdapter
    /**
     * The render callback is registered before locating starts. In edit mode no fix is requested,
     * and locationSuccess(null) reuses the stored centre instead.
     */
    override fun onMapLoadOk(baiduMap: BaiduMap) {
        val activity = mActivity as FencesAddActivity
        mBaiduMap?.setOnMapRenderCallbadk {
            if (activity.isEdit) {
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
            locationSuccess(null)
        } else {
            startLocation()
        }
    }

    /**
     * Does nothing if the fragment has no activity. Otherwise it recomputes coordinates and passes
     * the distances to the callback, and the corners are logged only once rectangle mode has
     * filled them.
     */
    fun mapOkAndDistance() {
        if (mActivity == null) {
            return
        }
        val latLngAndCalDis = latLngAndCalDis
        mOnActivityCallBack?.calculationDistance(latLngAndCalDis)
        if (mRectALatLng != null) {
            LogUtil.e("新建的4个点经纬度$mRectALatLng,\n$mRectBLatLng,\n$mRectCLatLng,\n$mRectDLatLng,\n$mCenterLatLng")
        }
    }

    /**
     * Recomputed on every read and writes shared state as a side effect: the centre, plus either
     * the circle's end point or all four corners. Shape type 1 is a circle and any other value is
     * a rectangle. A circle yields one string, the centre-to-edge distance to two decimals, e.g.
     * ["152.37"]. A rectangle yields two strings, the distance from A to B and then from A to C.
     * Throws if the map is not yet available.
     */
    private val latLngAndCalDis: Array<String>
        get() {
            val activity = mActivity as FencesAddActivity
            val centrePoint = activity.centrePoint
            val startLatLng = mBaiduMap!!.projection.fromScreenLocation(centrePoint)
            mCenterLatLng = startLatLng
            val resultData: Array<String>
            if (activity.mFenceShapeType == 1) {
                val circleLineEndPoint = activity.circleLineEndPoint
                val endLatLng = mBaiduMap!!.projection.fromScreenLocation(circleLineEndPoint)
                mEndLatLng = endLatLng
                LogUtil.e("BaiduMap,mapOkAndDistance,setOnMapRenderCallbadk ")
                LogUtil.e("startLatLng=$startLatLng,endLatLng=$endLatLng")
                val mapRadiusMeter = Util.measureLatLonDistance(
                    startLatLng.latitude, startLatLng.longitude,
                    endLatLng.latitude, endLatLng.longitude
                )
                resultData = arrayOf(
                    Utils.formatDecimal(mapRadiusMeter, 2)
                )
            } else {
                val rectA = activity.getRectABCDPoint(1)
                mRectALatLng = mBaiduMap!!.projection.fromScreenLocation(rectA)
                val rectB = activity.getRectABCDPoint(2)
                mRectBLatLng = mBaiduMap!!.projection.fromScreenLocation(rectB)
                val rectC = activity.getRectABCDPoint(3)
                mRectCLatLng = mBaiduMap!!.projection.fromScreenLocation(rectC)
                val rectD = activity.getRectABCDPoint(4)
                mRectDLatLng = mBaiduMap!!.projection.fromScreenLocation(rectD)
                val mapdisAB = Util.measureLatLonDistance(
                    mRectALatLng!!.latitude,
                    mRectALatLng!!.longitude,
                    mRectBLatLng!!.latitude,
                    mRectBLatLng!!.longitude
                )
                val mapdisAC = Util.measureLatLonDistance(
                    mRectALatLng!!.latitude,
                    mRectALatLng!!.longitude,
                    mRectCLatLng!!.latitude,
                    mRectCLatLng!!.longitude
                )
                resultData = arrayOf(
                    Utils.formatDecimal(mapdisAB, 2),
                    Utils.formatDecimal(mapdisAC, 2)
                )
            }
            return resultData
        }

    /**
     * Same computation as mapOkAndDistance but without the corner log. It is reached only from
     * edit-mode renders after the first one.
     */
    private fun mapOkAndDistanceEdit() {
        if (mActivity == null) {
            return
        }
        val latLngAndCalDis = latLngAndCalDis
        if (mOnActivityCallBack != null) {
            mOnActivityCallBack!!.calculationDistance(latLngAndCalDis)
        }
    }

    /**
     * Must run before searchAddress or setSearchResultsViewGone, since those touch the lateinit
     * list and adapter.
     */
    fun initRecyclerView(context: Context, recyclerView: RecyclerView) {
        mPoiSearchResultAdapter =
            BaiduMapPoiSearchResultAdapter(context, null)
        mPoiSearchResultAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                // Hides the list, then recentres the camera on the chosen place without the flag
                // passed as false.
                val item: PoiInfo = mPoiSearchResultAdapter.getItem(pos)
                setSearchResultsViewGone()
                moveCameraLocation(
                    item.location.latitude,
                    item.location.longitude,
                    false
                )
            }
        })
        mRecyclerView = recyclerView
        mRecyclerView.addItemDecoration(
            (DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ))
        )
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            context,
            mRecyclerView,
            mPoiSearchResultAdapter
        )
    }

    /**
     * Receives the distance arrays and the map-completion signal; while it is null, results are
     * computed but dropped.
     */
    fun setOnCalculationDistance(onActivityCallBack: FencesMapCommon.OnActivityCallBack) {
        mOnActivityCallBack = onActivityCallBack
    }

    /**
     * Maps 1..4 to corners A..D and converts that corner back to a screen point. Any other number,
     * or a missing map, gives null.
     */
    fun latLngToPotion(wherePoint: Int): Point? {
        if (mBaiduMap != null) {
            if (wherePoint == 1) {
                return mBaiduMap!!.projection.toScreenLocation(mRectALatLng)
            } else if (wherePoint == 2) {
                return mBaiduMap!!.projection.toScreenLocation(mRectBLatLng)
            } else if (wherePoint == 3) {
                return mBaiduMap!!.projection.toScreenLocation(mRectCLatLng)
            } else if (wherePoint == 4) {
                return mBaiduMap!!.projection.toScreenLocation(mRectDLatLng)
            }
        }
        return null
    }

    /**
     * Stores the zoom in the base class's baiduMapZoom rather than applying it here.
     */
    fun setCircleMapZoom(distance: Double) {
        val zoom = getDistanceZoom(distance)
        LogUtil.e("百度地图zoom==$zoom")
        baiduMapZoom = zoom
    }

    /**
     * Builds the bounding box of the four corners and derives the zoom from its opposite corners.
     * For example, latitudes 30.1/30.2/30.1/30.2 and longitudes 120.0/120.0/120.3/120.3 give the
     * points (30.1, 120.0) and (30.2, 120.3).
     */
    fun setRectMapZoom(
        rectALatLng: LatLng, rectBLatLng: LatLng,
        rectCLatLng: LatLng, rectDLatLng: LatLng
    ) {
        val maxLat = LonAndLatUtil.getMaxLatOrLon(
            rectALatLng.latitude,
            rectBLatLng.latitude,
            rectCLatLng.latitude,
            rectDLatLng.latitude
        )
        val maxLon = LonAndLatUtil.getMaxLatOrLon(
            rectALatLng.longitude,
            rectBLatLng.longitude,
            rectCLatLng.longitude,
            rectDLatLng.longitude
        )
        val minLat = LonAndLatUtil.getMinLatOrLon(
            rectALatLng.latitude,
            rectBLatLng.latitude,
            rectCLatLng.latitude,
            rectDLatLng.latitude
        )
        val minLon = LonAndLatUtil.getMinLatOrLon(
            rectALatLng.longitude,
            rectBLatLng.longitude,
            rectCLatLng.longitude,
            rectDLatLng.longitude
        )
        val zoom = getDistanceZoom(
            LatLng(minLat, minLon),
            LatLng(maxLat, maxLon)
        )
        LogUtil.e("百度地图zoom==$zoom")
        baiduMapZoom = zoom
    }

    fun setSearchResultsViewGone() {
        mRecyclerView.visibility = View.GONE
    }

    /**
     * An empty keyword only hides the list. Otherwise a new PoiSearch is created for each call and
     * asks for the first page of at most 15 places, with mCity as the city and cityLimit set to
     * false.
     */
    fun searchAddress(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            setSearchResultsViewGone()
            return
        }
        if (TextUtils.isEmpty(mCity)) {
            showToast(R.string.txt_load_map)
            return
        }
        showLoading(true)
        val mPoiSearch = PoiSearch.newInstance()
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                // The search is released once its answer has come.
                mPoiSearch.destroy()
                showLoading(false)
                // A null or not-found result shows a message and leaves the list as it was. Other
                // error codes fall through to the try block below.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    Toaster.show("未找到结果")
                    return
                }
                try {
                    val allPoi = poiResult.allPoi
                    // An empty result leaves the list unchanged. A failure while reading or
                    // showing results hides the list.
                    if (allPoi.size > 0) {
                        for (poiInfo in allPoi) {
                            LogUtil.d(poiInfo.toString())
                        }
                        mRecyclerView.visibility = View.VISIBLE
                        mPoiSearchResultAdapter.setData(allPoi, true)
                    }
                } catch (e: Exception) {
                    mRecyclerView.visibility = View.GONE
                }
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {}
            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {}
            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {}
        })
        mPoiSearch.searchInCity(
            PoiCitySearchOption()
                .cityLimit(false)
                .city(mCity)
                .keyword(keyword)
                .pageCapacity(15)
                .pageNum(0)
        )
    }

    /**
     * Reverse-geocodes the current centre with a 500 m radius. The reply arrives later through the
     * listener, so mCity stays empty until then.
     */
    private fun getCity() {
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                // The geocoder is released once its answer has come.
                geoCoder.destroy()
                //获取反向地理编码结果
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    mCity = try {
                        result.addressDetail.city!!
                    } catch (e: Exception) {
                        "北京"
                    }
                }
            }
        })
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(mCenterLatLng)
                .newVersion(1)
                .radius(500)
        )
    }

    /**
     * A non-null fix replaces the centre; with null, the stored centre is used and must not be
     * null. The centre is set before getCity runs because getCity geocodes that value.
     */
    override fun locationSuccess(location: BDLocation?) {
        location?.apply {
            mCenterLatLng = LatLng(
                location.latitude,
                location.longitude
            )
            LogUtil.e("初始化开始起点位置$mCenterLatLng")
        }
        moveCameraLocation(
            mCenterLatLng!!.latitude,
            mCenterLatLng!!.longitude,
            false
        )
        // Tells the activity the map is centred before the city lookup is even sent.
        mOnActivityCallBack?.mapCompletion()
        getCity()
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): FencesAddBaiduMapFragment {
            val fragment = FencesAddBaiduMapFragment()
            // Sets the context directly on the new instance rather than through fragment
            // arguments.
            fragment.mContext = context
            return fragment
        }
    }
}
