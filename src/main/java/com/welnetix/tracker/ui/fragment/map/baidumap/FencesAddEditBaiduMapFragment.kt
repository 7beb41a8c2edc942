/*
 * Lets the user place or edit a geofence on a Baidu map. A circle, rectangle or polygon overlay
 * view is drawn over the map in screen pixels, while FencesBean holds the fence as stored
 * coordinates. When the map loads, gesture listeners are installed that re-centre or resize the
 * visible overlay from the bean as the map is scrolled, pinched or long-pressed, and then location
 * starts. On a location fix, edit mode projects the saved fence back onto the screen, while add
 * mode centres on the fix and reads the overlay's screen points back into the bean. Distances
 * measured from the overlay are reported through OnActivityCallBack.calculationDistance.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.ui.common.map.FencesAddEditMapCommon
import com.welnetix.tracker.util.LonAndLatUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.widget.FencesCircleView
import com.welnetix.tracker.widget.FencesPolygonView
import com.welnetix.tracker.widget.FencesRectView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng

class FencesAddEditBaiduMapFragment : BaseBaiduMapFragment() {

    /**
     * Every lateinit field here is assigned only in newInstance. A fragment created any other way,
     * including one rebuilt by the system with the no-argument constructor, throws
     * UninitializedPropertyAccessException on the first access.
     */
    private lateinit var mMapLoadOk: () -> Unit
    /**
     * Nullable: when it is null, distances are still computed and the bean is still updated, but
     * the result array is dropped.
     */
    private var mOnActivityCallBack: FencesAddEditMapCommon.OnActivityCallBack? = null
    /**
     * Chosen once at construction; locationSuccess uses it to decide between restoring the saved
     * fence and centring on the device fix.
     */
    private var isEditFences: Boolean = false
    /**
     * Shared state for the whole fragment. The restore and resize code reads its coordinates, and
     * getLatLngAndCalDistance and locationSuccess overwrite them.
     */
    private lateinit var mFencesBean: FencesBean
    /**
     * The caller owns these three views. Whichever one is VISIBLE is treated as the active shape,
     * checked in the order circle, rectangle, polygon. The circle view is also the view every
     * delayed task is posted on, whatever the shape.
     */
    private lateinit var mFencesCircleView: FencesCircleView
    private lateinit var mFencesRectView: FencesRectView
    private lateinit var mFencesPolygonView: FencesPolygonView

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            fencesBean: FencesBean,
            fencesCircleView: FencesCircleView,
            fencesRectView: FencesRectView,
            fencesPolygonView: FencesPolygonView,
            isEdit: Boolean,
            onActivityCallBack: FencesAddEditMapCommon.OnActivityCallBack?,
            mapLoadOk: () -> Unit
        ): FencesAddEditBaiduMapFragment {
            // Values are set directly on the instance rather than passed in an arguments Bundle,
            // so they exist only in this object.
            val fragment = FencesAddEditBaiduMapFragment()
            fragment.mContext = context
            fragment.mFencesBean = fencesBean
            fragment.isEditFences = isEdit
            fragment.mFencesCircleView = fencesCircleView
            fragment.mFencesRectView = fencesRectView
            fragment.mFencesPolygonView = fencesPolygonView
            fragment.mOnActivityCallBack = onActivityCallBack
            fragment.mMapLoadOk = mapLoadOk
            return fragment
        }
    }

    /**
     * 地图加载完成
     */
    override fun onMapLoadOk(baiduMap: BaiduMap) {
        // The baiduMap parameter is not used; the listeners go on mBaiduMap. If mBaiduMap is null,
        // no listeners are installed, but location still starts and mMapLoadOk still runs.
        mBaiduMap?.apply {
            // A long press moves the overlay's centre to the pressed point. After 10 ms the moved
            // overlay is read back into the bean and its distances are reported.
            setOnMapLongClickListener { lng ->
                resetFencesViewCentre(lng)
                mapOkAndDistancePointLatLng(10)
            }

            // Every callback returns false, so the map still handles each gesture itself. Only
            // pinch and scroll change the overlay; the other callbacks just log.
            setOnMapGestureListener(object : BaiduMap.onMapGestureListener {
                override fun onMapDoubleTouch(p0: Point?, p1: MapStatus?): Boolean {
                    LogUtil.e("onMapDoubleTouch")
                    return false
                }

                override fun onMapTwoClick(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
                    LogUtil.e("onMapTwoClick")
                    return false
                }

                override fun onMapKneading(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
                    LogUtil.e("onMapKneading")
                    // mapStatus here is the map's current status, not p2. It is compared with the
                    // last zoom saved in baiduMapZoom, so pinch callbacks that leave the zoom
                    // unchanged do no work.
                    if (baiduMapZoom != mapStatus.zoom) {
                        baiduMapZoom = mapStatus.zoom
                        // Size is set before centre. Rectangle and polygon resizing re-projects
                        // every point, centre included. For a circle only the radius changes, so
                        // the following centre call is what places it.
                        resetFencesViewSize()
                        resetFencesViewCentre(
                            getBaiduMapLatLng(
                                mFencesBean.latitudeCenter,
                                mFencesBean.longitudeCenter
                            )
                        )
                    }
                    return false
                }

                override fun onMapOverLooking(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
                    LogUtil.e("onMapOverLooking")
                    return false
                }

                override fun onMapFling(
                    p0: MotionEvent?,
                    p1: Float,
                    p2: Float,
                    p3: MapStatus?
                ): Boolean {
                    LogUtil.e("onMapFling1")
                    return false
                }

                override fun onMapStatusChangeFinish(p0: MapStatus?) {
                    LogUtil.e("onMapStatusChangeFinish")
                }

                // Re-projects the bean's stored centre on each scroll step, so the overlay stays
                // anchored to the same map position while the map moves underneath it.
                override fun onMapScroll(p0: Point?, p1: Point?, p2: MapStatus?): Boolean {
                    resetFencesViewCentre(
                        getBaiduMapLatLng(
                            mFencesBean.latitudeCenter,
                            mFencesBean.longitudeCenter
                        )
                    )
                    return false
                }
            })

        }

        // This runs after the listeners are installed, and mMapLoadOk is invoked last, so the
        // caller's callback sees a configured map.
        startLocation()

        mMapLoadOk.invoke()
    }


    override fun locationSuccess(location: BDLocation?) {
        //如果是编辑电子围栏，跳转到围栏中心位置
        if (isEditFences) {
            moveCameraLocation(
                mFencesBean.latitudeCenter,
                mFencesBean.longitudeCenter
            )
            // Restoring is delayed by 500 ms on the circle view's queue, so the projection is read
            // half a second after the camera move was requested.
            mFencesCircleView.postDelayed({
                restoreEditFences()
            }, 500)
            return
        }

        if (location != null) {
            // In the returned array, index 0 is latitude and index 1 is longitude. The converted
            // pair goes into the bean, while the camera receives the unconverted fix.
            val lonAndLat =
                LonAndLatUtil.convertFromGCJ02ToWGS84(location.latitude, location.longitude)
            mFencesBean.latitudeCenter = lonAndLat[0]
            mFencesBean.longitudeCenter = lonAndLat[1]
            moveCameraLocation(location.latitude, location.longitude, false)
            //获取经纬度
            mapOkAndDistancePointLatLng()
        }
    }


    /**
     * Public entry point, also used by the long-press listener with a 10 ms delay instead of the
     * default 500. The result follows getLatLngAndCalDistance: the radius for a circle, two side
     * lengths for a rectangle, and "0" for a polygon.
     */
    fun mapOkAndDistancePointLatLng(delayMillis: Long = 500) {
        mFencesCircleView.postDelayed({
            val distanceStr = getLatLngAndCalDistance()
            mOnActivityCallBack?.calculationDistance(distanceStr)
        }, delayMillis)
    }

    /**
     * 如果是编辑电子围栏，恢复围栏
     */
    private fun restoreEditFences() {
        // The default "0" is what gets reported for a polygon and for any unrecognised shape type.
        var mapCalDistance = arrayOf("0")
        // Shape codes are 1 circle, 2 rectangle and 3 polygon. Any other value makes no overlay
        // visible, so later resizing and centring calls do nothing.
        when (mFencesBean.fenceShapeType) {
            //圆形
            1 -> {
                // Converts stored metres to pixels with getCircleRadiusPx. At a computed zoom of
                // 15, a 1000 m radius becomes 250 px.
                val circleRadiusPx = getCircleRadiusPx(mFencesBean.radius)
                //设置圆视图可见
                mFencesCircleView.visibility = View.VISIBLE
                //设置圆半径
                mFencesCircleView.setCircleRadiusPx(circleRadiusPx.toFloat())
                // Reports the stored radius as is. It is not re-measured and not formatted to two
                // decimals as getLatLngAndCalDistance does.
                mapCalDistance = arrayOf("${mFencesBean.radius}")
            }
            //长方形
            2 -> {
                restoreRectFences()
                mapCalDistance = arrayOf(
                    "${mFencesBean.longDistance}", "${mFencesBean.shortDistance}"
                )
            }
            //多边形
            3 -> {
                restorePolygonFences()
            }
        }
        mOnActivityCallBack?.calculationDistance(mapCalDistance)
    }

    /**
     * 重置电子围栏中心点
     * 绘制，然后需要重新重置。
     */
    fun resetFencesViewCentre(centreLatLng: LatLng) {
        // Does nothing if the map or its projection is null, or if no overlay is visible. When
        // several are visible, the first match in the when below wins.
        mBaiduMap?.apply {
            val projection = this.projection
            val toScreenLocation = projection?.toScreenLocation(centreLatLng)
            toScreenLocation?.run {
                LogUtil.e("ddddssddfsdf$toScreenLocation")
                when {
                    mFencesCircleView.visibility == View.VISIBLE -> {
                        //圆形
                        mFencesCircleView.setCentreXY(this)
                    }
                    mFencesRectView.visibility == View.VISIBLE -> {
                        //长方形
                        mFencesRectView.setCentreXY(this)
                    }
                    mFencesPolygonView.visibility == View.VISIBLE -> {
                        //多边形
                        mFencesPolygonView.setCentreXY(this)
                    }
                }
            }
        }
    }


    /**
     * 重置电子围栏大小
     * 绘制，然后需要重新重置。
     */
    private fun resetFencesViewSize() {
        // Uses the same circle, rectangle, polygon precedence as resetFencesViewCentre.
        when {
            mFencesCircleView.visibility == View.VISIBLE -> {
                //圆形
                if (mFencesBean.radius <= 0) {
                    // A radius of zero or less leaves the circle's current pixel radius unchanged.
                    return
                }
                // Uses the live baiduMapZoom, which onMapKneading has just updated, not
                // getDistanceZoom.
                val zoomToCircleRadiusPx = zoomToCircleRadiusPx(mFencesBean.radius)
                //设置半径
                mFencesCircleView.setCircleRadiusPx(zoomToCircleRadiusPx.toFloat())
            }
            // The rectangle and polygon are rebuilt from the bean's stored points, which rescales
            // them to the current projection.
            mFencesRectView.visibility == View.VISIBLE -> {
                //长方形
                restoreRectFences()
            }
            mFencesPolygonView.visibility == View.VISIBLE -> {
                //多边形
                restorePolygonFences()
            }
        }
    }


    /**
     * 获得距离
     */
    private fun getLatLngAndCalDistance(): Array<String> {
        // Works in the opposite direction to the restore methods. It takes the active overlay's
        // screen points, maps them to map coordinates with projection.fromScreenLocation, converts
        // them with LonAndLatUtil, and writes them into the bean. mBaiduMap must be set, because
        // each !! throws otherwise.
        val centreLatLng: LatLng?
        var aLatLng: LatLng?
        var bLatLng: LatLng?
        var cLatLng: LatLng?
        var dLatLng: LatLng?
        var eLatLng: LatLng?
        var fLatLng: LatLng?
        //电子围样式(1：圆形；2：长方形；其他：多边形 )
        when (mFencesBean.fenceShapeType) {
            //圆形
            1 -> {
                // The distance between the circle's centre point and its line end point, once both
                // are mapped to the map, is the radius that gets reported.
                val circleCentrePoint = mFencesCircleView.getCircleCentrePoint()
                val startLatLng =
                    mBaiduMap!!.projection.fromScreenLocation(circleCentrePoint)
                val circleLineEndPoint = mFencesCircleView.getCircleLineEndPoint()
                val endLatLng =
                    mBaiduMap!!.projection.fromScreenLocation(circleLineEndPoint)
                LogUtil.e("mBaiduMap,getLatLngAndCalDistance 监听回调")
                LogUtil.e("startLatLng=$startLatLng,endLatLng=$endLatLng")
                val measureLatLonDistance = Util.measureLatLonDistance(
                    startLatLng.latitude, startLatLng.longitude,
                    endLatLng.latitude, endLatLng.longitude
                )
                //经纬度转换
                val convertFromGCJ02ToWGS84 = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    startLatLng.latitude,
                    startLatLng.longitude
                )
                // Only the centre is written back. The measured radius leaves this method solely
                // as the returned string.
                mFencesBean.latitudeCenter = convertFromGCJ02ToWGS84[0]
                mFencesBean.longitudeCenter = convertFromGCJ02ToWGS84[1]
                return arrayOf(Utils.formatDecimal(measureLatLonDistance, 2))
            }
            //长方形
            2 -> {
                // Indices 1 to 4 of getRectABCDPoint are corners A to D, matching the order
                // restoreRectFences passes them back.
                val rectABCDCentrePoint = mFencesRectView.getRectCentrePoint()
                centreLatLng =
                    mBaiduMap!!.projection.fromScreenLocation(rectABCDCentrePoint)

                val rectABCDA = mFencesRectView.getRectABCDPoint(1)
                aLatLng = mBaiduMap!!.projection.fromScreenLocation(rectABCDA)

                val rectABCDB = mFencesRectView.getRectABCDPoint(2)
                bLatLng = mBaiduMap!!.projection.fromScreenLocation(rectABCDB)

                val rectABCDC = mFencesRectView.getRectABCDPoint(3)
                cLatLng = mBaiduMap!!.projection.fromScreenLocation(rectABCDC)

                val rectABCDD = mFencesRectView.getRectABCDPoint(4)
                dLatLng = mBaiduMap!!.projection.fromScreenLocation(rectABCDD)

                // The sides measured are A to B and B to C, returned in that order.
                // restoreEditFences reports the stored longDistance and shortDistance in the same
                // two positions.
                val rectABLonDistance = Util.measureLatLonDistance(
                    aLatLng.latitude,
                    aLatLng.longitude, bLatLng.latitude, bLatLng.longitude
                )
                val rectABCDLonDistance = Util.measureLatLonDistance(
                    bLatLng.latitude,
                    bLatLng.longitude,
                    cLatLng.latitude,
                    cLatLng.longitude
                )

                //经纬度转换
                val convertFromGCJ02ToWGS84Center = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    centreLatLng.latitude, centreLatLng.longitude
                )
                val convertFromGCJ02ToWGS84A = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    aLatLng.latitude, aLatLng.longitude
                )
                val convertFromGCJ02ToWGS84B = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    bLatLng.latitude,
                    bLatLng.longitude
                )
                val convertFromGCJ02ToWGS84C = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    cLatLng.latitude,
                    cLatLng.longitude
                )
                val convertFromGCJ02ToWGS84D = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    dLatLng.latitude,
                    dLatLng.longitude
                )

                // Each converted pair is stored with index 0 as latitude and index 1 as longitude,
                // the same rule used for the centre.
                mFencesBean.latitudeCenter = convertFromGCJ02ToWGS84Center[0]
                mFencesBean.longitudeCenter = convertFromGCJ02ToWGS84Center[1]
                mFencesBean.latitudeA = convertFromGCJ02ToWGS84A[0]
                mFencesBean.longitudeA = convertFromGCJ02ToWGS84A[1]
                mFencesBean.latitudeB = convertFromGCJ02ToWGS84B[0]
                mFencesBean.longitudeB = convertFromGCJ02ToWGS84B[1]
                mFencesBean.latitudeC = convertFromGCJ02ToWGS84C[0]
                mFencesBean.longitudeC = convertFromGCJ02ToWGS84C[1]
                mFencesBean.latitudeD = convertFromGCJ02ToWGS84D[0]
                mFencesBean.longitudeD = convertFromGCJ02ToWGS84D[1]

                return arrayOf(
                    Utils.formatDecimal(rectABLonDistance, 2),
                    Utils.formatDecimal(rectABCDLonDistance, 2)
                )
            }
            //多边形
            else -> {
                // This else covers every type except 1 and 2, so an unknown type is read as a
                // six-point polygon here, while restoreEditFences restores a polygon only for type
                // 3.
                val polygonABCDECentrePoint = mFencesPolygonView.getPolygonCentrePoint()
                centreLatLng =
                    mBaiduMap!!.projection.fromScreenLocation(polygonABCDECentrePoint)

                val polygonABCDEA = mFencesPolygonView.getPolygonABCDEFPoint(1)
                aLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDEA)

                val polygonABCDEB = mFencesPolygonView.getPolygonABCDEFPoint(2)
                bLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDEB)

                val polygonABCDEC = mFencesPolygonView.getPolygonABCDEFPoint(3)
                cLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDEC)

                val polygonABCDED = mFencesPolygonView.getPolygonABCDEFPoint(4)
                dLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDED)

                val polygonABCDEE = mFencesPolygonView.getPolygonABCDEFPoint(5)
                eLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDEE)

                val polygonABCDEF = mFencesPolygonView.getPolygonABCDEFPoint(6)
                fLatLng = mBaiduMap!!.projection.fromScreenLocation(polygonABCDEF)

                //经纬度转换
                val convertFromGCJ02ToWGS84Center = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    centreLatLng.latitude, centreLatLng.longitude
                )
                val convertFromGCJ02ToWGS84A = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    aLatLng.latitude, aLatLng.longitude
                )
                val convertFromGCJ02ToWGS84B = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    bLatLng.latitude,
                    bLatLng.longitude
                )
                val convertFromGCJ02ToWGS84C = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    cLatLng.latitude,
                    cLatLng.longitude
                )
                val convertFromGCJ02ToWGS84D = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    dLatLng.latitude,
                    dLatLng.longitude
                )
                val convertFromGCJ02ToWGS84E = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    eLatLng.latitude,
                    eLatLng.longitude
                )
                val convertFromGCJ02ToWGS84F = LonAndLatUtil.convertFromGCJ02ToWGS84(
                    fLatLng.latitude,
                    fLatLng.longitude
                )

                // No distance is measured for a polygon. After storing its points, this branch
                // falls through to the "0" result below.
                mFencesBean.latitudeCenter = convertFromGCJ02ToWGS84Center[0]
                mFencesBean.longitudeCenter = convertFromGCJ02ToWGS84Center[1]

                mFencesBean.latitudeA = convertFromGCJ02ToWGS84A[0]
                mFencesBean.longitudeA = convertFromGCJ02ToWGS84A[1]
                mFencesBean.latitudeB = convertFromGCJ02ToWGS84B[0]
                mFencesBean.longitudeB = convertFromGCJ02ToWGS84B[1]
                mFencesBean.latitudeC = convertFromGCJ02ToWGS84C[0]
                mFencesBean.longitudeC = convertFromGCJ02ToWGS84C[1]
                mFencesBean.latitudeD = convertFromGCJ02ToWGS84D[0]
                mFencesBean.longitudeD = convertFromGCJ02ToWGS84D[1]
                mFencesBean.latitudeE = convertFromGCJ02ToWGS84E[0]
                mFencesBean.longitudeE = convertFromGCJ02ToWGS84E[1]
                mFencesBean.latitudeF = convertFromGCJ02ToWGS84F[0]
                mFencesBean.longitudeF = convertFromGCJ02ToWGS84F[1]
            }
        }
        // Only the polygon branch reaches this line; the circle and rectangle branches return
        // early.
        return arrayOf("0")
    }


    /**
     * 恢复长方形电子围栏
     */
    private fun restoreRectFences() {
        //设置长方形视图可见
        mFencesRectView.visibility = View.VISIBLE

        // Making the view visible first means the resize and re-centre paths pick the rectangle
        // afterwards, unless the circle view is also visible. The !! throws if the map is not set.
        val projection = mBaiduMap!!.projection
        val centreBaiduLatLng =
            getBaiduMapLatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter)
        // Each stored point goes through getBaiduMapLatLng and then toScreenLocation, which
        // reverses the fromScreenLocation step in getLatLngAndCalDistance.
        val centreXY = projection.toScreenLocation(centreBaiduLatLng)

        val latLngA = getBaiduMapLatLng(mFencesBean.latitudeA, mFencesBean.longitudeA)
        val ax = projection.toScreenLocation(latLngA)
        val latLngB = getBaiduMapLatLng(mFencesBean.latitudeB, mFencesBean.longitudeB)
        val bx = projection.toScreenLocation(latLngB)

        val latLngC = getBaiduMapLatLng(mFencesBean.latitudeC, mFencesBean.longitudeC)
        val cx = projection.toScreenLocation(latLngC)

        val latLngD = getBaiduMapLatLng(mFencesBean.latitudeD, mFencesBean.longitudeD)
        val dx = projection.toScreenLocation(latLngD)

        // The argument order centre, A, B, C, D matches indices 1 to 4 read back in
        // getLatLngAndCalDistance.
        mFencesRectView.setRectABCDXYPoint(centreXY, ax, bx, cx, dx)
    }

    /**
     * 恢复多边形电子围栏
     */
    private fun restorePolygonFences() {
        //设置多边形视图可见
        mFencesPolygonView.visibility = View.VISIBLE

        // Same approach as restoreRectFences, but for six vertices, A to F, which match
        // getPolygonABCDEFPoint indices 1 to 6.
        val projection = mBaiduMap!!.projection
        val centreBaiduLatLng =
            getBaiduMapLatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter)
        val centreXY = projection.toScreenLocation(centreBaiduLatLng)

        val latLngA = getBaiduMapLatLng(mFencesBean.latitudeA, mFencesBean.longitudeA)
        val ax = projection.toScreenLocation(latLngA)
        val latLngB = getBaiduMapLatLng(mFencesBean.latitudeB, mFencesBean.longitudeB)
        val bx = projection.toScreenLocation(latLngB)

        val latLngC = getBaiduMapLatLng(mFencesBean.latitudeC, mFencesBean.longitudeC)
        val cx = projection.toScreenLocation(latLngC)

        val latLngD = getBaiduMapLatLng(mFencesBean.latitudeD, mFencesBean.longitudeD)
        val dx = projection.toScreenLocation(latLngD)

        val latLngE = getBaiduMapLatLng(mFencesBean.latitudeE, mFencesBean.longitudeE)
        val ex = projection.toScreenLocation(latLngE)

        val latLngF = getBaiduMapLatLng(mFencesBean.latitudeF, mFencesBean.longitudeF)
        val fx = projection.toScreenLocation(latLngF)

        // The centre is passed first, followed by the vertices in index order.
        mFencesPolygonView.setPolygonABCDEFPoint(centreXY, ax, bx, cx, dx, ex, fx)
    }


    /**
     * 获取圆屏幕的点半径
     */
    private fun getCircleRadiusPx(distanceRadius: Double): Double {
        //获取缩放距离
        val distanceZoom = getDistanceZoom(distanceRadius)
        // The zoom comes from getDistanceZoom(distanceRadius), not from baiduMapZoom. At zoom 15
        // the scale is 2^2 = 4, so 1000 m becomes 250 px. At zoom 17 metres map one to one, and at
        // zoom 18 the scale is 0.5, so 1000 m becomes 2000 px.
        val circlePxScale: Double = Math.pow(2.0, (17.0 - distanceZoom))//(坐标/2^(17-zoom))
        //px = 米 / (2^(17-zoom))
        return distanceRadius / circlePxScale
    }


    /**
     * 地图大小变化后，圆屏幕的点半径
     */
    private fun zoomToCircleRadiusPx(distanceRadius: Double): Double {
        // Uses the zoom last saved by onMapKneading. At zoom 16 the scale is 2, so 300 m becomes
        // 150 px. Pinching to zoom 17 makes the scale 1, which doubles the radius to 300 px.
        val circlePxScale: Double =
            Math.pow(2.0, (17.0 - baiduMapZoom))//(坐标/2^(17-zoom))
        //px = 米 / (2^(17-zoom))
        return distanceRadius / circlePxScale
    }

}
