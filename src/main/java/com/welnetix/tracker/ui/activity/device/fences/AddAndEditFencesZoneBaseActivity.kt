/*
 * Drives a map screen where the user places, shapes, names and saves a geofence. initData reads
 * the pet and existing-fence extras, adds the map fragment and builds the shape and type pickers;
 * subclasses then fill the type list through safeZoneInitData or noGoZoneInitData. The circle,
 * rectangle and polygon overlay views report drags and resizes through the listener methods here.
 * Those calls ask FencesAddEditMapCommon to recompute distances, which come back through
 * calculationDistance into mFencesBean and the address lookup. Saving, updating or deleting goes
 * through FencesManageViewModel, and the LiveData observers notify the device, post a refresh
 * event and close the screen on success.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SelectFencesTypeCardShadeAdapter
import com.welnetix.tracker.adapter.VirtualFencesZoneShadeAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAddEditFencesZoneBinding
import com.welnetix.tracker.ui.common.map.FencesAddEditMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.welnetix.tracker.widget.OnCircleViewScaleClickListener
import com.welnetix.tracker.widget.OnPolygonViewPointPullClickListener
import com.welnetix.tracker.widget.OnRectViewRotateScaleClickListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar

import java.util.ArrayList

/**
 * Open base for the add and edit fence screens. It takes callbacks from the map helper and from
 * all three overlay views, so every geometry change ends up in mFencesBean.
 */
open class AddAndEditFencesZoneBaseActivity :
    BaseActivity<ActivityAddEditFencesZoneBinding>(ActivityAddEditFencesZoneBinding::inflate),
    FencesAddEditMapCommon.OnActivityCallBack,
    OnRectViewRotateScaleClickListener,
    OnCircleViewScaleClickListener,
    OnPolygonViewPointPullClickListener {

    /**
     * 设置主题栏
     */
    override fun getTopBar(): QMUITopBar = mViewBinding.addEditFencesZoneTopBar.titleTopBar


    /**
     * Adapter for the fence-type icons. It is created in initData, so safeZoneInitData and
     * noGoZoneInitData must run after initData.
     */
    lateinit var mSelectTypeShadeAdapter: SelectFencesTypeCardShadeAdapter

    /**
     * Toggled by switchMapType and passed to each redraw of existing fences, so they match the
     * current map style.
     */
    private var isSatelliteMap = false

    /**
     * Existing fences of the device, read from the "fence" extra. When it is null, drawFences
     * draws nothing.
     */
    var mFencesList: GetFencesBean? = null

    /** 地图管理通用 */
    lateinit var mFencesMapCommon: FencesAddEditMapCommon

    /**
     * Starts empty in addListData and is filled by safeZoneInitData (five entries) or
     * noGoZoneInitData (three entries).
     */
    lateinit var mFencesZoneTypeList: MutableList<DataBean>

    /**
     * Circle, rectangle and polygon entries, in that order; a list position plus one is the
     * fenceShapeType used everywhere else.
     */
    lateinit var mFencesZoneShapeList: MutableList<DataBean>
    lateinit var mFencesZoneShapeAdapter: VirtualFencesZoneShadeAdapter

    /** 京纬度地址解析viewModel */
    val mGeoCoderViewModel: GeoCoderViewModel by viewModels()

    /** 围栏管理viewModel */
    private val mFencesManageViewModel: FencesManageViewModel by viewModels()

    /** 地图上围栏绘制viewModel */
    private val mFencesMapViewModel: FencesMapViewModel by viewModels()

    /**
     * The fence being edited, shared with the map helper and the overlay callbacks. It is not
     * assigned here, but initData reads it, so it must be set before initData runs or the lateinit
     * access throws.
     */
    lateinit var mFencesBean: FencesBean
    /**
     * Merged no-go and normal fences, drawn behind the fence being edited and redrawn when the map
     * type changes.
     */
    private lateinit var mHaveFencesList: MutableList<FencesBean>

    /** 是否是编辑围栏 true 编辑围栏 false 创建新围栏 */
    var isEditFences = false

    private var mShowCenterLocationType = 2 /* 1 地图中心点 2 宠物定位位置 */

    /**
     * Pet from the "pet" extra. When it is null, sendNotifyData sends nothing.
     */
    var mPetBean: PetBean? = null

    /**
     * Map fragment from FencesAddEditMapCommon, kept so existing fences can be drawn onto it.
     */
    private lateinit var mFragment: Fragment

    /**
     * Indexed by fenceNameType - 1: indexes 0 to 4 are the safe-zone defaults and 5 to 7 the no-go
     * defaults, matching the position + 1 and position + 6 mapping in the type picker.
     */
    private val mDefaultFencesName = arrayOf(
        "Home",
        "Office",
        "Garden",
        "Park",
        "Play",
        "Unsafe",
        "Vegetable Garden",
        "Water"
    )

    /** 设置默认距离单位 */
    private lateinit var mDistanceUnit: String

    /**
     * Order matters: addListData must run before the shape adapter is built, and the map fragment
     * captures mFencesBean and isEditFences at this point, so both must already be set.
     */
    override fun initData() {
        super.initData()
        // The unit suffix appended to every distance label in calculationDistance.
        mDistanceUnit = Util.getMetricUnits(mContext, 3)
        mHaveFencesList = ArrayList()
        val pet = Util.getParcelableAdaptive<PetBean>(intent, "pet", PetBean::class.java)
        if (pet != null) {
            // Copies the device id into the fence only when a pet was passed; otherwise deviceId
            // keeps whatever the fence already had.
            mFencesBean.deviceId = pet.deviceId
        }
        mPetBean = pet
        mFencesList = Util.getParcelableAdaptive(intent, "fence", GetFencesBean::class.java)
        with(mViewBinding) {
            this.root.setBackgroundResource(R.color.white)

            // 设置地图切位按钮的显示
            ViewUtil.getInstance()
                .setMapSwitchLocationButtonImage(ivFencesZoneRefreshBtn, mShowCenterLocationType)

            // 围栏名输入框标题
            ilFencesZoneNameInput.tvInputNameTitle.text = getString(R.string.txt_fence_name)

            // Registers this activity with all three overlay views, so any drag or resize reaches
            // the rect, circle and polygon callbacks below.
            fencesZoneCircleView.setOnCircleViewScaleClickListener(this@AddAndEditFencesZoneBaseActivity)
            fencesZoneRectView.setOnRectViewRotateScaleClickListener(this@AddAndEditFencesZoneBaseActivity)
            fencesZonePolygonView.setOnPolygonViewPointPullClickListener(this@AddAndEditFencesZoneBaseActivity)

            // 创建地图 fragment
            mFencesMapCommon = FencesAddEditMapCommon()
            // The trailing lambda runs once the map has loaded, which is why existing fences are
            // drawn from mapLoadOk and not here.
            mFragment = mFencesMapCommon.getMapFragment(
                mContext,
                mFencesBean,
                fencesZoneCircleView,
                fencesZoneRectView,
                fencesZonePolygonView,
                isEditFences,
                this@AddAndEditFencesZoneBaseActivity
            ) {
                this@AddAndEditFencesZoneBaseActivity.mapLoadOk()
            }
            // Places the map fragment into the fc_fences_map_fragment container.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fc_fences_map_fragment,
                    mFragment
                ).commit()

            // Must run before the shape adapter below, because that adapter is built on
            // mFencesZoneShapeList created inside addListData.
            addListData()

            // 围栏形状选择列表
            mFencesZoneShapeAdapter =
                VirtualFencesZoneShadeAdapter(mContext, mFencesZoneShapeList).also {
                    it.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Tapping the shape that is already selected does nothing, so no
                            // loading indicator or recalculation is started.
                            if (mFencesZoneShapeList[position].selected) {
                                return
                            }
                            ViewUtil.getInstance().updateDataBeanOnlySelectedItem(
                                it,
                                mFencesZoneShapeList,
                                position
                            )
                            // Position to shape type: 0 gives circle (1), 1 gives rectangle (2), 2
                            // gives polygon (3).
                            setFenceShape(position + 1)

                            // Recomputes the geometry for the newly shown overlay; the result
                            // arrives in calculationDistance, which also clears the loading shown
                            // by setFenceShape.
                            mFencesMapCommon.calculateDistanceAndGetPointLatLng(
                                this@AddAndEditFencesZoneBaseActivity,
                                600
                            )
                        }
                    })
                }
            ViewUtil.getInstance()
                .setRecyclerViewFlexboxLayout(mContext, rvFencesZoneShapeList, mFencesZoneShapeAdapter)

            // 围栏类型列表
            mSelectTypeShadeAdapter =
                SelectFencesTypeCardShadeAdapter(mContext, mFencesZoneTypeList).also {
                    it.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // Same guard as the shape list: re-tapping the selected type keeps the
                            // current name type and the current text.
                            if (mFencesZoneTypeList[position].selected) {
                                return
                            }
                            ViewUtil.getInstance().updateDataBeanOnlySelectedItem(
                                it,
                                mFencesZoneTypeList,
                                position
                            )
                            // 安全围栏对应前五个默认名，禁止围栏对应其后的默认名
                            mFencesBean.fenceNameType =
                                if (mFencesBean.fenceType == 1) position + 1 else position + 6
                            // Example: on a safe fence (fenceType 1), tapping position 2 sets
                            // fenceNameType 3, so a default name in the box becomes "Garden"; on a
                            // no-go fence, position 0 gives 6, which is "Unsafe".
                            setFenceName()
                        }
                    })
                }
            ViewUtil.getInstance()
                .setRecyclerViewGridLayout(mContext, rvFencesZoneImageTypeList, mSelectTypeShadeAdapter, 5)


            // 绑定监听与事件
            setOnClickListenerViews(
                ivFencesZoneRefreshBtn,
                ivFencesZoneMapSwitchBtn,
                tvFencesZoneShapeResetBtn,
                btnCancelFencesZone,
                btnSaveFencesZone
            )

            // 根据手指上下滑动的距离收起或展开信息布局
            var oldY = 0f
            // Classifies a swipe by vertical travel between finger down and up. Down at y=100 and
            // up at y=180 gives 80 > 50, so the layout collapses; a travel of -60 expands it;
            // anything within ±50 is ignored.
            rlAddEditFencesZoneInfoLayout.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {//手指按下
                        oldY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        if (event.y - oldY > 50) {
                            downLayout()
                        } else if (event.y - oldY < -50) {
                            slideUpLayout()
                        }
                    }
                }
                // Returning true consumes every touch, so the gesture never reaches views behind
                // the info layout.
                true
            }

            // 监听信息布局改变位置时，调整地图 bg 距离底部防止遮挡
            rlAddEditFencesZoneInfoLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                bottomMarginOverlap()
            }
            // Called with the outer activity as receiver because the with block's receiver is the
            // binding.
            this@AddAndEditFencesZoneBaseActivity.setListenKeyboardChange()
        }

        // Fills the name box at startup; this needs fenceNameType between 1 and 8, or the
        // default-name array index is out of range.
        this.setFenceName()
    }

    /**
     * Open so subclasses can add work once the map is ready; the base version only draws the
     * existing fences.
     */
    open fun mapLoadOk() {
        drawFences()
    }

    /** 设置默认名 */
    fun setFenceName() {
        // Replaces the text only when it is empty or equals one of the default names. A name the
        // user typed is kept when the fence type changes.
        with(mViewBinding.ilFencesZoneNameInput) {
            val title = etInputContent.text.toString()
            // 输入框内容为空时设置默认名称
            if (TextUtils.isEmpty(title)) {
                // Empty box: fill in the default for the current fenceNameType.
                etInputContent.setText(this@AddAndEditFencesZoneBaseActivity.mDefaultFencesName[mFencesBean.fenceNameType - 1])
                return@with
            }
            // The text is one of the defaults, possibly for another type, so swap it for the
            // default that matches the current type.
            this@AddAndEditFencesZoneBaseActivity.mDefaultFencesName.forEach {
                if (it == title) {
                    etInputContent.setText(this@AddAndEditFencesZoneBaseActivity.mDefaultFencesName[mFencesBean.fenceNameType - 1])
                    return@with
                }
            }
        }
    }

    // 设置围栏形状
    fun setFenceShape(shapeType: Int) {

        // 地图加载成功时，才进入加载动画
        if (mFencesMapCommon.isMapLoadOk()) {
            // The loading indicator is only shown once the map has loaded; calculationDistance
            // hides it when the distances come back.
            showLoading(true)
        }

        // 显示对应的布局
        with(mViewBinding) {
            // All three overlays are hidden first, so a shapeType other than 1, 2 or 3 leaves none
            // visible.
            fencesZoneCircleView.visibility = View.GONE
            fencesZoneRectView.visibility = View.GONE
            fencesZonePolygonView.visibility = View.GONE

            when (shapeType) {
                1 -> {
                    fencesZoneCircleView.visibility = View.VISIBLE
                }
                2 -> {
                    fencesZoneRectView.visibility = View.VISIBLE
                }
                3 -> {
                    fencesZonePolygonView.visibility = View.VISIBLE
                }
            }
        }

        // Saved last; saveFences and updateFences choose the request by this value, and
        // calculationDistance reads it to interpret the distances.
        mFencesBean.fenceShapeType = shapeType
    }

    override fun liveDataObserve() {
        // Address results fill mFencesBean.address; any that arrive while a shape is being dragged
        // are dropped.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(this) {
            // 拖动中不更新地址
            if (mFencesBean.startDrag) {
                return@observe
            }
            mFencesBean.address = it
        }
    }

    // 在地图上绘制已有的围栏
    fun drawFences() {
        // Runs from mapLoadOk, so the fragment exists when existing fences are drawn.
        if (mFencesList == null) {
            return
        }
        // No-go fences are added before normal ones. toList copies each source so mHaveFencesList
        // holds its own list.
        mFencesList?.nogoFenceList?.toList()?.let {
            mHaveFencesList.addAll(it)
        }
        mFencesList?.normalFenceList?.toList()?.let {
            mHaveFencesList.addAll(it)
        }
        // Skips the map call entirely when the device has no other fences.
        if (mHaveFencesList.size > 0) {
            mFencesMapViewModel.setImageFencesData(
                mContext,
                mHaveFencesList,
                mFragment,
                null,
                isSatelliteMap
            )
        }
    }

    /** 验证添加围栏返回状态 */
    fun addLiveDataObserve() {
        // Each emission is passed to dealRequestResult, whose onResult runs the success path:
        // notify the device, post the refresh event and toast, then close the screen.
        mFencesManageViewModel.mFencesAddLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    sendNotifyData()
                    successTips(R.string.txt_add_success)
                    finish()
                }
            })
        }
    }

    /** 验证删除与编辑围栏返回状态 */
    fun editLiveDataObserve() {
        // Delete results go to EditLiveDataDeleteCallback; update results follow the same success
        // path as an add, with the save message.
        mFencesManageViewModel.mDeleteFenceLiveData.observe(this) { result ->
            dealRequestResult(result, EditLiveDataDeleteCallback(this))
        }
        mFencesManageViewModel.mUpdateFenceLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    sendNotifyData()
                    successTips(R.string.txt_save_success)
                    finish()
                }
            })
        }
    }

    // 发送蓝牙通知信息
    fun sendNotifyData() {
        // Only runs when a pet was passed; its macID selects the device to notify over Bluetooth.
        mPetBean?.let {
            SRBleUtil.getInstance().isConnectBleSendNotifyData(it.macID)
        }
    }

    // 对应操作成功后 发送通知刷新围栏列表 成功提示
    fun successTips(resStringId: Int) {
        // Posts the "refreshFences" string event so the fence list is reloaded, then shows the
        // centered toast.
        XEventBus.post("refreshFences")
        showToast(resStringId, true, Gravity.CENTER)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies the map margin once the window has focus, when the info layout height is
        // known.
        bottomMarginOverlap()
    }


    // 信息布局上滑
    private fun slideUpLayout() {
        with(mViewBinding) {
            // Expands the info panel: shows the name, type and shape controls, and hides the two
            // map buttons until the bounce finishes.
            LogUtil.i("上滑")

            // 显示图标
            tvFencesZoneGpsLocation.visibility = View.VISIBLE
            tvFencesZoneShapeResetBtn.visibility = View.VISIBLE
            ilFencesZoneNameInput.root.visibility = View.VISIBLE
            rvFencesZoneImageTypeList.visibility = View.VISIBLE
            tvFencesZoneShapeTitle.visibility = View.VISIBLE
            rvFencesZoneShapeList.visibility = View.VISIBLE
            ivFencesZoneRefreshBtn.visibility = View.GONE
            ivFencesZoneMapSwitchBtn.visibility = View.GONE

            // After the 800 ms bounce, the refresh and map-switch buttons fade back in.
            YoYo.with(Techniques.BounceInUp)
                .duration(800)
                .onEnd {
                    ViewUtil.getInstance().viewShowFadeInAnimation(ivFencesZoneRefreshBtn)
                    ViewUtil.getInstance().viewShowFadeInAnimation(ivFencesZoneMapSwitchBtn)
                }
                .playOn(rlAddEditFencesZoneInfoLayout)
        }
    }

    // 信息布局下滑
    private fun downLayout() {
        with(mViewBinding) {
            LogUtil.i("下滑")

            // 隐藏图标
            tvFencesZoneGpsLocation.visibility = View.GONE
            // Collapses the panel by hiding its editing controls; each change of its height
            // triggers bottomMarginOverlap through the layout listener.
            tvFencesZoneShapeResetBtn.visibility = View.GONE
            ilFencesZoneNameInput.root.visibility = View.GONE
            rvFencesZoneImageTypeList.visibility = View.GONE
            tvFencesZoneShapeTitle.visibility = View.GONE
            rvFencesZoneShapeList.visibility = View.GONE
            // The panel itself is hidden here and made visible again in onStart of the animation
            // below, so it bounces back in its smaller, collapsed form.
            rlAddEditFencesZoneInfoLayout.visibility = View.GONE
            ivFencesZoneRefreshBtn.visibility = View.GONE
            ivFencesZoneMapSwitchBtn.visibility = View.GONE

            YoYo.with(Techniques.BounceIn)
                .onStart {
                    rlAddEditFencesZoneInfoLayout.visibility = View.VISIBLE
                }
                .onEnd {
                    ViewUtil.getInstance().viewShowFadeInAnimation(ivFencesZoneRefreshBtn)
                    ViewUtil.getInstance().viewShowFadeInAnimation(ivFencesZoneMapSwitchBtn)
                }
                .duration(800)
                .playOn(rlAddEditFencesZoneInfoLayout)
        }
    }

    /** 调整地图 bg 距离底部距离 防止遮挡 */
    private fun bottomMarginOverlap() {
        // Runs on every layout change of the info panel and on window focus, so the map bottom
        // follows the panel height whether it is collapsed or expanded.
        with(mViewBinding) {
            // 调整地图 bg 距离底部距离 防止遮挡
            ViewUtil.getInstance().setMapViewBottomMarginOverlap(
                rlAddEditFencesZoneMapLayout,
                rlAddEditFencesZoneInfoLayout.height,
                AppUtils.dpToPx(20)
            )

            // 重新设置地图上圆形点与地图缩放比例保持水平
            mFencesMapCommon.resetFencesCentre(
                this@AddAndEditFencesZoneBaseActivity,
                fencesZoneCircleView,
                mFencesBean
            )
        }
    }

    /**
     * 给集合添加数据
     */
    private fun addListData() {
        // Rebuilt on each call, so this list is fresh whenever initData runs.
        mFencesZoneShapeList = ArrayList()
        mFencesZoneShapeList.add(DataBean().also {
            it.imageId = R.drawable.icon_fence_circle_shape_svg
            it.selectImageId = R.drawable.icon_fence_circle_shape_select_svg
            // Circle starts selected, in line with the circle being the default shape type 1.
            it.selected = true
        })
        mFencesZoneShapeList.add(DataBean().also {
            it.imageId = R.drawable.icon_fence_rect_shape_svg
            it.selectImageId = R.drawable.icon_fence_rect_shape_select_svg
        })
        mFencesZoneShapeList.add(DataBean().also {
            it.imageId = R.drawable.icon_fence_polygon_shape_svg
            it.selectImageId = R.drawable.icon_fence_polygon_shape_select_svg
        })

        // Left empty here; the fence-type subclasses fill it through safeZoneInitData or
        // noGoZoneInitData.
        mFencesZoneTypeList = ArrayList()
    }

    /** 安全围栏数据初始化 */
    fun safeZoneInitData(isEditFences: Boolean = false) {
        with(mViewBinding) {
            fencesZoneCircleView.setColorAndImage(
                mContext,
                R.color.select_color,
                R.color.select_color4
            )
            // When editing, the overlay sizes from the saved fence are kept; only a new fence gets
            // default sizes.
            if (isEditFences.not()) {
                fencesZoneCircleView.initDefaultRadius()
                fencesZoneRectView.initDefaultWidthHeight()
                fencesZonePolygonView.initDefaultWidthHeightSize()
            }
        }

        // Five safe-zone types, matching the first five default names through fenceNameType =
        // position + 1.
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_save_zone_type1_svg
            it.selected = true
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_save_zone_type2_svg
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_save_zone_type3_svg
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_save_zone_type4_svg
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_save_zone_type5_svg
        })
        // Pushes the filled list to the adapter; mFencesZoneTypeList was empty when the adapter
        // was built.
        mSelectTypeShadeAdapter.setData(mFencesZoneTypeList, true)
    }

    /** 禁止围栏数据初始化 */
    fun noGoZoneInitData(isEditFences: Boolean = false) {
        with(mViewBinding) {
            // No-go fences recolour all three overlays red, while the safe setup above only sets
            // colours on the circle.
            fencesZoneCircleView.setColorAndImage(
                mContext,
                R.color.red_color2,
                R.color.red_color3,
                R.drawable.icon_fences_zone_gps_red_svg,
                R.drawable.icon_fence_circle_scale_red_svg

            )

            fencesZoneRectView.setColorAndImage(
                mContext,
                R.color.red_color2,
                R.color.red_color3,
                R.drawable.icon_fences_zone_gps_red_svg,
                R.drawable.icon_fence_rect_zoom_red_svg,
                R.drawable.icon_fence_dot_red_svg,
                R.drawable.icon_fence_rect_red_rotate_svg
            )

            fencesZonePolygonView.setColorAndImage(
                mContext,
                R.color.red_color2,
                R.color.red_color3,
                R.drawable.icon_fences_zone_gps_red_svg,
                R.drawable.icon_fence_polygon_operate_red_svg
            )
            // As in the safe-zone setup, existing fence sizes are kept when editing.
            if (isEditFences.not()) {
                fencesZoneCircleView.initDefaultRadius()
                fencesZoneRectView.initDefaultWidthHeight()
                fencesZonePolygonView.initDefaultWidthHeightSize()
            }
        }

        // Three no-go types map to default names 6 to 8 through position + 6.
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_no_zone_type1_svg
            it.selected = true
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_no_zone_type2_svg
        })
        mFencesZoneTypeList.add(DataBean().also {
            it.imageId = R.drawable.icon_no_zone_type3_svg
        })
        mSelectTypeShadeAdapter.setData(mFencesZoneTypeList, true)
    }

    /** 创建围栏保存 */
    fun saveFences(fencesBean: FencesBean) {
        // An empty name aborts with a toast and no request is made. Otherwise the typed name is
        // written into fencesBean before sending.
        val name = mViewBinding.ilFencesZoneNameInput.etInputContent.text.toString()
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.txt_not_null, false, Gravity.CENTER)
            return
        }
        fencesBean.name = name
        // Shape 1 sends a circle request, 2 a rectangle; any other value, including 3, is sent as
        // a polygon.
        when (fencesBean.fenceShapeType) {
            1 -> {
                mFencesManageViewModel.addCircleFence(this, fencesBean)
            }
            2 -> {
                mFencesManageViewModel.addRectFence(this, fencesBean)
            }
            else -> {
                mFencesManageViewModel.addPolygonFence(this, fencesBean)
            }
        }
    }

    /** 更新围栏 */
    fun updateFences(fencesBean: FencesBean) {
        // Same name check and shape dispatch as saveFences, but the update requests are used;
        // results arrive through editLiveDataObserve.
        val name = mViewBinding.ilFencesZoneNameInput.etInputContent.text.toString()
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.txt_not_null, false, Gravity.CENTER)
            return
        }
        fencesBean.name = name

        when (fencesBean.fenceShapeType) {
            1 -> {
                mFencesManageViewModel.updateCircleFence(this, fencesBean)
            }
            2 -> {
                mFencesManageViewModel.updateRectFence(this, fencesBean)
            }
            else -> {
                mFencesManageViewModel.updatePolygonFence(this, fencesBean)
            }
        }
    }

    /** 删除围栏 */
    fun deleteFences(fencesBean: FencesBean) {
        // Only the fence id is sent; the result arrives in the delete observer registered by
        // editLiveDataObserve.
        mFencesManageViewModel.deleteFence(this, fencesBean.fenceId)
    }

    /**
     *
     * 恢复默认围栏视图
     */
    private fun recoverDefaultFencesView() {
        with(mViewBinding) {
            // Only the shape now on screen is reset to its default size, then its geometry is
            // recomputed.
            if (fencesZoneCircleView.visibility == View.VISIBLE) {
                fencesZoneCircleView.initDefaultRadius()
            }
            if (fencesZoneRectView.visibility == View.VISIBLE) {
                fencesZoneRectView.initDefaultWidthHeight()
            }
            if (fencesZonePolygonView.visibility == View.VISIBLE) {
                fencesZonePolygonView.initDefaultWidthHeightSize()
            }
            // Passes this activity as the callback, so the reset distances come back through
            // calculationDistance.
            mFencesMapCommon.calculateDistanceAndGetPointLatLng(this@AddAndEditFencesZoneBaseActivity)
        }
    }

    /**
     * Each resize, rotate or point-pull from an overlay triggers a recomputation with a null
     * callback and 0 as the second argument.
     */
    override fun rectRotateClick() {
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    override fun rectScaleClick() {
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    /**
     * Setting startDrag makes both calculationDistance and the address observer ignore results
     * until the drag ends.
     */
    override fun rectStartDragClick() {
        mFencesBean.startDrag = true
    }

    /**
     * The flag is cleared before recomputing; otherwise calculationDistance would discard this
     * final result.
     */
    override fun rectEndDragClick() {
        mFencesBean.startDrag = false
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    override fun circleScaleClick() {
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    override fun circleStartDragClick() {
        mFencesBean.startDrag = true
    }

    /**
     * Ends a circle drag the same way as the rectangle: clear the flag, then recompute the
     * distances.
     */
    override fun circleEndDragClick() {
        mFencesBean.startDrag = false
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0

        )
    }

    override fun polygonPointPullClick() {
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    override fun polygonStartDragClick() {
        mFencesBean.startDrag = true
    }

    /**
     * Ends a polygon drag the same way: clear the flag, then recompute the distances.
     */
    override fun polygonEndDragClick() {
        mFencesBean.startDrag = false
        mFencesMapCommon.calculateDistanceAndGetPointLatLng(
            null,
            0
        )
    }

    // 切换正常或卫星地图类型
    private fun switchMapType() {
        // Flipped before the redraw so the existing fences are drawn for the new map style.
        isSatelliteMap = !isSatelliteMap
        mFencesMapCommon.switchSatelliteAndNormalMapType()
        if (mHaveFencesList.size > 0) {
            mFencesMapViewModel.setImageFencesData(
                mContext,
                mHaveFencesList,
                mFragment,
                null,
                isSatelliteMap
            )
        }

        with(mViewBinding) {
            // Only safe fences (fenceType 1) are recoloured: green icons on the satellite map and
            // the normal icons otherwise. No-go overlays keep their red styling.
            if (isSatelliteMap) {
                if (mFencesBean.fenceType == 1) {
                    fencesZoneCircleView.setColorAndImage(
                        mContext,
                        R.color.select_color2,
                        0,
                        R.drawable.icon_fences_zone_gps_green_svg
                    )
                    fencesZoneRectView.setColorAndImage(
                        mContext,
                        R.color.select_color2,
                        0,
                        R.drawable.icon_fences_zone_gps_green_svg,
                        0
                    )
                    fencesZonePolygonView.setColorAndImage(
                        mContext,
                        R.color.select_color2,
                        0,
                        R.drawable.icon_fences_zone_gps_green_svg
                    )
                }
            } else {
                if (mFencesBean.fenceType == 1) {
                    fencesZoneCircleView.setColorAndImage(
                        mContext,
                        R.color.select_color,
                        0,
                        R.drawable.icon_fences_zone_gps_svg
                    )
                    fencesZoneRectView.setColorAndImage(
                        mContext,
                        R.color.select_color,
                        0,
                        R.drawable.icon_fences_zone_gps_svg,
                        0
                    )
                    fencesZonePolygonView.setColorAndImage(
                        mContext,
                        R.color.select_color,
                        0,
                        R.drawable.icon_fences_zone_gps_svg
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        with(mViewBinding) {
            when (v!!) {
                // Toggles between 1 and 2 (map centre and pet location, per the field's comment);
                // the fence centre is passed along and the button image is updated to match.
                ivFencesZoneRefreshBtn -> {
                    mShowCenterLocationType =
                        if (mShowCenterLocationType == 1) {
                            2
                        } else {
                            1
                        }
                    mFencesMapCommon.switchShowLocation(
                        mShowCenterLocationType,
                        mFencesBean.latitudeCenter,
                        mFencesBean.longitudeCenter
                    )
                    // 设置地图切位按钮的显示
                    ViewUtil.getInstance()
                        .setMapSwitchLocationButtonImage(ivFencesZoneRefreshBtn, mShowCenterLocationType)
                }
                tvFencesZoneShapeResetBtn -> {
                    recoverDefaultFencesView()
                }
                // Cancel closes the screen without sending any request.
                btnCancelFencesZone -> finish()
                ivFencesZoneMapSwitchBtn -> switchMapType()
            }
        }
    }

    /**
     * 计算回调数据
     * @param distances 不同类型的形状对应不同的数据
     */
    override fun calculationDistance(distances: Array<String>) {
        // Results that arrive while a shape is dragged are dropped. The drag-end callbacks clear
        // startDrag and recompute, so the final geometry still arrives.
        if (mFencesBean.startDrag) {
            return
        }
        LogUtil.e("选点计算距离返回${distances.toList()}")
        when (mFencesBean.fenceShapeType) {
            // For a circle, distances holds a single value: the radius.
            1 -> { // 圆形
                // The radius is stored as the raw value, while the label below uses
                // Util.metricConvertUnits plus the unit suffix.
                mFencesBean.radius = distances[0].toDouble()
                val distance =
                    Util.metricConvertUnits(
                        mContext,
                        distances[0].toFloat(),
                        3,
                        2
                    )
                        .toString() + mDistanceUnit
                mViewBinding.fencesZoneCircleView.setShowDisDistance(distance)
            }
            // For a rectangle, index 0 is stored as the long side and index 1 as the short side;
            // both are converted the same way for the labels.
            2 -> { // 矩形
                mFencesBean.longDistance = distances[0].toDouble()
                mFencesBean.shortDistance = distances[1].toDouble()
                val distance1 =
                    Util.metricConvertUnits(
                        mContext,
                        distances[0].toFloat(),
                        3,
                        2
                    )
                        .toString() + mDistanceUnit
                val distance2 =
                    Util.metricConvertUnits(
                        mContext,
                        distances[1].toFloat(),
                        3,
                        2
                    )
                        .toString() + mDistanceUnit
                mViewBinding.fencesZoneRectView.setShowDisDistance(distance1, distance2)
            }
        }
        // This runs for every shape, polygon included, so the centre address is refreshed even
        // when no distance label changes.
        mFencesMapCommon.getLatLonAddress(mGeoCoderViewModel, mFencesBean)
        // Clears the loading indicator started in setFenceShape.
        showLoading(false)
    }

}
