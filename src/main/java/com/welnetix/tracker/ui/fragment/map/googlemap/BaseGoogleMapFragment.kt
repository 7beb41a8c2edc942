/*
 * Hosts a Google Maps MapView inside a base fragment and gives subclasses helpers to draw a pet
 * marker, fences, track polylines and screen-anchored overlays on it. onCreateView builds the
 * MapView with a stored default camera and restores its nested saved state, and each lifecycle
 * override forwards the matching call to the MapView. initData requests the map asynchronously;
 * onMapReady stores it in mGoogleMap, sets isMapLoadOk and then calls the subclass hook
 * onMapLoadOk, and most drawing helpers do nothing while mGoogleMap is still null. Drawn fences
 * are kept in two lists so clearFenceList can remove them. User location comes from the fused
 * location client, and locationSuccess fires for the first fix only.
 */
package com.welnetix.tracker.ui.fragment.map.googlemap

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.constant.ConstantInt
import com.welnetix.tracker.databinding.FragmentGoogleMapBinding
import com.welnetix.tracker.util.ImageUtil
import com.welnetix.tracker.widget.MapDeviceNetView
import com.welnetix.tracker.widget.MapMarkerInfoView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.tasks.CancellationTokenSource
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import kotlinx.coroutines.launch

/**
 * Subclasses must implement onMapLoadOk. The fragment itself is the OnMapReadyCallback passed to
 * getMapAsync, so map setup always runs through onMapReady.
 */
abstract class BaseGoogleMapFragment : BaseFragment<FragmentGoogleMapBinding>(
    FragmentGoogleMapBinding::inflate
), OnMapReadyCallback {

    /**
     * Kept apart from mGoogleMap so a type chosen before the map is ready can still be applied in
     * onMapReady.
     */
    private var mMapType = GoogleMap.MAP_TYPE_NORMAL
    /**
     * Key under which the MapView's own state is nested in the fragment's saved Bundle. Using the
     * runtime class name gives each subclass its own key.
     */
    private var mMapviewBundleKey = this.javaClass.simpleName
    private lateinit var mGoogleMapView: MapView
    /**
     * Null until onMapReady runs. Helpers either check it or use !!, and subclasses read it
     * directly.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Zoom used by every newLatLngZoom move in this class. Changing it through setGoogleMapZoom
     * affects later moves only, not the current camera.
     */
    private var mGoogleMapZoom = 18f
    /**
     * Duration in milliseconds for every animateCamera call here. The delayed hook in
     * refreshPetCurrentLocation waits the same 1000 ms.
     */
    private val mAnimMoveDurationMs = 1000
    /**
     * Created lazily by requestCurrentLocation and cancelled in onStop.
     */
    private var mCancellationTokenSource: CancellationTokenSource? = null


    //狗头像图标
    private var mPetHeadIconBitmap: Bitmap? = null
    /**
     * Together with mPetType, this is passed to headToBitmap when the marker icon is built.
     * setPetHeadIconUrl drops the cached bitmap, so the next marker rebuilds the icon.
     */
    var mPetHeadUrl = ""
    private var mPetType = 1

    //设备Marker对象
    var mMarker: Marker? = null

    //设备经纬度
    var mPetLatLng: LatLng? = null
    /**
     * Last user position from getLastLocation or requestCurrentLocation; it stays null until a fix
     * arrives.
     */
    var mUserLatLng: LatLng? = null

    //实时移动路线
    private var mYellowPolylineOptions: PolylineOptions? = null
    /**
     * Both options objects accumulate every point passed to the single-point addPolyline. Each
     * call therefore draws the whole route again from its first point.
     */
    private var mBlackPolylineOptions: PolylineOptions? = null
    /**
     * Created on first use, which needs mContext to be set by then.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mContext!!)
    }

    //多边形电子围栏
    private var mPolygonFenceList: MutableList<Polygon>? = null

    //绘制圆型电子围栏
    private var mCircleFenceList: MutableList<Circle>? = null
    /**
     * A new adapter replaces this one on each showMarkerInfoWindow call.
     */
    private var mMarkerInfoWindowAdapter: MarkerInfoWindowAdapter? = null

    /**
     * Bounds update prepared by setLatLngZoom. While it is set, moveCameraUpdate ignores its
     * coordinates and shows these bounds instead, until setCameraUpdateNull clears it.
     */
    private var mCameraUpdate: CameraUpdate? = null

    /**
     * True until the first successful fix, so locationSuccess fires at most once per fragment
     * instance.
     */
    private var isLocationSuccessCallback = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding root serves as a container. The MapView is created in code and added to it
        // rather than inflated.
        mViewBinding = this.inflater.invoke(inflater, container, false);
        LogUtil.e("${mMapviewBundleKey}===GoogleMapFragment--->onCreateView---$container")
        var bundle: Bundle? = null
        if (savedInstanceState != null) {
            // Restores the MapView state that onSaveInstanceState nested under the same key.
            bundle = savedInstanceState.getBundle(mMapviewBundleKey)
        }
        val options = GoogleMapOptions()
        // The initial camera centre comes from values stored under these keys, with the literal
        // coordinates as fallback. Zoom 4 shows a wide area until a real position moves the
        // camera.
        val d1 = MMKVUtil.getDouble("mapDefaultLat",38.913611)
        val d2 = MMKVUtil.getDouble("mapDefaultLon",-77.013222)
        val position = CameraPosition.fromLatLngZoom(LatLng(d1,d2), 4f)
        options.camera(position)
        // If onCreateView runs again for the same fragment, the previous MapView is destroyed
        // before it is replaced, so its resources are released.
        if (this::mGoogleMapView.isInitialized) {
            mGoogleMapView.onDestroy()
        }
        mGoogleMapView = MapView(mContext!!, options)
        // MapView needs onCreate before any other lifecycle call; the overrides below forward the
        // rest in order.
        mGoogleMapView.onCreate(bundle)
        mViewBinding.root.addView(mGoogleMapView)
        return mViewBinding.root
    }

    override fun initData() {
        super.initData()
        // Map setup waits until getMapAsync delivers the map to onMapReady, and mGoogleMap stays
        // null until then.
        mGoogleMapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        mGoogleMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mGoogleMapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already stored under the key, or creates and attaches one. Either way,
        // the MapView writes into the same bundle that onCreateView reads back.
        var mapViewBundle = outState.getBundle(mMapviewBundleKey)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(mMapviewBundleKey, mapViewBundle)
        }
        mGoogleMapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onPause() {
        super.onPause()
        mGoogleMapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mGoogleMapView.onLowMemory()
    }

    /**
     * 设置地图类型
     * @param mapType 值为1（正常图） 值为4（卫星图）
     */
    private fun setMapType(mapType: Int) {
        // Stored even when the map is not yet ready, so onMapReady can apply it later.
        mMapType = mapType
        mGoogleMap?.mapType = mMapType
    }

    fun setGoogleMapZoom(zoom: Float) {
        mGoogleMapZoom = zoom
    }

    fun getGoogleMapZoom(): Float {
        return mGoogleMapZoom
    }

    /**
     * 卫星图和正常图切换
     */
    fun switchSatelliteAndNormalMapType() {
        // Toggles between normal and hybrid: any type other than normal, satellite included, goes
        // back to normal. It throws if called before the map is ready.
        if (mGoogleMap!!.mapType == GoogleMap.MAP_TYPE_NORMAL) {
            setMapType(GoogleMap.MAP_TYPE_HYBRID)
        } else {
            setMapType(GoogleMap.MAP_TYPE_NORMAL)
        }
    }

    fun setCameraUpdateNull(){
        // After this, moveCameraUpdate falls back to centring on the coordinates it is given.
        mCameraUpdate = null
    }

    /**
     * 按mCameraUpdate移动摄像头，为空时按经纬度移动
     */
    fun moveCameraUpdate(lat:Double,lon:Double, isAnimMoveCamera: Boolean = true) {
        // Without a bounds update, the camera centres on lat/lon at mGoogleMapZoom. With one, the
        // coordinates are ignored and the saved bounds are shown. Nothing happens in that branch
        // while the map is null.
        if (mCameraUpdate == null) {
            moveCameraLocation(lat, lon, isAnimMoveCamera)
            LogUtil.e("moveCameraUpdate---------->CameraUpdate=null,摄像机移动靠moveCameraLocation经纬度")
        } else {
            if (mGoogleMap != null) {
                if (isAnimMoveCamera) {
                    mGoogleMap!!.animateCamera(mCameraUpdate!!, mAnimMoveDurationMs, null)
                } else {
                    mGoogleMap!!.moveCamera(mCameraUpdate!!)
                }
            }
        }
    }

    /**
     * Unpacks the LatLng and delegates, so the bounds-update rule above applies unchanged.
     */
    fun moveCameraUpdate(latLng: LatLng, isAnimMoveCamera: Boolean = true) {
        moveCameraUpdate(latLng.latitude, latLng.longitude, isAnimMoveCamera)
    }

    /**
     * CameraUpdateFactory.newLatLngZoom(latlng,zoom)
     */
    fun moveCameraLocation(latLng: LatLng, isAnimMoveCamera: Boolean = true) {
        // Does nothing at all before the map is ready, so early calls are lost rather than queued.
        if (mGoogleMap != null) {
            if (isAnimMoveCamera) {
                mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        mGoogleMapZoom
                    ), mAnimMoveDurationMs, null
                )
            } else {
                mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mGoogleMapZoom))
            }
        }
    }

    /**
     * CameraUpdateFactory.newLatLngZoom(latlng,zoom)
     */
    fun moveCameraLocation(lat:Double,lon:Double, isAnimMoveCamera: Boolean = true) {
        moveCameraLocation(LatLng(lat, lon), isAnimMoveCamera)
    }

    /**
     * 切换展示设备位置和用户位置
     * @param showType 展示类型
     */
    fun switchShowLocation(@ConstantInt showType: Int) {
        var latlng: LatLng? = null
        // Type 0 starts a fresh user fix but centres on the pet position. That fix arrives
        // asynchronously and only updates mUserLatLng for later calls. Any other value centres on
        // the last known user position, and nothing moves if the chosen position is null.
        if (showType == 0) {
            getLastLocation()
            latlng = mPetLatLng
        } else {
            latlng = mUserLatLng
        }
        if (latlng != null) {
            moveCameraLocation(latlng)
        }
    }

    /**
     * 移动摄像头到某个位置并监听摄像头是否移动成功的回调
     * @param latLng 经纬度
     * @param moveCameraCallback 摄像头回调监听器
     */
    fun moveAnimateCameraLocation(
        latLng: LatLng,
        moveCameraCallback: GoogleMap.CancelableCallback?
    ) {
        // Unlike the other move helpers, this one has no null-map check and throws if called
        // before onMapReady. The callback is told when the animation finishes or is cancelled.
        mGoogleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                mGoogleMapZoom
            ), mAnimMoveDurationMs, moveCameraCallback
        )
    }

    /**
     * Only resets the icon cache; the marker on the map keeps its old icon until setPetHeadMarker
     * runs again.
     */
    fun setPetHeadIconUrl(url: String, petType: Int) {
        mPetHeadUrl = url
        mPetType = petType
        // The cached icon belongs to the old URL and type, so it is recycled and cleared for
        // setPetHeadMarker to rebuild.
        if (mPetHeadIconBitmap != null) {
            mPetHeadIconBitmap!!.recycle()
            mPetHeadIconBitmap = null
        }
    }

    private suspend fun setPetHeadMarker(latLng: LatLng, headBgResId: Int = R.drawable.pic_map_gps_avatar) {
        // The icon is built once and reused for later markers until setPetHeadIconUrl clears it.
        // headBgResId only matters during this build, so a different background passed while a
        // bitmap is cached has no effect.
        if (mPetHeadIconBitmap == null) {
            mPetHeadIconBitmap =
                GoogleBitmapHelper.headToBitmap(mContext!!, headBgResId, mPetHeadUrl, mPetType)
        }
        val options = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(mPetHeadIconBitmap!!))

        // Only one pet marker exists at a time: the old one is removed before the new one is
        // added.
        if (mMarker != null) {
            mMarker?.remove()
        }
        if (mGoogleMap != null) {
            mMarker = mGoogleMap!!.addMarker(options)
        }
    }

    /**
     * 设置设备头像并显示设备当前位置
     */
    fun setPetCurrentLocation(url: String, lat: Double,lon:Double, petType: Int) {
        // Runs in the fragment's lifecycle scope because setPetHeadMarker suspends while the icon
        // is built, and the work is cancelled if the lifecycle ends first. mPetLatLng is set only
        // after the marker is placed.
        lifecycleScope.launch(lifecycleScope.coroutineContext) {
            setPetHeadIconUrl(url, petType);
            val latLng = LatLng(lat, lon)
            setPetHeadMarker(latLng)
            mPetLatLng = latLng
        }
    }

    /**
     * Unlike setPetCurrentLocation, this keeps the current icon URL and type, so the cached icon
     * is reused.
     */
    fun refreshPetCurrentLocation(
        latLng: LatLng,
        needMoveCamera: Boolean = true,
        isAnimMoveCamera: Boolean = true,
        headBgResId: Int = R.drawable.pic_map_gps_avatar
    ) {
        // Stored even when the map is not ready, so switchShowLocation can use it later; the
        // marker itself is drawn only with a map.
        mPetLatLng = latLng
        if (mGoogleMap != null) {
            lifecycleScope.launch(lifecycleScope.coroutineContext) {
                setPetHeadMarker(latLng, headBgResId)
                if (needMoveCamera) {
                    moveCameraLocation(latLng, isAnimMoveCamera)
                }
                // With animation, the hook waits 1000 ms, matching mAnimMoveDurationMs, so it runs
                // after the camera settles. Without animation it runs at once.
                if (isAnimMoveCamera) {
                    mGoogleMapView.postDelayed({
                        onRefreshPetCurrentLocationOk(mGoogleMap!!);
                    }, 1000)
                } else {
                    onRefreshPetCurrentLocationOk(mGoogleMap!!);
                }
            }
        }
    }

    /**
     * Subclass hook called after each refresh with a ready map; the default does nothing.
     */
    open fun onRefreshPetCurrentLocationOk(googleMap: GoogleMap) {}

    open fun clearAllMarker() {
        // GoogleMap.clear removes every marker, shape and polyline, including the pet marker.
        // clearFenceList then empties the tracked fence lists.
        mGoogleMap?.clear()
        clearFenceList()
    }

    /**
     * Gap comes first, then dash, each patternLength pixels long. With the default 10, the stroke
     * repeats a 10 px gap and a 10 px dash.
     */
    fun getDashedPatternStyle(patternLength: Float = 10.0f): List<PatternItem> {
        return listOf(Gap(patternLength), Dash(patternLength))
    }

    fun addImageMarker(
        latLng: LatLng,
        @DrawableRes imageTypeResId: Int,
        anchorCenter: Boolean = true,
        isDraggable: Boolean = false
    ): Marker? {
        // Returns null when the drawable cannot become a bitmap, and also when the map is not
        // ready.
        val bitmap =
            ImageUtil.getBitmapFromDrawableAndSvg(mContext!!, imageTypeResId) ?: return null
        val options = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        if (anchorCenter) {
            // Keeps the horizontal anchor and halves the vertical one. With the default anchor
            // (0.5, 1.0) this gives (0.5, 0.5), centring the icon on the point instead of standing
            // it on top.
            options.anchor(options.anchorU, options.anchorV / 2)
        }
        if (isDraggable) {
            options.draggable(isDraggable)
        }
        if (mGoogleMap != null) {
            return mGoogleMap!!.addMarker(options)
        }
        return null
    }

    fun addImageMarker(
        lat: Double,
        lon: Double,
        @DrawableRes imageTypeResId: Int,
        anchorCenter: Boolean = true,
        isDraggable: Boolean = false
    ): Marker? {
        return addImageMarker(LatLng(lat, lon), imageTypeResId, anchorCenter, isDraggable)
    }

    /**
     * 画一个圆形电子围栏
     */
    fun addCircleFence(
        center: LatLng,
        radius: Double = 700.0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false
    ) {
        // Fences drawn before the map is ready are dropped, not queued.
        if (mGoogleMap == null) {
            return
        }
        val circle = mGoogleMap!!.addCircle(
            CircleOptions().center(center)
                .radius(radius)
                .strokeWidth(AppUtils.dpToPx(1).toFloat())
                .fillColor(fillColor)
                .strokeColor(strokeColor)
        )
        // The dashed pattern is set on the created Circle rather than on CircleOptions.
        if (isDashedPattern) {
            circle.strokePattern = getDashedPatternStyle()
        }
        // Every circle is recorded so clearFenceList can remove it later.
        if (mCircleFenceList == null) {
            mCircleFenceList = ArrayList()
        }
        mCircleFenceList?.add(circle)
    }

    fun addCircleImageFence(
        center: LatLng,
        radius: Double = 700.0,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashed: Boolean = true
    ) {
        // A resource id of 0 means the fence has no centre icon.
        if (imageTypeResId > 0) {
            addImageMarker(center, imageTypeResId)
        }
        addCircleFence(center, radius, strokeColor, fillColor, isDashed)
    }


    /**
     * 画多边形电子围栏
     */
    private fun mapDrawPolygon(
        points: List<LatLng>,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false
    ) {
        // The map closes polygons by itself, so the corner lists need not repeat their first
        // point.
        val options = PolygonOptions()
            .addAll(points)
            .strokeWidth(AppUtils.dpToPx(1).toFloat())
            .fillColor(fillColor)
            .strokeColor(strokeColor)
        if (isDashedPattern) {
            options.strokePattern(getDashedPatternStyle())
        }
        // Public callers check mGoogleMap first; this private method assumes it is set.
        val polygon: Polygon = mGoogleMap!!.addPolygon(options)
        if (mPolygonFenceList == null) {
            mPolygonFenceList = ArrayList()
        }
        mPolygonFenceList?.add(polygon)

    }

    fun addRectFence(
        fencesBean: FencesBean,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false
    ) {
        if (mGoogleMap == null) {
            return
        }
        // Corners go in A, B, C, D order and the outline follows that order, so the bean must list
        // them around the shape rather than crosswise.
        val rectangle: MutableList<LatLng> = ArrayList()
        rectangle.add(LatLng(fencesBean.latitudeA, fencesBean.longitudeA))
        rectangle.add(LatLng(fencesBean.latitudeB, fencesBean.longitudeB))
        rectangle.add(LatLng(fencesBean.latitudeC, fencesBean.longitudeC))
        rectangle.add(LatLng(fencesBean.latitudeD, fencesBean.longitudeD))
        mapDrawPolygon(rectangle, strokeColor, fillColor, isDashedPattern)

    }

    fun addRectImageFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = true
    ) {
        // The centre icon uses the bean's own centre coordinates, not a value computed from the
        // corners.
        if (imageTypeResId > 0) {
            addImageMarker(
                LatLng(fencesBean.latitudeCenter, fencesBean.longitudeCenter),
                imageTypeResId
            )
        }
        addRectFence(fencesBean, strokeColor, fillColor, isDashedPattern)
    }


    fun addRectImageEditFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        // Draws the dashed fence and its centre icon, then a dot marker at each corner. These
        // markers are not tracked in the fence lists, so only clearAllMarker removes them.
        addRectImageFence(fencesBean, imageTypeResId, strokeColor, fillColor)
        addImageMarker(
            LatLng(fencesBean.latitudeA, fencesBean.longitudeA),
            R.drawable.icon_fence_dot_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeB, fencesBean.longitudeB),
            R.drawable.icon_fence_dot_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeC, fencesBean.longitudeC),
            R.drawable.icon_fence_dot_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeD, fencesBean.longitudeD),
            R.drawable.icon_fence_dot_svg
        )
    }

    fun addPolygonFence(
        fencesBean: FencesBean,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = false
    ) {
        if (mGoogleMap == null) {
            return
        }
        // Always six points, A through F, in that order around the outline.
        val polygon: MutableList<LatLng> = ArrayList()
        polygon.add(LatLng(fencesBean.latitudeA, fencesBean.longitudeA))
        polygon.add(LatLng(fencesBean.latitudeB, fencesBean.longitudeB))
        polygon.add(LatLng(fencesBean.latitudeC, fencesBean.longitudeC))
        polygon.add(LatLng(fencesBean.latitudeD, fencesBean.longitudeD))
        polygon.add(LatLng(fencesBean.latitudeE, fencesBean.longitudeE))
        polygon.add(LatLng(fencesBean.latitudeF, fencesBean.longitudeF))

        mapDrawPolygon(polygon, strokeColor, fillColor, isDashedPattern)
    }

    fun addPolygonImageFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4),
        isDashedPattern: Boolean = true
    ) {
        if (imageTypeResId > 0) {
            addImageMarker(
                LatLng(fencesBean.latitudeCenter, fencesBean.longitudeCenter),
                imageTypeResId
            )
        }
        addPolygonFence(fencesBean, strokeColor, fillColor, isDashedPattern)
    }

    fun addPolygonImageEditFence(
        fencesBean: FencesBean,
        @DrawableRes imageTypeResId: Int = 0,
        strokeColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color2),
        fillColor: Int = ContextCompat.getColor(mContext!!, R.color.select_color4)
    ) {
        // Same as the rectangle edit variant but with six corner markers. Those markers are
        // likewise left out of the fence lists.
        addPolygonImageFence(fencesBean, imageTypeResId, strokeColor, fillColor)
        addImageMarker(
            LatLng(fencesBean.latitudeA, fencesBean.longitudeA),
            R.drawable.icon_fence_polygon_operate_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeB, fencesBean.longitudeB),
            R.drawable.icon_fence_polygon_operate_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeC, fencesBean.longitudeC),
            R.drawable.icon_fence_polygon_operate_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeD, fencesBean.longitudeD),
            R.drawable.icon_fence_polygon_operate_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeE, fencesBean.longitudeE),
            R.drawable.icon_fence_polygon_operate_svg
        )
        addImageMarker(
            LatLng(fencesBean.latitudeF, fencesBean.longitudeF),
            R.drawable.icon_fence_polygon_operate_svg
        )

    }


    /**
     * 清空点集合数据
     */
    fun clearFenceList() {
        // Each shape is removed from the map before its list is emptied. Markers added alongside
        // fences are untouched here.
        if (mCircleFenceList != null) {
            for (circle in mCircleFenceList!!) {
                circle.remove()
            }
        }
        mCircleFenceList?.clear()
        if (mPolygonFenceList != null) {
            for (polygon in mPolygonFenceList!!) {
                polygon.remove()
            }
        }
        mPolygonFenceList?.clear()
    }


    /**
     * 显示消息弹窗
     */
    fun showMarkerInfoWindow(historyDataBean: HistoryDataBean) {
        if (mGoogleMap != null) {
            // The adapter is installed for all markers, but only mMarker gets the data as its tag
            // and has its window shown. With no pet marker, the adapter is set and nothing opens.
            mMarkerInfoWindowAdapter = MarkerInfoWindowAdapter(mContext!!)
            mGoogleMap!!.setInfoWindowAdapter(mMarkerInfoWindowAdapter)
            if (mMarker != null) {
                mMarker!!.tag = historyDataBean
                //设置Marker弹窗口位置，默认中心位置
                mMarker!!.setInfoWindowAnchor(0.5f, 0f)
                mMarker!!.showInfoWindow()
            }
        }
    }

    /**
     * 绘制历史轨迹线
     * @param latLngList 多点坐标位置列表
     */
    fun addPolyline(googleMap: GoogleMap, latLngList: List<LatLng>) {
        // A single point cannot form a line, so lists with 0 or 1 point draw nothing. Two
        // polylines share the points: a 4 dp line underneath and a 3.5 dp line on top, leaving a
        // 0.25 dp edge on each side.
        if (latLngList.size > 1) {
            val options = PolylineOptions()
                .clickable(false)
                .addAll(latLngList)
                .width(AppUtils.dpToPx(4.0f).toFloat())
                .color(ContextCompat.getColor(mContext!!, R.color.txt_button))
                .geodesic(false)
            val polyline = googleMap.addPolyline(options)
            polyline.startCap = RoundCap()
            polyline.endCap = RoundCap()
            polyline.jointType = JointType.ROUND
            val options2 = PolylineOptions()
                .clickable(false)
                .addAll(latLngList)
                .width(AppUtils.dpToPx(3.5f).toFloat())
                .color(ContextCompat.getColor(mContext!!, R.color.select_color2))
                .geodesic(false)
            val polyline2 = googleMap.addPolyline(options2)
            polyline2.startCap = RoundCap()
            polyline2.endCap = RoundCap()
            polyline2.jointType = JointType.ROUND
        }
    }

    /**
     * 添加实时移动线路线
     * @param latLng 单个坐标点
     */
    fun addPolyline(googleMap: GoogleMap, latLng: LatLng) {
        // Each call adds the point to the stored options and adds a new polyline for the whole
        // route. Earlier polylines are not removed here, so they stay beneath the new one.
        if (mBlackPolylineOptions == null) {
            mBlackPolylineOptions = PolylineOptions()
                .clickable(false)
                .add(latLng)
                .width(AppUtils.dpToPx(4.0f).toFloat())
                .color(ContextCompat.getColor(mContext!!, R.color.txt_button))
                .geodesic(false)
        } else {
            mBlackPolylineOptions!!.add(latLng)
        }
        val polyline = googleMap.addPolyline(mBlackPolylineOptions!!)
        polyline.endCap = RoundCap()
        polyline.jointType = JointType.ROUND
        if (mYellowPolylineOptions == null) {
            mYellowPolylineOptions = PolylineOptions()
                .clickable(false)
                .add(latLng)
                .width(AppUtils.dpToPx(3.5f).toFloat())
                .color(ContextCompat.getColor(mContext!!, R.color.btn_yellow_color))
                .geodesic(false)
        } else {
            mYellowPolylineOptions!!.add(latLng)
        }
        // Added after the black line, so the yellow line is drawn over it with the same 0.25 dp
        // edge. Its start carries a bitmap cap instead of a round one.
        val polyline2 = googleMap.addPolyline(mYellowPolylineOptions!!)
        polyline2.startCap = CustomCap(
            BitmapDescriptorFactory.fromResource(R.drawable.map_live_start),
            QMUIDisplayHelper.dpToPx(3).toFloat()
        )
        polyline2.endCap = RoundCap()
        polyline2.jointType = JointType.ROUND

    }

    override fun onMapReady(googleMap: GoogleMap) {
        LogUtil.e("谷歌地图加载好了")
        // Set before subclasses are notified, so code run from onMapLoadOk already sees the map as
        // loaded.
        isMapLoadOk = true
        // Applies a type chosen before the map existed.
        googleMap.setMapType(mMapType)
        mGoogleMap = googleMap
        // Both fine and coarse permission must be granted for the my-location layer and the
        // reduced UI controls. Without them, the default UI settings stay.
        if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            val uiSettings: UiSettings = googleMap.uiSettings

            // 关闭定位按钮、倾斜手势、工具栏和指南针
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isCompassEnabled = false
        }
        // Called whether or not permission was granted.
        onMapLoadOk(googleMap)
    }

    abstract fun onMapLoadOk(googleMap: GoogleMap)


    /**
     * 获取当前位置：取最后一个位置，有可能是为空的。
     */
    fun getLastLocation() {
        // The cached last location may be null; in that case, or on failure, a single fresh fix is
        // requested. Both paths update mUserLatLng and fire locationSuccess only for the first
        // fix.
        mFusedLocationClient.lastLocation.addOnCompleteListener { taskLocation ->
            var location: Location? = null
            if (taskLocation.isSuccessful && taskLocation.result != null) {
                location = taskLocation.result
                LogUtil.e("getLastLocation" + location!!.latitude + ", " + location.longitude)
            } else {
                LogUtil.e("getLastLocation:exception" + taskLocation.exception)
            }
            if (location != null) {
                mUserLatLng = LatLng(location.latitude, location.longitude)
                //只回调第一次定位成功
                if (isLocationSuccessCallback) {
                    locationSuccess(location)
                }
                // Cleared after any fix, so later fixes only update mUserLatLng.
                isLocationSuccessCallback = false
            } else {
                //最后位置为空时请求一次当前位置
                requestCurrentLocation()
            }
        }
    }

    /**
     * 请求一次当前位置
     */
    fun requestCurrentLocation() {
        // A token source is shared by requests and cancelled in onStop; a cancelled one is replaced.
        if (mCancellationTokenSource == null || mCancellationTokenSource!!.token.isCancellationRequested) {
            mCancellationTokenSource = CancellationTokenSource()
        }
        // Returns a single current location fix on the device. Unlike getLastLocation() that
        // returns a cached location, this method could cause active location computation on the
        // device. A single fresh location will be returned if the device location can be
        // determined within reasonable time (tens of seconds), otherwise null will be returned.
        //
        // Both arguments are required.
        // PRIORITY_HIGH_ACCURACY is used to request the best available location, but it might be
        // the most power-intensive to fulfill.
        // The second argument is a CancellationToken.
        mFusedLocationClient.getCurrentLocation(
            PRIORITY_HIGH_ACCURACY,
            mCancellationTokenSource!!.token
        ).addOnCompleteListener { task ->
            var location: Location? = null
            var msg: String?
            msg = if (task.isSuccessful && task.result != null) {
                location = task.result
                "Location (success): " + location!!.latitude + ", " + location.longitude
            } else {
                "Location (failure): " + task.exception
            }
            LogUtil.e("getCurrentLocation() result: $msg")
            // A failed or empty request leaves mUserLatLng unchanged and is not retried.
            if (location != null) {
                mUserLatLng = LatLng(location.latitude, location.longitude)
                //只回调第一次定位成功
                if (isLocationSuccessCallback) {
                    locationSuccess(location)
                }
                isLocationSuccessCallback = false
            }
        }
    }

    /**
     * 定位成功回调
     * @param loc 定位的位置对象，可转换成经纬度
     */
    open fun locationSuccess(loc: Location?) {}


    /**
     * Set in onMapReady; subclasses can read it to tell whether mGoogleMap has been delivered.
     */
    var isMapLoadOk = false;

    /**
     * 设置所有点聚合在一起
     * @param context 上下文
     * @param screenPaddingPx 距离屏幕的Padding值
     * @param points 传入多个 LatLng
     */
    fun setLatLngZoom(context: Context, screenPaddingPx: Int, vararg points: LatLng) {
        // Only stores the bounds update; the camera does not move until moveCameraUpdate is
        // called. The padding is in pixels on each side of the bounds, and
        // LatLngBounds.Builder.build throws when no points are passed.
        val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
        val screenWidthPx = dm.widthPixels
        val screenHeightPx = dm.heightPixels
        val screenPaddingDp = screenWidthPx / 8
        //位置包装类
        val builder = LatLngBounds.Builder()
        for (i in points.indices) {
            builder.include(points[i]) //根据经纬度位置
        }
        //镜头移动
        mCameraUpdate = CameraUpdateFactory.newLatLngBounds(
            builder.build(),
            screenPaddingPx
        )
    }

    /**
     * 根据距离长度计算地图Zoom
     * @param meter 距离(米)
     * @return Zoom
     */
    fun getMyZoom1(meter: Double): Float {
        // The loop finds the first i where zoom[i] < meter <= zoom[i+1] and returns 21 - i. For
        // 1000 m, 800 < 1000 <= 1400 gives i = 8 and zoom 13. Distances below 3 become 4 and give
        // zoom 21, and distances above 390000 end the loop at i = 18, giving zoom 3.
        val zoom = intArrayOf(
            3,
            5,
            10,
            30,
            50,
            90,
            200,
            400,
            800,
            1400,
            2900,
            5800,
            11000,
            22000,
            43000,
            88000,
            170000,
            330000,
            390000,
            1530000
        )
        var meter = meter
        if (meter < 3) {
            meter = 4.0
        }
        LogUtil.e("最大和最小间经纬度直线距离 = $meter")
        var i: Int
        i = 0
        while (i < 18) {
            if (zoom[i] < meter && zoom[i + 1] >= meter) break
            i++
        }
        val finalZoom = 21f - i
        LogUtil.e("根据距离获取Zoom=$finalZoom")
        return finalZoom
    }


    /**
     * 根据距离长度计算地图Zoom
     * @param meter 距离(米)
     * @return Zoom
     */
    fun getDistanceZoom(meter: Double): Float {
        // Same table search as getMyZoom1 with a different table. Distances up to 10 m return 21
        // and those from 1530000 m return 1. For 2500 m, 2000 < 2500 <= 3000 gives i = 8 and zoom
        // 13. Between 1000000 and 1530000 the loop ends at i = 18, giving zoom 3.
        val zoom = intArrayOf(
            10,
            30,
            50,
            80,
            100,
            400,
            800,
            1000,
            2000,
            3000,
            4000,
            5800,
            11000,
            22000,
            44000,
            88000,
            170000,
            330000,
            1000000,
            1530000
        )
        LogUtil.e("最大和最小间经纬度直线距离 = $meter")
        var i: Int
        var finalZoom = 21.0f
        if (meter <= zoom[0]) {
            finalZoom = 21.0f
        } else if (meter >= zoom[19]) {
            finalZoom = 1.0f
        } else {
            i = 0
            while (i < 18) {
                if (zoom[i] < meter && zoom[i + 1] >= meter) break
                i++
            }
            finalZoom = 21f - i
        }
        LogUtil.e("根据距离获取Zoom=$finalZoom")
        return finalZoom
    }

    /**
     * 设置地图位置信息弹窗相对位置偏移
     * @param markerInfoView 弹窗信息View
     * @param latLng 经纬度
     */
    fun setMarkerInfoViewOffset(markerInfoView: MapMarkerInfoView, latLng: LatLng) {
        // The projection reflects the current camera, so this must run again after each camera
        // move to keep the view aligned. It returns without moving the view while the map is null.
        val projection =
            if (mGoogleMap != null) mGoogleMap!!.projection else return
        if (projection != null) {
            val point =
                if (latLng != null) projection.toScreenLocation(latLng) else return
            if (point != null) {
                //设置偏移值，使之InfoView布局显示在正上方
                markerInfoView.setOffsetXY(point.x, point.y - AppUtils.dpToPx(56))
            }
        }
    }

    /**
     * 设置地图显示设备网络类型
     * @param mapDeviceNetView 网络类型View
     * @param latLng 经纬度
     */
    fun setMapNetTypeViewOffset(mapDeviceNetView: MapDeviceNetView, latLng: LatLng) {
        // Unlike setMarkerInfoViewOffset, this also makes the view visible. It places the view 11
        // dp right of and 56 dp above the point's screen position.
        val projection =
            if (mGoogleMap != null) mGoogleMap!!.projection else return
        if (projection != null) {
            val point =
                if (latLng != null) projection.toScreenLocation(latLng) else return
            if (point != null) {
                mapDeviceNetView.visibility = View.VISIBLE
                mapDeviceNetView.setOffsetXY(point.x + AppUtils.dpToPx(11), point.y - AppUtils.dpToPx(56))
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Cancels any pending current-location request so its listener does not fire after stop.
        // requestCurrentLocation creates a new token source the next time it runs.
        mCancellationTokenSource?.cancel();
        mGoogleMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached pet icon is recycled before the MapView itself is destroyed.
        if (mPetHeadIconBitmap != null) {
            mPetHeadIconBitmap!!.recycle()
        }
        mGoogleMapView.onDestroy()
    }
}
