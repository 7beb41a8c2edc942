/*
 * Keeps a FencesBean in step with three overlay views (circle, rectangle and polygon) drawn on top
 * of a Google map, converting between geographic coordinates and screen pixels through the map
 * projection. After the map loads, camera listeners re-project the bean's stored points so the
 * overlays follow panning and zooming. In edit mode a saved fence is projected onto the screen;
 * otherwise the fence is centred on the device location. When the camera settles or the map is
 * long-pressed, the overlay's pixel points are read back into the bean as latitude/longitude and
 * the distances are reported through OnActivityCallBack. All fields must be set through
 * newInstance before the map loads, because the listeners and restore methods use them without
 * checks.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.view.View
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.ui.common.map.FencesAddEditMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.widget.FencesCircleView
import com.welnetix.tracker.widget.FencesPolygonView
import com.welnetix.tracker.widget.FencesRectView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.pow

/**
 * The lateinit fields are assigned only in newInstance, so an instance built with the plain
 * constructor throws UninitializedPropertyAccessException as soon as a listener or locationSuccess
 * touches them.
 */
class FencesAddEditGoogleMapFragment : BaseGoogleMapFragment() {

    /**
     * Chooses the branch in locationSuccess: true restores the geometry already stored in
     * mFencesBean, false overwrites the bean's centre with the device location.
     */
    private var isEditFences = false

    private lateinit var mFencesBean: FencesBean
    private lateinit var mFencesCircleView: FencesCircleView
    private lateinit var mFencesRectView: FencesRectView
    private lateinit var mFencesPolygonView: FencesPolygonView
    /**
     * Invoked once, at the end of onMapLoadOk, after the camera listeners are registered and
     * getLastLocation has been called.
     */
    private lateinit var mMapLoadOk: () -> Unit

    //相机停止移动时是否执行回调
    private var isCanExecuteCameraCallBack = false

    /**
     * Receives the distance strings from restore and recalculation; when it is null, the bean is
     * still updated but nothing is reported.
     */
    private var mOnActivityCallBack: FencesAddEditMapCommon.OnActivityCallBack? = null

    //地图是否加载缩放成功
    private var isMapZoomReady = false

    companion object {
        /**
         * Builds the fragment and injects every dependency, including the three overlay views it
         * shares with the caller; those views are moved and resized from here, so the caller must
         * not also position them independently.
         */
        @JvmStatic
        fun newInstance(context: Context, fencesBean: FencesBean,
                        fencesCircleView: FencesCircleView, fencesRectView: FencesRectView,
                        fencesPolygonView: FencesPolygonView, isEdit: Boolean,
                        onActivityCallBack: FencesAddEditMapCommon.OnActivityCallBack?,
                        mapLoadOk: () -> Unit): FencesAddEditGoogleMapFragment {
            return FencesAddEditGoogleMapFragment().apply {
                mContext = context
                mFencesBean = fencesBean
                this.isEditFences = isEdit
                this.mFencesCircleView = fencesCircleView
                this.mFencesRectView = fencesRectView
                this.mFencesPolygonView = fencesPolygonView
                this.mOnActivityCallBack = onActivityCallBack
                this.mMapLoadOk = mapLoadOk
            }
        }
    }


    /**
     * The listeners are attached to mGoogleMap rather than to the googleMap argument; when
     * mGoogleMap is null, no listener is registered but the location request and mMapLoadOk still
     * run.
     */
    override fun onMapLoadOk(googleMap: GoogleMap) {
        mGoogleMap?.apply {
            // Acts as a one-shot trigger: only the first idle after the flag is armed (initial
            // move or restore) starts a delayed recalculation, and later idles are ignored until
            // something sets the flag again.
            setOnCameraIdleListener {
                if (isCanExecuteCameraCallBack) {
                    isCanExecuteCameraCallBack = false
                    mapOkAndDistancePointLatLng()
                }
            }
            // On every camera frame the overlays are re-centred on the bean's stored centre so
            // they stay pinned to the map. Once zoom is ready, a change such as 15.0 to 16.0
            // stores the new zoom and re-projects the visible shape from the bean's stored points,
            // which rescales it.
            setOnCameraMoveListener {
                resetFencesViewCentre(LatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter))
                if (isMapZoomReady && getGoogleMapZoom() != this.cameraPosition.zoom) {
                    setGoogleMapZoom(this.cameraPosition.zoom)
                    resetFencesViewSize()
                }
            }
            // A long-press moves only the overlays' screen centre to the pressed point; the
            // immediate recalculation (time 0) then reads the new centre back from the view and
            // writes it into the bean.
            setOnMapLongClickListener {
                resetFencesViewCentre(it)
                mapOkAndDistancePointLatLng(0)
            }
        }
        getLastLocation()
        mMapLoadOk()
    }

    override fun locationSuccess(location: Location?) {
        if (isEditFences) {
            moveCameraUpdate(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter)
            // The restore runs 1500 ms after the camera move is requested, so the projection is
            // read after that delay; isMapZoomReady stays false until then, which keeps the move
            // listener from rescaling from the bean before the restore has run.
            mFencesCircleView.postDelayed({
                isMapZoomReady = true
                restoreEditFences()
            }, 1500)
        } else {
            isMapZoomReady = true
            // With a null location, nothing moves and the idle flag stays false, so no distance is
            // reported for a new fence.
            location?.apply {
                mFencesBean.latitudeCenter = latitude
                mFencesBean.longitudeCenter = longitude

                // The flag is armed before the camera move so that the idle event following this
                // move triggers exactly one delayed calculation.
                isCanExecuteCameraCallBack = true
                moveCameraLocation(LatLng(latitude, longitude), false)
            }
        }
    }

    /**
     * 恢复编辑操作
     */
    private fun restoreEditFences() {
        // Shape type 1 is a circle reporting [radius], 2 is a rectangle reporting [longDistance,
        // shortDistance], 3 is a polygon reporting ["0"]; any other value restores no view and
        // also reports ["0"].
        val distanceArray: Array<String> = when (mFencesBean.fenceShapeType) {
            1 -> {
                restoreCircleFences()
                arrayOf(mFencesBean.radius.toString())
            }
            2 -> {
                restoreRectFences()
                arrayOf(mFencesBean.longDistance.toString(), mFencesBean.shortDistance.toString())

            }
            3 -> {
                restorePolygonFences()
                arrayOf("0")
            }
            else -> arrayOf("0")
        }
        mOnActivityCallBack?.calculationDistance(distanceArray)
        // Arms the idle listener so the next camera stop recomputes the geometry from the restored
        // views.
        isCanExecuteCameraCallBack = true
    }

    /**
     * 恢复圆形围栏
     */
    private fun restoreCircleFences() {
        // The radius is the horizontal pixel gap between the projected centre and the ancillary
        // point; any vertical offset between them is ignored. The rectangle and polygon are then
        // derived from the same circle so that switching shape keeps the size. For example, centre
        // (500,800) and edge (600,800) give radius 100, rectangle A(400,700) B(600,700) C(600,900)
        // D(400,900), and hexagon A(500,700) B(600,750) C(600,850) D(500,900) E(400,850)
        // F(400,750).
        mFencesCircleView.visibility = View.VISIBLE
        val center = mGoogleMap?.projection?.toScreenLocation(
            LatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter))
        val edgePoint = mGoogleMap?.projection?.toScreenLocation(
            LatLng(mFencesBean.ancillaryLatitude, mFencesBean.ancillaryLongitude))
        // The !! operators throw a NullPointerException if the map or its projection is
        // unavailable, so this method must only run after the map has loaded.
        val radius = abs(edgePoint!!.x - center!!.x).toFloat()
        mFencesCircleView.setCircleRadiusPx(radius)

        //----恢复边框的比例----
        //左上角
        val leftTopA = Point((edgePoint.x - radius * 2).toInt(), (edgePoint.y - radius).toInt())
        //右上角
        val rightTopB = Point(edgePoint.x, (edgePoint.y - radius).toInt())
        //右下角
        val rightBottomC = Point(edgePoint.x, (edgePoint.y + radius).toInt())
        //左下角
        val leftBottomD = Point((edgePoint.x - radius * 2).toInt(), (edgePoint.y + radius).toInt())

        mFencesRectView.setRectABCDXYPoint(center, leftTopA, rightTopB, rightBottomC, leftBottomD)

        //----恢复多边形比例-----
        // 中心点
        val mCentrePoint: Point = center
        // A点
        val mPointA = Point(center.x, (center.y - radius).toInt())
        // B点
        val mPointB = Point(edgePoint.x, (edgePoint.y - radius / 2).toInt())
        // C点
        val mPointC = Point(edgePoint.x, (edgePoint.y + radius / 2).toInt())
        // D点
        val mPointD = Point(center.x, (center.y + radius).toInt())
        // E点
        val mPointE = Point((edgePoint.x - radius * 2).toInt(), (edgePoint.y + radius / 2).toInt())
        // F点
        val mPointF = Point((edgePoint.x - radius * 2).toInt(), (edgePoint.y - radius / 2).toInt())
        mFencesPolygonView.setPolygonABCDEFPoint(mCentrePoint, mPointA, mPointB, mPointC, mPointD, mPointE, mPointF)

    }

    /**
     * 恢复矩形围栏
     */
    private fun restoreRectFences() {
        // The stored corners A to D are projected onto the rectangle view. The circle radius is
        // the horizontal distance from the top-left corner to the centre, and the polygon is a
        // hexagon inscribed in the corners' bounding box: its top and bottom vertices sit at the
        // box's mid-x, and its side vertices sit a quarter of the height in from the top and
        // bottom.
        mFencesRectView.visibility = View.VISIBLE
        val centre = mGoogleMap!!.projection.toScreenLocation(
            LatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter))
        val leftTop = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeA, mFencesBean.longitudeA))
        val rightTop = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeB, mFencesBean.longitudeB))
        val rightBottom = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeC, mFencesBean.longitudeC))
        val leftBottom = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeD, mFencesBean.longitudeD))
        mFencesRectView.setRectABCDXYPoint(centre, leftTop, rightTop, rightBottom, leftBottom)

        //----恢复圆形比例----
        val radius = abs(leftTop.x - centre.x)
        //设置半径
        mFencesCircleView.setCircleRadiusPx(radius.toFloat())

        //获取左上右下的最值
        val xMin = minOf(leftTop.x, rightTop.x, rightBottom.x, leftBottom.x)
        // For a bounding box with x from 400 to 600 and y from 700 to 900, the hexagon becomes
        // A(500,700) B(600,750) C(600,850) D(500,900) E(400,850) F(400,750).
        val xMax = maxOf(leftTop.x, rightTop.x, rightBottom.x, leftBottom.x)
        val yMin = minOf(leftTop.y, rightTop.y, rightBottom.y, leftBottom.y)
        val yMax = maxOf(leftTop.y, rightTop.y, rightBottom.y, leftBottom.y)
        //----恢复多边形比例-----
        // 中心点
        val mCentrePoint: Point = centre
        // A点
        val mPointA = Point((xMax - xMin) / 2 + xMin, yMin)
        // B点
        val mPointB = Point(xMax, yMin + (yMax - yMin) / 4)
        // C点
        val mPointC = Point(xMax, yMax - (yMax - yMin) / 4)
        // D点
        val mPointD = Point((xMax - xMin) / 2 + xMin, yMax)
        // E点
        val mPointE = Point(xMin, yMax - (yMax - yMin) / 4)
        // F点
        val mPointF = Point(xMin, yMin + (yMax - yMin) / 4)
        mFencesPolygonView.setPolygonABCDEFPoint(mCentrePoint, mPointA, mPointB, mPointC, mPointD, mPointE, mPointF)

    }

    /**
     * 恢复多边形围栏
     */
    private fun restorePolygonFences() {
        // The six stored vertices are projected onto the polygon view. The circle radius is the
        // gap from the centre to the rightmost vertex, and the rectangle is the vertices'
        // axis-aligned bounding box.
        mFencesPolygonView.visibility = View.VISIBLE
        val centre = mGoogleMap!!.projection.toScreenLocation(
            LatLng(mFencesBean.latitudeCenter, mFencesBean.longitudeCenter))
        val pointA = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeA, mFencesBean.longitudeA))
        val pointB = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeB, mFencesBean.longitudeB))
        val pointC = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeC, mFencesBean.longitudeC))
        val pointD = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeD, mFencesBean.longitudeD))
        val pointE = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeE, mFencesBean.longitudeE))
        val pointF = mGoogleMap!!.projection.toScreenLocation(LatLng(mFencesBean.latitudeF, mFencesBean.longitudeF))
        mFencesPolygonView.setPolygonABCDEFPoint(centre, pointA,
            pointB, pointC, pointD, pointE, pointF)

        //----恢复圆形比例----
        //获取右边的最值
        val xMax = maxOf(pointA.x, pointB.x, pointC.x, pointD.x, pointE.x, pointF.x)
        // For example, a rightmost vertex at x=620 with the centre at x=500 gives a circle radius
        // of 120 px.
        val radius = abs(xMax - centre.x)
        //设置半径
        mFencesCircleView.setCircleRadiusPx(radius.toFloat())

        //获取左上右下的最值
        val xMin = minOf(pointA.x, pointB.x, pointC.x, pointD.x, pointE.x, pointF.x)
        val yMin = minOf(pointA.y, pointB.y, pointC.y, pointD.y, pointE.y, pointF.y)
        val yMax = maxOf(pointA.y, pointB.y, pointC.y, pointD.y, pointE.y, pointF.y)
        //----恢复矩形比例-----
        // 左上角
        val leftTop = Point(xMin, yMin)
        // 右上角
        val rightTop = Point(xMax, yMin)
        // 右下角
        val rightBottom = Point(xMax, yMax)
        // 左下角
        val leftBottom = Point(xMin, yMax)

        mFencesRectView.setRectABCDXYPoint(centre, leftTop, rightTop, rightBottom, leftBottom)
    }

    /**
     * Moves only the screen centre of all three overlays, leaving the bean untouched; it does
     * nothing if the map or its projection is null.
     */
    fun resetFencesViewCentre(centreLatLng: LatLng) {
        mGoogleMap?.apply {
            val pointFences = projection?.toScreenLocation(centreLatLng)
            pointFences?.apply {
                mFencesCircleView.setCentreXY(pointFences)
                mFencesRectView.setCentreXY(pointFences)
                mFencesPolygonView.setCentreXY(pointFences)
            }
        }
    }

    /**
     * 重新设置围栏的尺寸
     */
    private fun resetFencesViewSize() {
        // Only the first visible view, checked in the order circle, rectangle, polygon, is
        // rescaled, and restoring it also resets the other two shapes.
        when {
            mFencesCircleView.visibility == View.VISIBLE -> {
                // A non-positive stored radius makes the whole method return without rescaling,
                // even though restoreCircleFences itself uses the ancillary point rather than
                // radius.
                if (mFencesBean.radius <= 0) return
                restoreCircleFences()
            }
            mFencesRectView.visibility == View.VISIBLE -> {
                restoreRectFences()
            }
            mFencesPolygonView.visibility == View.VISIBLE -> {
                restorePolygonFences()
            }
        }
    }

    /**
     * 根据拖动情况回调计算范围距离
     * time 延迟毫秒数，0 则立即计算回调
     */
    fun mapOkAndDistancePointLatLng(time: Long = 1000) {
        // While the user is dragging an overlay, no calculation is made and nothing is scheduled.
        if (mFencesBean.startDrag) return
        if (time == 0L) {
            // The bean is overwritten here even when the drag check below then suppresses the
            // callback, so the bean can hold fresh points that were never reported.
            val distanceArray = getLatLngAndCalDistance()
            if (mFencesBean.startDrag) return
            mOnActivityCallBack?.calculationDistance(distanceArray)
        } else {
            // The delayed path rechecks startDrag when it fires.
            mFencesCircleView.postDelayed({
                // Each call posts its own callback without cancelling earlier ones, so several
                // calls within the delay each recompute and report once they fire, unless a drag
                // is in progress at that moment.
                if (mFencesBean.startDrag) return@postDelayed
                val distanceArray = getLatLngAndCalDistance()
                mOnActivityCallBack?.calculationDistance(distanceArray)
            }, time)
        }

    }

    /**
     * 根据不同的围栏类型计算各点对应的经纬度和距离
     */
    private fun getLatLngAndCalDistance(): Array<String> {
        // This reverses the restore methods by reading the visible overlay's pixel points,
        // converting them to latitude/longitude and storing them in the bean. A fence type of 3 or
        // any unknown value falls into the polygon branch.
        return when (mFencesBean.fenceShapeType) {
            1 -> {
                // The start point is stored in the bean, but only the centre-to-end distance
                // becomes the reported radius.
                val centreLatLng = mGoogleMap!!.projection.fromScreenLocation(mFencesCircleView.getCircleCentrePoint())
                val startLatLng = mGoogleMap!!.projection.fromScreenLocation(mFencesCircleView.getCircleLineStartPoint())
                val endLatLng = mGoogleMap!!.projection.fromScreenLocation(mFencesCircleView.getCircleLineEndPoint())

                LogUtil.e("GoogleMap,setOnCameraIdleListener 监听回调")
                LogUtil.e("startLatLng=$centreLatLng,endLatLng=$endLatLng")

                //半径米
                val distance = Util.measureLatLonDistance(centreLatLng.latitude,
                    centreLatLng.longitude, endLatLng.latitude, endLatLng.longitude)
                //中心点经纬度（圆）
                mFencesBean.latitudeCenter = centreLatLng.latitude
                mFencesBean.longitudeCenter = centreLatLng.longitude
                //经过点经纬度（圆）
                mFencesBean.ancillaryLatitude = endLatLng.latitude
                mFencesBean.ancillaryLongitude = endLatLng.longitude
                //圆开始点
                mFencesBean.ancillaryOtherLatitude = startLatLng.latitude
                mFencesBean.ancillaryOtherLongitude = startLatLng.longitude
                // The result is a single string: the radius distance formatted by
                // Utils.formatDecimal with 2 as its second argument.
                arrayOf(Utils.formatDecimal(distance, 2))
            }
            2 -> {
                val centerP = mGoogleMap!!.projection.fromScreenLocation(mFencesRectView.getRectCentrePoint())
                val leftTopP = mGoogleMap!!.projection.fromScreenLocation(mFencesRectView.getRectABCDPoint(1))
                val rightTopP = mGoogleMap!!.projection.fromScreenLocation(mFencesRectView.getRectABCDPoint(2))
                val rightBottomP = mGoogleMap!!.projection.fromScreenLocation(mFencesRectView.getRectABCDPoint(3))
                val leftBottomP = mGoogleMap!!.projection.fromScreenLocation(mFencesRectView.getRectABCDPoint(4))
                //左上点到右上点的距离（矩形宽）
                val distanceLB = Util.measureLatLonDistance(leftTopP.latitude, leftTopP.longitude, rightTopP.latitude, rightTopP.longitude)
                //右上点到右下点的距离（矩形长）
                val distanceBL = Util.measureLatLonDistance(rightTopP.latitude, rightTopP.longitude, rightBottomP.latitude, rightBottomP.longitude)
                //中心点
                mFencesBean.latitudeCenter = centerP.latitude
                mFencesBean.longitudeCenter = centerP.longitude
                //左上点
                mFencesBean.latitudeA = leftTopP.latitude
                mFencesBean.longitudeA = leftTopP.longitude
                //右上点
                mFencesBean.latitudeB = rightTopP.latitude
                mFencesBean.longitudeB = rightTopP.longitude
                //右下点
                mFencesBean.latitudeC = rightBottomP.latitude
                mFencesBean.longitudeC = rightBottomP.longitude
                //左下点
                mFencesBean.latitudeD = leftBottomP.latitude
                mFencesBean.longitudeD = leftBottomP.longitude
                // The result order is [top edge, right edge], which are the two values the
                // rectangle case of restoreEditFences reports from longDistance and shortDistance.
                arrayOf(Utils.formatDecimal(distanceLB, 2),
                    Utils.formatDecimal(distanceBL, 2))

            }
            else -> {
                // The polygon reports no distance; only its seven points are written into the
                // bean.
                val centerP = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonCentrePoint())
                val pointA = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(1))
                val pointB = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(2))
                val pointC = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(3))
                val pointD = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(4))
                val pointE = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(5))
                val pointF = mGoogleMap!!.projection.fromScreenLocation(mFencesPolygonView.getPolygonABCDEFPoint(6))
                //中心点
                mFencesBean.latitudeCenter = centerP.latitude
                mFencesBean.longitudeCenter = centerP.longitude
                //A点
                mFencesBean.latitudeA = pointA.latitude
                mFencesBean.longitudeA = pointA.longitude
                //B点
                mFencesBean.latitudeB = pointB.latitude
                mFencesBean.longitudeB = pointB.longitude
                //C点
                mFencesBean.latitudeC = pointC.latitude
                mFencesBean.longitudeC = pointC.longitude
                //D点
                mFencesBean.latitudeD = pointD.latitude
                mFencesBean.longitudeD = pointD.longitude
                //E点
                mFencesBean.latitudeE = pointE.latitude
                mFencesBean.longitudeE = pointE.longitude
                //F点
                mFencesBean.latitudeF = pointF.latitude
                mFencesBean.longitudeF = pointF.longitude
                arrayOf("0")
            }
        }
    }


    /**
     * Scales a distance by 2 raised to the gap between 15.5 and the zoom returned by
     * getDistanceZoom. For example, a zoom of 13.5 gives a gap of 2, so 400 becomes 100, while at
     * 15.5 the value is unchanged.
     */
    private fun getCircleRadiusPx(distanceRadius: Double): Double {
        //15.5 与按距离得出的缩放等级之差
        val varianceZoom = 15.5 - getDistanceZoom(distanceRadius)
        //根据等级差换算像素长度
        return distanceRadius / (2.0.pow(varianceZoom))
    }

    /**
     * Uses the same scaling with the map's stored zoom in place of getDistanceZoom. For example, a
     * zoom of 16.5 gives a gap of -1, so 50 becomes 100.
     */
    private fun zoomToCircleRadiusPx(distanceRadius: Double): Double {
        return distanceRadius / (2.0.pow(15.5 - getGoogleMapZoom()))
    }

}
