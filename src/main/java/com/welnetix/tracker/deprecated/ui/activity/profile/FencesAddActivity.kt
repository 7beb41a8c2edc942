/*
 * Lets the user place a circular or rectangular fence over a map, name it, and save it as a new
 * fence or as an update of an existing one for a device. initData builds the map fragment through
 * FencesMapCommon. That helper calls back into calculationDistance with the shape's distances in
 * metres and into mapCompletion once the map is ready, and the overlay views' rotate and scale
 * callbacks ask it to refresh those distances. Saving is a chain: saveSure takes a map snapshot,
 * the snapshot path is uploaded, and the returned image URL feeds saveFences, which sends the
 * fence through FencesManageViewModel. The shape type, the stored distances and the fence id are
 * state shared by all these steps, and a successful add, update or delete posts refresh events and
 * a toast.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityFencesAddBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.ScreenshotsViewModel
import com.welnetix.tracker.ui.common.map.FencesMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.vm.UserProfileViewModel
import com.welnetix.tracker.widget.OnCircleViewScaleClickListener
import com.welnetix.tracker.widget.OnRectViewRotateScaleClickListener
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FencesAddActivity : BaseActivity<ActivityFencesAddBinding>(ActivityFencesAddBinding::inflate),
    FencesMapCommon.OnActivityCallBack, OnRectViewRotateScaleClickListener,
    OnCircleViewScaleClickListener {
    private val mFencesManageViewModel: FencesManageViewModel by viewModels()
    private val mScreenshotsViewModel: ScreenshotsViewModel by viewModels()
    private val mUserInfoViewModel: UserProfileViewModel by viewModels()
    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()
    /**
     * Set from the intent in initData and sent with every saved fence, so it must be assigned
     * before saveFences runs.
     */
    private lateinit var mDeviceId: String
    /**
     * Read by liveDataObserve to choose which results to observe and by saveFences to choose
     * between update and add calls, so its value when those run decides the whole flow.
     */
    var isEdit = false
    /**
     * Stays empty for a new fence; in edit mode it takes the passed fence's id, which is sent on
     * update and on delete.
     */
    private var mFenceId = ""
    /**
     * Created in initData; every map operation in this class goes through it, so nothing that
     * touches the map may run before initData.
     */
    private lateinit var mFencesMapCommon: FencesMapCommon

    /***
     * 1:circle 2:rectangle
     */
    var mFenceShapeType = 1

    /**
     * rect height distance
     */
    private var mRectHeightDistance = 0.0

    /**
     * rect width distance
     */
    private var mRectWidthDistance = 0.0

    /**
     * circle radius distance
     */
    private var mCircleRadiusDistance = 0.0
    /**
     * Builds the screen from the intent, loads an existing fence in edit mode, and ends by showing
     * the loading indicator through setFenceShape. That indicator is hidden later by
     * calculationDistance, by mapCompletion, or by the radio listener.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_add_fences)
        // The !! throws if the activity is started without any extras; a missing key just falls
        // back to the defaults.
        isEdit = intent.extras!!.getBoolean("isEdit", false)
        mDeviceId = intent.extras!!.getString("deviceId", "")
        mFencesMapCommon = FencesMapCommon()
        // The fragment gets both search result views, the search text field and this activity as
        // callback; it is then added into the fences_add_map_view container.
        val supportFragment = mFencesMapCommon.getMapFragment(mContext,mViewBinding.searchBaiduMapResultsView,mViewBinding.mapboxSearchResultsView,mViewBinding.fencesAddSearchAddress,this)
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.fences_add_map_view, supportFragment)
        ft.commit()
        setOnClickListenerViews(
            mViewBinding.fencesSearchAddressBtn, mViewBinding.addFencesOkBtn,
            mViewBinding.root
        )
        // Reselecting the current shape returns early, so setFenceShape and the distance refresh
        // are not repeated.
        mViewBinding.radiogroupFencesShowShapeType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.selector_fence_circle_shape -> {
                    if (mFenceShapeType == 1) {
                        return@setOnCheckedChangeListener
                    }
                    mFenceShapeType = 1
                }
                R.id.selector_fence_rectangle_shape -> {
                    if (mFenceShapeType == 2) {
                        return@setOnCheckedChangeListener
                    }
                    mFenceShapeType = 2
                }
            }
            setFenceShape(mFenceShapeType)
            // && binds tighter than ||, so a refresh is scheduled when a circle has no radius yet
            // or a rectangle has neither width nor height. For example, switching a new fence to
            // rectangle with both at 0.0 calls refreshDistance after 500 ms, and its
            // calculationDistance hides the loading. A shape that already has a distance keeps its
            // stored values, and the loading is hidden at once.
            if (mFenceShapeType == 1 && mCircleRadiusDistance == 0.0 || mFenceShapeType == 2 && mRectHeightDistance == 0.0 && mRectWidthDistance == 0.0) {
                mViewBinding.fencesAddMapRect.postDelayed(
                    { mFencesMapCommon.refreshDistance() }, 500)
            } else {
                showLoading(false)
            }
        }
        // Rotate and scale on the overlays come back through rectRotateClick, rectScaleClick and
        // circleScaleClick.
        mViewBinding.fencesAddMapRect.setOnRectViewRotateScaleClickListener(this)
        mViewBinding.fencesAddMapCircle.setOnCircleViewScaleClickListener(this)

        /*
        edit fences
         */if (isEdit) {
            setTopBarTitle(R.string.txt_edit_fences)
            mRightImageButton = addRightImageButton(R.drawable.ico_delete)
            setOnClickListenerViews(mRightImageButton)
            // The fence to edit is read from the "fence" extra; if it is absent, no fence data is
            // loaded.
            val fencesBean = Util.getParcelableAdaptive(intent, "fence", FencesBean::class.java)
            if (fencesBean != null) {
                mFenceId = fencesBean.fenceId
                mViewBinding.addFencesAddress.text = fencesBean.address
                mViewBinding.addFencesNameEdit.setText(fencesBean.name)
                mViewBinding.addActivateFencesCheckbox.setChecked(fencesBean.isOn == 1)
                // The shape type is assigned before the radio button is checked, so if the
                // checked-change listener fires it returns early instead of re-running
                // setFenceShape.
                mFenceShapeType = fencesBean.fenceType
                if (fencesBean.fenceType == 1) {
                    // The overlay for the other shape gets its default size, so switching shape
                    // later still shows a usable overlay.
                    mViewBinding.fencesAddMapRect.initDefaultWidthHeight()
                    mViewBinding.selectorFenceCircleShape.setChecked(true)
                    mCircleRadiusDistance = fencesBean.radius
                    mFencesMapCommon.setCenterLatLng(
                        fencesBean.latitude,
                        fencesBean.longitude, fencesBean.radius
                    )
                } else {
                    mViewBinding.fencesAddMapCircle.initDefaultRadius()
                    mViewBinding.selectorFenceRectangleShape.setChecked(true)
                    // longDistance is loaded as width and shortDistance as height, matching how
                    // saveFences stores them.
                    mRectWidthDistance = fencesBean.longDistance
                    mRectHeightDistance = fencesBean.shortDistance
                    mFencesMapCommon.setCenterLatLng(
                        fencesBean.latitudeCenter,
                        fencesBean.longitudeCenter
                    )
                    // The corners are handed to the map helper here; mapCompletion later turns
                    // them into screen points for the overlay.
                    mFencesMapCommon.setRectABCDLatLng(
                        mContext,
                        fencesBean.longitudeA,
                        fencesBean.latitudeA,
                        fencesBean.longitudeB,
                        fencesBean.latitudeB,
                        fencesBean.longitudeC,
                        fencesBean.latitudeC,
                        fencesBean.longitudeD,
                        fencesBean.latitudeD
                    )
                }
            }
        } else {
            // A new fence starts with both overlays at their default sizes.
            mViewBinding.fencesAddMapCircle.initDefaultRadius()
            mViewBinding.fencesAddMapRect.initDefaultWidthHeight()
        }
        // Shows the overlay for the current shape together with the loading indicator.
        setFenceShape(mFenceShapeType)
    }

    override fun getTopBar(): QMUITopBar = mViewBinding.fencesAddBar.titleTopBar

    @SuppressLint("SetTextI18n")
    override fun liveDataObserve() {
        // Second step of saving: the uploaded image's URL, taken from the result, is passed to
        // saveFences inside onResult.
        mUserInfoViewModel.mUploadImageLiveData.observe(this, { result: Result<String> ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    saveFences(
                        result.getOrNull()!!
                    )
                }
            })
        })
        // Only one set of results is observed: update and delete in edit mode, add otherwise.
        if (isEdit) {
            mFencesManageViewModel.mDeleteFenceLiveData.observe(this, { result: Result<String> ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        successTips(
                            R.string.txt_delete_success
                        )
                    }
                })
            })
            mFencesManageViewModel.mUpdateFenceLiveData.observe(this, { result: Result<String> ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        successTips(
                            R.string.txt_save_successful
                        )
                    }
                })
            })
        } else {
            mFencesManageViewModel.mFencesAddLiveData.observe(this, { result: Result<String> ->
                dealRequestResult(result, object : GetResultCallback {
                    override fun onResult(any: Any) {
                        successTips(
                            R.string.txt_save_successful
                        )
                    }
                })
            })
        }
        // An empty address hides the label with INVISIBLE, which keeps its layout space. saveSure
        // refuses to save while this text is empty.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(this, { response: String ->
            mViewBinding.addFencesAddress.visibility =
                if (TextUtils.isEmpty(response)) View.INVISIBLE else View.VISIBLE
            mViewBinding.addFencesAddress.text = response
        })
        // An empty or null snapshot path skips the upload, so no fence is saved.
        mScreenshotsViewModel.mMapSnapshotPathLiveData.observe(this, { imagePath: String? ->
            if (!TextUtils.isEmpty(imagePath)) {
                mUserInfoViewModel.uploadImage(this, imagePath!!)
            }
        })
    }

    /**
     * Set Fence Shape
     *
     * @param shapeType fence shape type of value:{1:circle;2:rectangle}
     */
    private fun setFenceShape(shapeType: Int) {
        // Each call shows the loading indicator; only one overlay is visible at a time, and any
        // other shapeType leaves the visibility unchanged.
        showLoading(true)
        when (shapeType) {
            1 -> {
                mViewBinding.fencesAddMapCircle.visibility = View.VISIBLE
                mViewBinding.fencesAddMapRect.visibility = View.GONE
            }
            2 -> {
                mViewBinding.fencesAddMapCircle.visibility = View.GONE
                mViewBinding.fencesAddMapRect.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shared by add, update and delete: it posts three refresh event names on XEventBus, then
     * shows the toast.
     */
    internal fun successTips(resStringId: Int) {
        XEventBus.post("updateDataFencesActivity")
        XEventBus.post("updateDataMapFences")
        XEventBus.post("updateDataTrackerManageSetActivity")
        showToast(resStringId, true)
    }

    /**
     * Get fence center point
     *
     * @return center point of the circle or the rect
     */
    val centrePoint: Point
        get() = if (mFenceShapeType == 1) Point(mViewBinding.fencesAddMapCircle.getCircleCentrePoint()) else Point(
            mViewBinding.fencesAddMapRect.getRectCentrePoint()
        )

    /**
     * Get circle line point
     *
     * @return circle line end point
     */
    val circleLineEndPoint: Point
        get() = mViewBinding.fencesAddMapCircle.getCircleLineEndPoint()

    /**
     * Get rect ABCD point
     *
     * @param wherePoint corner of the rect, 1 to 4 for A to D
     */
    fun getRectABCDPoint(wherePoint: Int): Point {
        // The index picks the corner, 1 to 4 for A to D, as saveFences and mapCompletion use it.
        return mViewBinding.fencesAddMapRect.getRectABCDPoint(wherePoint)
    }

    /**
     * save sure
     */
    private fun saveSure() {
        // First step of saving: name and address must both be non-empty, otherwise only a toast is
        // shown.
        val fenceName = mViewBinding.addFencesNameEdit.text.toString()
        val fenceAddress = mViewBinding.addFencesAddress.text.toString()
        if (!TextUtils.isEmpty(fenceName) && !TextUtils.isEmpty(fenceAddress)) {
            when (mFenceShapeType) {
                1 -> {
                    val fencesAddMapCircle = mViewBinding.fencesAddMapCircle
                    // The distance label is turned off while snapshotImage runs; it is turned back
                    // on 400 ms later by an unconditional postDelayed.
                    fencesAddMapCircle.setShowHideDisDistance(false)
                    mFencesMapCommon.snapshotImage(
                        this, mScreenshotsViewModel,
                        fencesAddMapCircle
                    )
                    fencesAddMapCircle.postDelayed(
                        { fencesAddMapCircle.setShowHideDisDistance(true) },
                        400
                    )
                }
                2 -> {
                    val fencesAddMapRect = mViewBinding.fencesAddMapRect
                    fencesAddMapRect.setShowHideDisDistance(false)
                    mFencesMapCommon.snapshotImage(
                        this, mScreenshotsViewModel,
                        fencesAddMapRect
                    )
                    fencesAddMapRect.postDelayed(
                        { fencesAddMapRect.setShowHideDisDistance(true) },
                        400
                    )
                }
            }
        } else {
            showToast(R.string.txt_not_null)
        }
    }

    /**
     * Add or update the fence
     */
    internal fun saveFences(imageUrl: String) {
        // Name, address and switch are read again here, after the upload, so changes made while
        // uploading are included.
        val fenceName = mViewBinding.addFencesNameEdit.text.toString()
        val fenceAddress = mViewBinding.addFencesAddress.text.toString()
        val fenceEnable = if (mViewBinding.addActivateFencesCheckbox.isChecked) 1 else 0
        // Element 0 is used as latitude and element 1 as longitude.
        val latLon = mFencesMapCommon.centerLatLng
        val centerLatitude = latLon[0]
        val centreLongitude = latLon[1]
        // The fields that both shapes send; each shape adds its own below.
        val fencesBean = FencesBean()
        fencesBean.fenceId = mFenceId
        fencesBean.deviceId = mDeviceId
        fencesBean.name = fenceName
        fencesBean.address = fenceAddress
        fencesBean.imgurl = imageUrl
        fencesBean.isOn = fenceEnable
        fencesBean.latitudeCenter = centerLatitude
        fencesBean.longitudeCenter = centreLongitude
        if (mFenceShapeType == 1) {
            LogUtil.d("\u6700\u540e\u7684\u7ecf\u7eac\u5ea6\u662f,$centerLatitude,$centreLongitude")
            // The radius is the value last reported by calculationDistance, or the loaded fence's
            // radius if no refresh came.
            fencesBean.radius = mCircleRadiusDistance
            if (isEdit) {
                // circle Fences Update
                mFencesManageViewModel.updateCircleFence(this, fencesBean)
            } else {
                // circle Fences Add
                mFencesManageViewModel.addCircleFence(this, fencesBean)
            }
        } else {
            // Each corner array is read as latitude at 0 and longitude at 1.
            val pointsA = mFencesMapCommon.getRectABCDLatLng(1)
            val latitudeA = pointsA[0]
            val longitudeA = pointsA[1]
            val pointsB = mFencesMapCommon.getRectABCDLatLng(2)
            val latitudeB = pointsB[0]
            val longitudeB = pointsB[1]
            val pointsC = mFencesMapCommon.getRectABCDLatLng(3)
            val latitudeC = pointsC[0]
            val longitudeC = pointsC[1]
            val pointsD = mFencesMapCommon.getRectABCDLatLng(4)
            val latitudeD = pointsD[0]
            val longitudeD = pointsD[1]
            fencesBean.latitudeA = latitudeA
            fencesBean.longitudeA = longitudeA
            fencesBean.latitudeB = latitudeB
            fencesBean.longitudeB = longitudeB
            fencesBean.latitudeC = latitudeC
            fencesBean.longitudeC = longitudeC
            fencesBean.latitudeD = latitudeD
            fencesBean.longitudeD = longitudeD
            // The rect width is stored as the long side and its height as the short side.
            fencesBean.longDistance = mRectWidthDistance
            fencesBean.shortDistance = mRectHeightDistance
            if (isEdit) {
                // rect fences update
                mFencesManageViewModel.updateRectFence(this, fencesBean)
            } else {
                // rect fences add
                mFencesManageViewModel.addRectFence(this, fencesBean)
            }
        }
    }

    /**
     * delete this fence
     */
    private fun deleteFences() {
        // The fence is deleted only after the user confirms; the result arrives through
        // mDeleteFenceLiveData and ends in successTips.
        ViewUtil.getInstance().showDialog(mContext, R.string.txt_delete_tips, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()
                mFencesManageViewModel.deleteFence(this@FencesAddActivity, mFenceId)
            }
        }, null, R.string.txt_sure)
    }

    /**
     * The !! throws on a null view. A tap on the root layout hides the search results list.
     */
    override fun onClick(v: View?) {
        when (v!!) {
            mRightImageButton -> {
                deleteFences()
            }
            mViewBinding.root -> {
                mFencesMapCommon.setSearchResultsViewGone()
            }
            mRightImageButton -> {
                val intent = Intent(mContext, FencesAddActivity::class.java)
                //不携带数据
                startActivity(intent)
            }
            // Searches the map for the text currently typed in the search field.
            mViewBinding.fencesSearchAddressBtn -> {
                mFencesMapCommon.searchAddress(
                    mViewBinding.fencesAddSearchAddress.text.toString()
                )
            }
            mViewBinding.addFencesOkBtn -> {
                saveSure()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun calculationDistance(distances: Array<String>) {
        LogUtil.e("\u9009\u70b9\u8ba1\u7b97\u8ddd\u79bb\u8fd4\u56de")
        if (mFenceShapeType == 1) {
            mCircleRadiusDistance = distances[0].toDouble()
            mViewBinding.fencesAddMapCircle.setShowDisDistance(distances[0] + "m")
        } else {
            mRectWidthDistance = distances[0].toDouble()
            mRectHeightDistance = distances[1].toDouble()
            mViewBinding.fencesAddMapRect.setShowDisDistance(
                distances[0] + "m",
                distances[1] + "m"
            )
        }
        mFencesMapCommon.getLatLonAddress(mGeoCoderViewModel)
        showLoading(false)
    }

    /**
     * Only edit mode acts on map readiness. The coroutine is tied to the activity's lifecycle and
     * waits 500 ms on the main thread before placing the overlay from the loaded fence.
     */
    override fun mapCompletion() {
        LogUtil.e("\u5730\u56fe\u52a0\u8f7d\u5b8c\u6210\u8fd4\u56de")
        if (isEdit) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                LogUtil.e("\u7b49\u5f85\u5730\u56fe\u79fb\u52a8\u6444\u50cf\u5934\u52a8\u753b\u64ad\u653e\u7ed3\u675f")
                if (mFenceShapeType == 2) {
                    val pointA = mFencesMapCommon.latLngToPotion(1)
                    val pointB = mFencesMapCommon.latLngToPotion(2)
                    val pointC = mFencesMapCommon.latLngToPotion(3)
                    val pointD = mFencesMapCommon.latLngToPotion(4)
                    // The corners are applied only when corner A converts to a point; B, C and D
                    // are then force-unwrapped.
                    if (pointA != null) {
                        mViewBinding.fencesAddMapRect.setRectABCDXYPoint(
                            pointA, pointA, pointB!!,
                            pointC!!, pointD!!
                        )
                        mViewBinding.fencesAddMapRect.setShowDisDistance(
                            "${mRectWidthDistance}m",
                            "${mRectHeightDistance}m"
                        )
                    }
                    LogUtil.e("$pointA,$pointB,$pointC,$pointD")
                } else if (mFenceShapeType == 1) {
                    // The stored radius in metres is converted to pixels at the map's current
                    // scale.
                    val radiusPx =
                        mFencesMapCommon.getCircleRadiusPx(mCircleRadiusDistance)
                    mViewBinding.fencesAddMapCircle.setCircleRadiusPx(radiusPx.toFloat())
                    mViewBinding.fencesAddMapCircle.setShowDisDistance(
                        "${mCircleRadiusDistance}m"
                    )
                }
                // In edit mode this is what hides the loading shown at the end of initData.
                mFencesMapCommon.getLatLonAddress(mGeoCoderViewModel)
                showLoading(false)
            }
        }
    }

    /**
     * Every rotate or scale of an overlay asks the map helper for new distances, which come back
     * through calculationDistance.
     */
    override fun rectRotateClick() {
        mFencesMapCommon.refreshDistance()
    }

    override fun rectScaleClick() {
        mFencesMapCommon.refreshDistance()
    }

    override fun circleScaleClick() {
        mFencesMapCommon.refreshDistance()
    }

    /**
     * Drag start and end do nothing; distances are refreshed only on rotate and scale.
     */
    override fun rectStartDragClick() {}
    override fun rectEndDragClick() {}
    override fun circleStartDragClick() {}
    override fun circleEndDragClick() {}
}
