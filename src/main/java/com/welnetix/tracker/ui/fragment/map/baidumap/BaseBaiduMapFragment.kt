/*
 * Hosts a Baidu TextureMapView and gives subclasses one place to draw a pet avatar marker, circle
 * and polygon fences, track polylines and an info window, and to follow the user's position and
 * compass heading. onCreateView must run first, because it binds mMapView and mBaiduMap, which
 * every other method reads; initData then sets up the my-location layer and calls the abstract
 * onMapLoadOk once the map reports it has loaded. The cached avatar bitmap is shared by the pet
 * marker and the info window offset, and fence overlays are collected in mMapFencesList so that
 * clearFenceList can remove them as a group. The location client and the orientation sensor both
 * write into the map's my-location data, the first with position and the second with heading.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.databinding.FragmentBaseBaiduMapBinding
import com.welnetix.tracker.ui.fragment.map.googlemap.GoogleBitmapHelper
import com.welnetix.tracker.util.ImageUtil
import com.welnetix.tracker.util.LonAndLatUtil
import com.welnetix.tracker.widget.TypefaceTextView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleDottedStrokeType
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlinx.coroutines.launch

abstract class BaseBaiduMapFragment :
    BaseFragment<FragmentBaseBaiduMapBinding>(FragmentBaseBaiduMapBinding::inflate) {

    /**
     * Only used here as a prefix in log output; the default is the runtime subclass's simple name.
     */
    private var mMapviewBundleKey: String = javaClass.simpleName
    private lateinit var mMapView: TextureMapView
    var mBaiduMap: BaiduMap? = null
    protected var mMarker: Overlay? = null
    /**
     * Applied by moveCameraLocation after every recentring, so each camera move also resets the
     * zoom to this level.
     */
    var baiduMapZoom = 19f//地图缩放等级

    var isMapLoadOk: Boolean = false
    /**
     * Stored in map coordinates, after any WGS84 to GCJ02 conversion, which is why
     * switchShowLocation can pass it to moveCameraLocation without converting again.
     */
    var mPetLatLng: LatLng? = null
    /**
     * Set from Baidu location fixes, which are requested in mCoordType, so it is already in map
     * coordinates.
     */
    var mUserLatLng: LatLng? = null
    var mPetHeadUrl: String = ""//宠物头像
    /**
     * Passed unchanged to GoogleBitmapHelper.headToBitmap; nothing in this class changes it.
     */
    private var mPetType: Int = 1
    /**
     * Built lazily by setPetHeadMarker and reused for every later marker until setPetHeadIconUrl
     * recycles it and sets it to null.
     */
    private var mPetHeadIconBitmap: Bitmap? = null

    //定位返回的坐标类型
    private val mCoordType = "GCJ02"

    //电子围栏覆盖物
    private var mMapFencesList: MutableList<Overlay>? = null

    //黑色轨迹线
    private var mBlackPolyline: Overlay? = null

    //黄色轨迹线
    private var mYellowPolyline: Overlay? = null

    //百度定位
    private var mLocationClient: LocationClient? = null
    /**
     * Kept so that stopLocation can unregister exactly the listener that startLocation registered.
     */
    private var mLocationListener: BDAbstractLocationListener? = null
    /**
     * Kept so that a repeated initSensorEvent, and onDestroy, can unregister the previous listener
     * before or instead of adding another.
     */
    private var mSensorEventListener: SensorEventListener? = null

    //定位方向
    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null
    /**
     * Last heading pushed to the map, in degrees; it starts at 0 and gates updates to changes of
     * more than one degree.
     */
    private var mLastX = 0.0f


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The map view and map are read from this binding, so both become available only once
        // inflation has completed here.
        mViewBinding = this.inflater.invoke(inflater, container, false)
        LogUtil.e("${mMapviewBundleKey}===BaiduMapFragment--->onCreateView---$container")
        mMapView = mViewBinding.baiduMapView
        // Hides Baidu's built-in zoom buttons; zoom is driven in code through baiduMapZoom and
        // getDistanceZoom.
        mMapView.showZoomControls(false)

        // Every drawing method goes through this reference, and most return early or throw while
        // it is null.
        mBaiduMap = mMapView.map
        return mViewBinding.root
    }

    override fun initData() {
        super.initData()
        mBaiduMap?.apply {
            //开启定位
            isMyLocationEnabled = true
            // NORMAL mode with direction enabled and a null icon means the SDK's own arrow is
            // drawn, rotated by whatever direction the MyLocationData carries.
            setMyLocationConfiguration(
                MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL,//定位模式
                    true,//是否显示方向
                    null //用户自定义定位图标
                )
            )

            uiSettings.isOverlookingGesturesEnabled = false //取消俯视手势功能
            uiSettings.setFlingEnable(false) //去掉地图惯性效果
            // isMapLoadOk is set before onMapLoadOk runs, so a subclass that checks the flag
            // inside that callback already sees true.
            setOnMapLoadedCallback {
                LogUtil.e("百度地图加载好了")
                isMapLoadOk = true
                onMapLoadOk(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    /**
     * 切换卫星与普通地图视图类型
     */
    fun switchSatelliteAndNormalMapType() {
        // Any map type other than normal, satellite included, switches back to normal, so repeated
        // calls alternate between the two.
        if (mBaiduMap!!.mapType == BaiduMap.MAP_TYPE_NORMAL) {
            setMapType(BaiduMap.MAP_TYPE_SATELLITE)
        } else {
            setMapType(BaiduMap.MAP_TYPE_NORMAL)
        }
    }

    private fun setMapType(index: Int) {
        mBaiduMap?.mapType = index
    }

    //切换显示宠物或用户的位置
    fun switchShowLocation(@ConstantInt type: Int) {
        // Type 0 selects the pet and every other value selects the user; if the chosen position is
        // still null, nothing moves.
        val centerPoint = when (type) {
            0 -> mPetLatLng
            else -> mUserLatLng
        }
        centerPoint?.apply {
            moveCameraLocation(this)
        }
    }

    /**
     * 宠物头像
     */
    fun setPetHeadIconUrl(petHeadUrl: String) {
        // Recycling and clearing the cached bitmap forces the next setPetHeadMarker call to build
        // a new avatar from this URL.
        mPetHeadUrl = petHeadUrl
        //清空头像，就是先回收头像
        mPetHeadIconBitmap?.recycle()
        mPetHeadIconBitmap = null

    }

    /**
     * 获取百度地图坐标，可选WGS84转GCJ02
     */
    fun getBaiduMapLatLng(
        lat: Double,
        lon: Double,
        needConvertGCJ02: Boolean = true
    ): LatLng {
        // LonAndLatUtil returns an array read as latitude at index 0 and longitude at index 1.
        // With needConvertGCJ02 false, the inputs are taken to be map coordinates already and are
        // wrapped unchanged.
        return if (needConvertGCJ02)
            LonAndLatUtil.convertFromWGS84ToGCJ02(lat, lon).let {
                LatLng(it[0], it[1])
            }
        else
            LatLng(lat, lon)

    }

    /**
     * 设置宠物头像
     */
    private suspend fun setPetHeadMarker(
        lat: Double,
        lng: Double,
        needConvertGCJ02: Boolean = true,
        @DrawableRes bgResId: Int = R.drawable.pic_map_gps_avatar//选填宠物头像底部背景
    ) {
        // The avatar is built only when no cached bitmap exists, so moving the marker many times
        // costs one bitmap build until the URL changes.
        if (mPetHeadIconBitmap == null) {
            mPetHeadIconBitmap = GoogleBitmapHelper.headToBitmap(
                mContext!!, bgResId, mPetHeadUrl, mPetType
            )
        }
        //添加坐标点
        mMarker?.remove()
        mPetLatLng = getBaiduMapLatLng(lat, lng, needConvertGCJ02)
        val option: OverlayOptions = MarkerOptions()
            .position(mPetLatLng)
            .animateType(MarkerOptions.MarkerAnimateType.grow)
            .icon(
                BitmapDescriptorFactory.fromBitmap(mPetHeadIconBitmap)
            )
        // The new overlay is stored so that the next call can remove it; mBaiduMap must be
        // non-null here.
        mMarker = mBaiduMap!!.addOverlay(option)

    }

    /**
     * 添加图片marker
     */
    private fun addImageMarker(
        lat: Double,
        lng: Double,
        @DrawableRes imageTypeResId: Int,
        needConvertGCJ02: Boolean = true
    ) {
        mBaiduMap?.apply {

            // The bitmap is only needed to make the descriptor for this single marker, so it is
            // recycled right after the overlay has been added.
            getBaiduMapLatLng(lat, lng, needConvertGCJ02).also { point ->
                val bitmap =
                    ImageUtil.getBitmapFromDrawableAndSvg(mContext!!, imageTypeResId)// 使用原始图像
                val option = MarkerOptions()
                    .position(point)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                // Halving the vertical anchor moves the marker's anchor point up within the image,
                // away from the bottom edge.
                option.anchor(option.anchorX, option.anchorY / 2)
                addOverlay(option)
                //回收
                bitmap?.recycle()
            }
        }
    }

    /**
     * 刷新宠物當前的位置
     */
    fun refreshPetCurrentLocation(
        lat: Double,
        lon: Double,
        needMoveCamera: Boolean = true,//需要移动镜头
        isAnimMoveCamera: Boolean = true,//是否需要动画效果
        needConvertGCJ02: Boolean = true,
        @DrawableRes headBgResId: Int = R.drawable.pic_map_gps_avatar
    ) {
        // Nothing happens at all while the map is not bound. The suspend avatar build runs inside
        // a coroutine tied to the fragment's lifecycle, so the marker, the camera move and the
        // callback all happen later, in that order.
        mBaiduMap?.apply {
            lifecycleScope.launch {

                setPetHeadMarker(lat, lon, needConvertGCJ02, headBgResId)
                //添加覆盖物后是否需要调整焦点
                if (needMoveCamera) {
                    // The raw latitude and longitude are passed along with the same conversion
                    // flag, so the camera and the marker land on the same converted point.
                    moveCameraLocation(lat, lon, needConvertGCJ02, isAnimMoveCamera)
                }
                // Subclass hook that fires only after the marker is on the map and any camera move
                // has been requested.
                onRefreshPetCurrentLocationOk(mBaiduMap!!)
            }
        }
    }

    /**
     * A LatLng is taken to be in map coordinates already, so the conversion flag is forced to
     * false.
     */
    fun refreshPetCurrentLocation(
        latLng: LatLng,
        needMoveCamera: Boolean = true,//需要移动镜头
        isAnimMoveCamera: Boolean = true,//是否需要动画效果
        @DrawableRes headBgResId: Int = R.drawable.pic_map_gps_avatar
    ) {
        refreshPetCurrentLocation(
            latLng.latitude,
            latLng.longitude,
            needMoveCamera,//需要移动镜头
            isAnimMoveCamera,//是否需要动画效果
            false,
            headBgResId
        )
    }

    /**
     * 设置宠物头像并显示宠物當前的位置
     */
    fun setPetCurrentLocation(
        petHeadUrl: String,
        lat: Double,
        lon: Double,
        needConvertGCJ02: Boolean = true
    ) {
        // Sets the new URL first, which clears the cached bitmap, so the marker below is drawn
        // with a freshly built avatar. Unlike refreshPetCurrentLocation, it neither moves the
        // camera nor calls onRefreshPetCurrentLocationOk.
        lifecycleScope.launch {
            setPetHeadIconUrl(petHeadUrl)
            setPetHeadMarker(lat, lon, needConvertGCJ02)
        }
    }

    /**
     * Empty hook for subclasses; it runs inside the lifecycle coroutine after each
     * refreshPetCurrentLocation.
     */
    open fun onRefreshPetCurrentLocationOk(baiduMap: BaiduMap) {

    }

    /**
     * @param isAnimMoveCamera true带动画效果，false不带动画
     * 控制镜头移动的地图类，是否保留动画效果
     */
    fun moveCameraLocation(lat: Double, lon: Double, needConvertGCJ02: Boolean = true, isAnimMoveCamera: Boolean = true) {
        // Recentring and zooming are two separate map status updates; the zoom is always applied
        // without animation right after the move.
        val latLng = getBaiduMapLatLng(lat, lon, needConvertGCJ02)
        //构建地图状态
        if (isAnimMoveCamera) {
            mBaiduMap!!.animateMapStatus(
                MapStatusUpdateFactory.newLatLng(latLng),
                2//动画执行的时间，以毫秒为单位
            )
        } else {
            mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        }
        // Every move ends at zoom level baiduMapZoom, whatever zoom the user had set by hand.
        mBaiduMap!!.setMapStatus(MapStatusUpdateFactory.zoomTo(baiduMapZoom))//缩放
    }

    /**
     * The LatLng is used as given, without GCJ02 conversion.
     */
    fun moveCameraLocation(latLng: LatLng, isAnimMoveCamera: Boolean = true) {
        moveCameraLocation(latLng.latitude, latLng.longitude,false, isAnimMoveCamera)
    }

    /**
     * 显示覆盖物infoWindow
     */
    fun showMarkerInfoWindow(historyDataBean: HistoryDataBean) {

        // The history coordinates are always converted from WGS84 to GCJ02 before use.
        val latLng = getBaiduMapLatLng(historyDataBean.latitude, historyDataBean.longitude)
        //显示overlay的InfoWindow
        val infoView = LayoutInflater.from(mContext).inflate(
            R.layout.marker_info_contents,
            null
        )
        //地址
        val addressTextView =
            infoView.findViewById<TypefaceTextView>(R.id.map_pet_current_location)
        //更新时间
        val timeTextView =
            infoView.findViewById<TypefaceTextView>(R.id.map_pet_location_update_time)

        addressTextView.text = historyDataBean.address
        timeTextView.text = historyDataBean.dayTime

        // The vertical offset is the avatar bitmap's width plus 30 pixels, so the window sits
        // above the pet marker. The cached bitmap must already exist from setPetHeadMarker,
        // otherwise the non-null assertion throws.
        val infoWindow = InfoWindow(
            infoView,
            latLng,
            -(mPetHeadIconBitmap!!.width + 30),
        )
        mBaiduMap?.showInfoWindow(infoWindow)
    }

    /**
     * Default colour arguments read mContext when the call is made, so a default colour needs a
     * context even if the method then returns because the map is null.
     */
    fun addCircleFence(
        centerLat: Double,
        centerLon: Double,
        // 半径（单位：米）
        radius: Double = 700.0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false//是否显示虚线
    ) {
        // Without a map there is nothing to draw, and the fence list is left unchanged.
        if (mBaiduMap == null) return
        // The centre is always converted from WGS84 to GCJ02.
        val centerLatLng = getBaiduMapLatLng(centerLat,centerLon)
        // The radius is truncated to whole metres, so 700.9 becomes 700.
        val circleOptions = CircleOptions()
            .center(centerLatLng)
            .radius(radius.toInt())
            //允许显示虚线圆框
            .dottedStroke(isDashedPattern)//dottedLine
            .dottedStrokeType(CircleDottedStrokeType.DOTTED_LINE_SQUARE)//虚线圆为方形
            .fillColor(fillColor)//填充颜色
            .stroke(Stroke(AppUtils.dpToPx(1), strokeColor))
        val fenceCircleOverlay = mBaiduMap!!.addOverlay(circleOptions)
        // The list is created on first use and then shared by circle and polygon fences, so
        // clearFenceList removes both kinds.
        if (mMapFencesList == null) {
            mMapFencesList = ArrayList()
        }
        mMapFencesList?.add(fenceCircleOverlay)
    }

    /**
     * 绘制多边形围栏
     */
    private fun mapDrawPolygon(
        drawPoints: List<LatLng>,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false//是否显示虚线
    ) {
        // Vertices are expected in map coordinates already; the callers convert them through
        // setRectFencePointData.
        if (mBaiduMap == null) return
        //定义多边形的点坐标(与画圆有区别的是不需要中心点)
        val polygonOption = PolygonOptions()
            //设置多边形坐标点
            .points(drawPoints)
            //允许显示虚线圆框
            .dottedStroke(isDashedPattern)//dottedLine
            .dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_SQUARE)//虚线圆为方形
            //设置多边形填充颜色
            .fillColor(fillColor)
            //设置多边形边框颜色和宽度
            .stroke(
                Stroke(
                    // (dp 转 px)
                    AppUtils.dpToPx(1),
                    strokeColor
                )
            )
        // Appended to the same list as the circles, so polygon fences are removed by
        // clearFenceList too.
        val fenceCircleOverlay: Overlay = mBaiduMap!!.addOverlay(polygonOption)
        if (mMapFencesList == null) {
            mMapFencesList = ArrayList()
        }
        mMapFencesList?.add(fenceCircleOverlay)
    }

    /**
     * 增加矩形电子围栏
     */
    fun addRectFence(
        fencesBean: FencesBean,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false//是否显示虚线
    ) {
        // Corners A to D are added in this order and become the polygon's vertex order, so the
        // bean must list them around the outline and not across it.
        val latLngList = mutableListOf<LatLng>().apply {
            setRectFencePointData(this, fencesBean.latitudeA, fencesBean.longitudeA)
            setRectFencePointData(this, fencesBean.latitudeB, fencesBean.longitudeB)
            setRectFencePointData(this, fencesBean.latitudeC, fencesBean.longitudeC)
            setRectFencePointData(this, fencesBean.latitudeD, fencesBean.longitudeD)
        }
        mapDrawPolygon(latLngList, strokeColor, fillColor,isDashedPattern)
    }

    /**
     * 增加多边形电子围栏
     */
    fun addPolygonFence(
        fencesBean: FencesBean,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false//是否显示虚线
    ) {
        // Same as addRectFence, but with six vertices, A to F, in order.
        val latLngList = mutableListOf<LatLng>().apply {
            setRectFencePointData(this, fencesBean.latitudeA, fencesBean.longitudeA)
            setRectFencePointData(this, fencesBean.latitudeB, fencesBean.longitudeB)
            setRectFencePointData(this, fencesBean.latitudeC, fencesBean.longitudeC)
            setRectFencePointData(this, fencesBean.latitudeD, fencesBean.longitudeD)
            setRectFencePointData(this, fencesBean.latitudeE, fencesBean.longitudeE)
            setRectFencePointData(this, fencesBean.latitudeF, fencesBean.longitudeF)
        }
        mapDrawPolygon(latLngList, strokeColor, fillColor,isDashedPattern)
    }

    fun addCircleDashedAndImageFence(
        centerLat: Double,
        centerLon: Double,
        // 半径（单位：米）
        radius: Double = 700.0,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        // A resource id of 0, the default, means no centre marker is drawn. The marker is not
        // added to the fence list, so clearFenceList leaves it on the map and only clearAllMarker
        // removes it.
        if(imageTypeResId>0){
            addImageMarker(centerLat,centerLon,imageTypeResId)
        }
        // Circles drawn through this method always use a dashed outline.
        addCircleFence(centerLat,centerLon, radius,strokeColor, fillColor,true)

    }

    /**
     * 增加矩形电子围栏
     */
    fun addRectDashedAndImageFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        //矩形中心点
        if(imageTypeResId>0){
            // The centre marker uses the bean's separate centre coordinates, not a point computed
            // from the corners.
            addImageMarker(fencesBean.latitudeCenter,fencesBean.longitudeCenter,imageTypeResId)
        }
        // Rectangles drawn through this method always use a dashed outline.
        addRectFence(fencesBean,strokeColor, fillColor,true)

    }

    /**
     * 增加矩形电子围栏
     */
    fun addRectDashedAndImageEditFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        // Draws the dashed rectangle and optional centre marker first, then places a dot marker on
        // each of the four corners as editing handles.
        addRectDashedAndImageFence(fencesBean,imageTypeResId,strokeColor, fillColor)
        //矩形顶点四个点
        addImageMarker(fencesBean.latitudeA,fencesBean.longitudeA,R.drawable.icon_fence_dot_svg)
        // Like the centre marker, these handle markers are not tracked in the fence list.
        addImageMarker(fencesBean.latitudeB,fencesBean.longitudeB,R.drawable.icon_fence_dot_svg)
        addImageMarker(fencesBean.latitudeC,fencesBean.longitudeC,R.drawable.icon_fence_dot_svg)
        addImageMarker(fencesBean.latitudeD,fencesBean.longitudeD,R.drawable.icon_fence_dot_svg)
    }

    /**
     * 增加多边形电子围栏
     */
    fun addPolygonDashedAndImageFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        //多边形中心点
        if(imageTypeResId>0){
            addImageMarker(fencesBean.latitudeCenter,fencesBean.longitudeCenter,imageTypeResId)
        }
        addPolygonFence(fencesBean,strokeColor, fillColor,true)

    }


    /**
     * 增加多边形电子围栏
     */
    fun addPolygonDashedAndImageEditFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        // Draws the dashed polygon and optional centre marker, then places a handle marker on each
        // of the six vertices, A to F.
        addPolygonDashedAndImageFence(fencesBean,imageTypeResId,strokeColor, fillColor)
        //多边形顶点六个点
        addImageMarker(fencesBean.latitudeA,fencesBean.longitudeA,R.drawable.icon_fence_polygon_operate_svg)
        addImageMarker(fencesBean.latitudeB,fencesBean.longitudeB,R.drawable.icon_fence_polygon_operate_svg)
        addImageMarker(fencesBean.latitudeC,fencesBean.longitudeC,R.drawable.icon_fence_polygon_operate_svg)
        addImageMarker(fencesBean.latitudeD,fencesBean.longitudeD,R.drawable.icon_fence_polygon_operate_svg)
        addImageMarker(fencesBean.latitudeE,fencesBean.longitudeE,R.drawable.icon_fence_polygon_operate_svg)
        addImageMarker(fencesBean.latitudeF,fencesBean.longitudeF,R.drawable.icon_fence_polygon_operate_svg)
    }


    /**
     * 添加围栏顶点坐标
     */
    private fun setRectFencePointData(
        points: MutableList<LatLng>,
        lat: Double,
        lng: Double
    ) {
        // Every fence vertex goes through the default conversion, so FencesBean coordinates are
        // treated as WGS84.
        points.add(
            getBaiduMapLatLng(lat, lng)
        )
    }

    /**
     * Removes each tracked overlay from the map and then empties the list, so a second call does
     * nothing.
     */
    fun clearFenceList() {
        mMapFencesList?.forEach {
            it.remove()
        }
        mMapFencesList?.clear()
    }

    /**
     * 绘制线段
     */
    fun addPolyline(
        baiduMap: BaiduMap,
        latLngList: List<LatLng>,
        needBlackPolyline: Boolean = true,//是否需要绘制黑色轨迹线
        @DrawableRes startCapImageRes: Int = 0,
    ) {
        // A line needs at least two points; with fewer, the existing track lines are left as they
        // are.
        if (latLngList.size < 2) {
            return
        }
            // When needBlackPolyline is false, any black line from an earlier call stays on the
            // map, because it is only replaced here.
            if (needBlackPolyline) {
                // 添加黑色轨迹线(先删除原黑色的线)
                val blackPolylineOptions =
                PolylineOptions().width(QMUIDisplayHelper.dpToPx(4))
                    .color(ContextCompat.getColor(mContext!!, R.color.txt_button))
                    .points(latLngList)
                mBlackPolyline?.remove()
                // The wider 4dp black line is added before the 3dp yellow line, so the yellow line
                // lies on top and black stays visible along its edges.
                mBlackPolyline = (baiduMap.addOverlay(blackPolylineOptions))
        }
        // 添加黄色轨迹线(先删除原黄色的线)
        val yellowPolylineOptions =
            PolylineOptions().width(QMUIDisplayHelper.dpToPx(3))
                .color(ContextCompat.getColor(mContext!!, R.color.select_color2))
                .points(latLngList)
        // Only the most recent yellow line is kept; the earlier one is removed first.
        mYellowPolyline?.remove()
        mYellowPolyline = baiduMap.addOverlay(yellowPolylineOptions)
        // The start marker is not stored, so each call with a non-zero resource adds another
        // marker at the first point.
        if (startCapImageRes > 0) {
                //添加起点标记的图片
                baiduMap.addOverlay(
                    MarkerOptions()
                        .position(
                            //起点
                            latLngList.first()
                        )
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                        .icon(BitmapDescriptorFactory.fromResource(startCapImageRes))
                )
            }
    }

    /**
     * Clears the map's overlays, then empties the fence list so it holds no overlays that are gone
     * from the map. Open so that subclasses can also reset their own references.
     */
    open fun clearAllMarker() {
        mBaiduMap?.clear()
        clearFenceList()
    }

    //region 百度地图与用户方向的获取

    /**
     * 开始定位
     */
    fun startLocation(
        locationPeriod: Int = 1,//定位请求的间隔时间，单位秒
        needStopLocation: Boolean = true,
    ) {
        //初始化方向传感器
        initSensorEvent(mContext!!)
        //初始化定位
        stopLocation()
        // stopLocation has already unregistered the old listener and stopped the old client, so
        // restarting does not leave two clients reporting.
        mLocationClient = LocationClient(mContext)
        //配置定位SDK参数
        val locationOption =
            LocationClientOption()
        locationOption.setOpenGps(true)//是否打开gps进行定位
        // Fixes are requested in GCJ02, so mUserLatLng needs no further conversion to line up with
        // converted pet and fence points.
        locationOption.setCoorType(mCoordType)//设置返回值的坐标类型.

        // Seconds are converted to milliseconds, so the default of 1 gives 1000.
        locationOption.setScanSpan(locationPeriod * 1000)//可选，设置发起定位请求的间隔，int类型，单位ms
        mLocationClient!!.locOption = locationOption //设置定位参数

        mLocationListener = object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                //位置为空时不处理
                if (location == null) {
                    return
                }
                //构造用户定位数据
                val locData = MyLocationData.Builder().accuracy(
                    location.radius
                )//方向
                    .direction(location.direction).latitude(
                        location.latitude
                    ).longitude(
                        location.longitude
                    ).build()

                // The map's my-location layer receives the SDK's accuracy and direction here; the
                // orientation sensor then overwrites the direction as the device turns.
                mBaiduMap!!.setMyLocationData(locData)
                //定位一次就停止
                if (needStopLocation) {
                    // With needStopLocation true, the client is stopped after the first non-null
                    // fix. The sensor listener keeps running and keeps updating the heading.
                    stopLocation()
                }
                location.city //获取城市

                mUserLatLng = LatLng(location.latitude, location.longitude)
                // Subclass hook, called after mUserLatLng has been updated for this fix.
                locationSuccess(location)

            }
        }
        mLocationClient!!.registerLocationListener(mLocationListener) //注册监听函数
        mLocationClient!!.start() //启动定位
    }

    open fun locationSuccess(location: BDLocation?) {

    }

    private fun initSensorEvent(context: Context) {
        // Unregistering first keeps repeated startLocation calls from stacking sensor listeners.
        mSensorEventListener?.let { mSensorManager?.unregisterListener(it) }
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // If the device has no such sensor, no listener is registered and the heading comes only
        // from location fixes.
        mSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (mSensor != null) {
            mSensorEventListener = object : SensorEventListener {
                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

                }

                override fun onSensorChanged(sensorEvent: SensorEvent?) {
                    val sensor = sensorEvent?.sensor
                    if (sensorEvent != null && sensor != null) {
                        if (sensor.type == Sensor.TYPE_ORIENTATION) {
                            // Degrees in the range 0 to 360; values 0.5 and 1.4 differ by 0.9 and
                            // are ignored, while 0.5 and 1.6 differ by 1.1 and trigger an update.
                            val x = sensorEvent.values[SensorManager.DATA_X]//范围0,360
                            //只有当角度变化超过1度才更新。
                            if (Math.abs(x - mLastX) > 1.0) {
                                mLastX = x
                                // Reuses the map's current location data, so no heading is shown
                                // until a location fix has arrived.
                                mBaiduMap?.let { setLocationData(it.locationData, x) }
                            }
                        }
                    }
                }
            }
            mSensorManager!!.registerListener(
                mSensorEventListener, mSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }


    /**
     * MyLocationData is rebuilt instead of edited: accuracy and position are copied over and only
     * the direction is replaced.
     */
    private fun setLocationData(
        locData: MyLocationData?,
        direction: Float,
    ) {
        if (locData != null && mBaiduMap != null) {
            //构造用户定位数据
            val newLocData = MyLocationData.Builder().accuracy(
                locData.accuracy
            )//方向
                .direction(direction).latitude(
                    locData.latitude
                ).longitude(
                    locData.longitude
                ).build()
            mBaiduMap!!.setMyLocationData(newLocData)
        }
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        mLocationClient?.apply {
            // Safe to call before any start, because a null client skips the block; the same
            // listener reference that startLocation registered is passed here.
            unRegisterLocationListener(mLocationListener)
            stop()//停止定位
        }
    }


    //endregion

    abstract fun onMapLoadOk(baiduMap: BaiduMap)

    /**
     * Distances under 1 m, such as two identical points, are replaced by 50 m, which maps to zoom
     * 19.
     */
    fun getDistanceZoom(max: LatLng, min: LatLng): Float {

        val dis = DistanceUtil.getDistance(max, min)
        val dis2 = if (dis < 1) {
            50.0
        } else {
            //两点直线距离
            dis
        }
        LogUtil.e("最大和最小间经纬度直线距离 = $dis2")
        return getDistanceZoom(dis2)
    }

    //根据显示距离(单位m)获取地图缩放等级
    fun getDistanceZoom(distance: Double): Float {
        val distanceArray = intArrayOf(
            5,
            10,
            20,
            50,
            100,
            200,
            500,
            1_000,
            2_000,
            5_000,
            10_000,
            20_000,
            25_000,
            50_000,
            100_000,
            200_000,
            500_000,
            1_000_000
        )
        // Inputs under 5 m are raised to 50 m. The loop then looks for the interval whose lower
        // bound is below dis and whose upper bound is at least dis, and the zoom is 21 minus that
        // interval's index.
        val dis = if (distance < 5.0) 50.0 else distance
        //找到距离所在的区间 (distanceArray[i], distanceArray[i + 1]]
        var distanceZoom = 0
        // Example: 300 m first fits at index 5 (200 < 300 ≤ 500), giving zoom 16. Anything above
        // 500,000 m finds no interval and stops at the cap of 16, giving zoom 5; the cap also
        // keeps index + 1 within the 18-entry array.
        while (distanceZoom < 16 && !(distanceArray[distanceZoom] < dis && distanceArray[distanceZoom + 1] >= dis)) {
            distanceZoom++
        }

        val zoom = (21 - distanceZoom).toFloat()
        LogUtil.e("根据显示距离获取缩放地图等级 = $dis,zoom=$zoom")
        return zoom
    }

    /**
     * Releases the sensor listener, the cached avatar bitmap and the location client before
     * destroying the map view, which every earlier step depended on.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放资源
        mSensorManager?.unregisterListener(mSensorEventListener)

        mPetHeadIconBitmap?.recycle()

        stopLocation()//停止定位
        mMapView.onDestroy()
    }
}
