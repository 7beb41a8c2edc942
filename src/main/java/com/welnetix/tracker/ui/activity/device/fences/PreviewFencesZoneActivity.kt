/*
 * Shows one fence's details and a map of all the device's fences. It lets the user turn the fence
 * on or off, delete it, open its editor, switch the map type and cycle where the map is centred.
 * The fence and pet come from the intent. When the map fragment reports it is loaded, the screen
 * shows that fence and requests the device's fence list. Each list response goes through
 * setFencesData, which refreshes the stored fence and redraws the map. The "refreshFences" and
 * "deleteFences" events on XEventBus keep this screen in step with other screens that change
 * fences.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityPreviewFencesZoneBinding
import com.welnetix.tracker.ui.common.map.PreviewFencesZoneCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.welnetix.tracker.vm.FencesMapViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 预览安全区和禁入区的页面
 */
class PreviewFencesZoneActivity : BaseActivity<ActivityPreviewFencesZoneBinding>(ActivityPreviewFencesZoneBinding::inflate) {

    override fun getTopBar(): QMUITopBar = mViewBinding.previewFencesZoneTopBar.titleTopBar

    /**
     * 当前围栏信息
     */
    private var mCurrentFences: FencesBean? = null

    /**
     * 当前宠物 信息
     */
    private var mPetBean: PetBean? = null

    /**
     * 当前设备 Id
     */
    private var mCurrentDeviceId = ""

    /**
     * 设置地图上的围栏显示
     */
    private val mFencesMapViewModel: FencesMapViewModel by viewModels()

    /**
     * 获取所有围栏列表
     */
    private val mFencesManageViewModel: FencesManageViewModel by viewModels()

    /**
     * 获取所有围栏列表
     */
    private var mGetFencesBean: GetFencesBean? = null

    /**
     * 所有Fence列表,准备刷新地图上的Fence
     */
    private lateinit var mFencesList: MutableList<FencesBean>

    /**
     * 预览围栏页面对应地图 Fragment
     */
    private lateinit var mFragment: Fragment

    /**
     * 多处共用查看Fences地图相关操作
     */
    private lateinit var mPreviewFencesMapCommon: PreviewFencesZoneCommon

    /**
     * 判断是卫星图还是普通图,true:卫星图,false:普通图
     * 默认Fence地图是普通图
     */
    private var isSatelliteMap = false

    /**
     * 判断是否删除当前Fence页面
     */
    private var isCurrentActivityDelete = false

    /**
     * 地图中心显示位置的类型,取值 0、1、2,点击按钮时依次切换
     */
    private var mShowCenterLocationType = 2

    /**
     * Sets up the screen state before any request is made. The map callback below can call
     * setFencesData, which needs mFencesList to exist, so the list is created before the fragment
     * is built.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle("")
        // 设置删除按钮
        mRightImageButton = addRightImageButton(R.drawable.icon_gray_delete_svg) //设置图片

        mFencesList = mutableListOf()

        // Without extras, mCurrentFences and mPetBean stay null and the device id stays "". The
        // fence list is then requested with an empty id, and no fence details or pet marker are
        // shown.
        if (intent?.extras != null) {
            mCurrentFences = Util.getParcelableAdaptive(intent, "fence", FencesBean::class.java)
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
            mCurrentDeviceId = mPetBean?.deviceId ?: ""
        }

        mPreviewFencesMapCommon = PreviewFencesZoneCommon()
        // This block runs once the map is loaded. It fills in the known fence first, so the screen
        // shows the intent's copy until the server list arrives and replaces it.
        mFragment = mPreviewFencesMapCommon.getMapFragment(mContext) {
            mCurrentFences?.let {
                // 设置当前围栏的信息
                setCurrentFencesInfo(it)
            }

            // 地图加载完毕 调用接口 获取Fence数据
            mFencesManageViewModel.getFenceList(this, mCurrentDeviceId)
        }

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fc_preview_fences_map_fragment, mFragment)
        fragmentTransaction.commit()

        mViewBinding.root.setBackgroundResource(R.color.white)

        // The fence's deviceId is overwritten with the pet's device id, so later update or delete
        // calls use the device this screen was opened for.
        mCurrentFences?.deviceId = mCurrentDeviceId

        // The location button's icon starts at type 2, which matches the initial value of
        // mShowCenterLocationType.
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivPreviewFencesRefreshBtn, mShowCenterLocationType)

        // The info panel fades in over 2500 ms. The map-type and location buttons stay in their
        // layout visibility until the animation ends and only then become visible.
        YoYo.with(Techniques.FadeIn)
            .duration(2500)
            .onEnd {
                mViewBinding.ivPreviewFencesMapSwitchBtn.visibility = View.VISIBLE
                mViewBinding.ivPreviewFencesRefreshBtn.visibility = View.VISIBLE
            }
            .playOn(mViewBinding.rlPreviewFencesInfoLayout)

        setOnClickListenerViews(
            mViewBinding.btnPreviewFencesEdit,
            mViewBinding.ivPreviewFencesMapSwitchBtn,
            mViewBinding.ivPreviewFencesRefreshBtn,
            mRightImageButton,
            mViewBinding.cbPreviewFencesSwitch
        )
    }

    override fun liveDataObserve() {
        // 获取所有的 围栏
        mFencesManageViewModel.mFencesLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                // The fetched bean is kept in mGetFencesBean because goEditFences passes it to the
                // edit screen.
                override fun onResult(any: Any) {
                    mGetFencesBean = result.getOrNull()
                    mGetFencesBean?.let {
                        setFencesData(it)
                    }
                }
            })
        }
        // 更新Fence
        mFencesManageViewModel.mUpdateFenceLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                // changeOnAndOff undid the tap's toggle before sending the request. Flipping the
                // checkbox here makes the switch change only after the server accepts the update.
                // Example: the switch shows on, the user taps, it is reset to on and isOn=0 is
                // sent; on success it flips to off and isOn is set to 0.
                override fun onResult(any: Any) {
                    XEventBus.post("refreshFences")
                    // 文本切换
                    mViewBinding.cbPreviewFencesSwitch.isChecked = !mViewBinding.cbPreviewFencesSwitch.isChecked
                    showToast(R.string.txt_change_successful, gravity = Gravity.CENTER)
                    mCurrentFences?.let {
                        it.isOn = if (mViewBinding.cbPreviewFencesSwitch.isChecked) 1 else 0
                        // 刷新一下
                        mFencesManageViewModel.getFenceList(this@PreviewFencesZoneActivity, mCurrentDeviceId)
                    }
                }
            })
        }
        // 删除Fence
        mFencesManageViewModel.mDeleteFenceLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                // The flag is set before posting, so this screen's own "deleteFences" observer
                // does not finish it.
                override fun onResult(any: Any) {
                    isCurrentActivityDelete = true
                    XEventBus.post("deleteFences")
                    showToast(R.string.txt_delete_success, true, Gravity.CENTER)
                }
            })
        }

        // Any screen posting "refreshFences", including this one after an update, triggers a
        // reload of the device's fence list.
        XEventBus.observe(this, "refreshFences") {
            mFencesManageViewModel.getFenceList(this, mCurrentDeviceId)
        }
        // Another screen's delete event closes this preview. A delete made here leaves the flag
        // true, so this screen does not finish through the event.
        XEventBus.observe(this, "deleteFences") {
            if (!isCurrentActivityDelete) {
                finish()
            }
        }
    }

    /**
     * 设置当前围栏信息
     */
    private fun setCurrentFencesInfo(fencesBean: FencesBean) {
        // 设置类型
        val imageFencesType = ViewUtil.getInstance().getFenceNameImageType(fencesBean.fenceNameType)
        // Fills the panel from the given fence and moves the map to that fence's zoom and centre.
        // It runs for the intent's fence on map load and again after every list response.
        mViewBinding.ilPreviewFencesTypeImage.ivSelectTypeImage.setImageResource(imageFencesType)
        // 设置名称
        mViewBinding.tvPreviewFencesName.text = fencesBean.name
        // 设置 设置地名
        mViewBinding.tvPreviewFencesLocation.text = fencesBean.address
        // 设置 自定义switch 是否打开
        mViewBinding.cbPreviewFencesSwitch.isChecked = fencesBean.isOn == 1
        // 设置地图显示的位置 放大倍数
        mPreviewFencesMapCommon.restorePreviewFencesSetMapZoom(mContext, fencesBean)

        // 重置为默认的中心显示位置类型
        mShowCenterLocationType = 2
        // Every refresh resets the centre mode to 2, even if the user had cycled to 0 or 1 with
        // the location button.
        ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivPreviewFencesRefreshBtn, mShowCenterLocationType)

        mPreviewFencesMapCommon.switchShowLocation(
            mShowCenterLocationType,
            fencesBean.latitudeCenter,
            fencesBean.longitudeCenter
        )
    }

    /**
     * 将所有Fence数据传过地图页面
     */
    private fun setFencesData(getFencesBean: GetFencesBean) {
        // Rebuilds mFencesList from the response. The stored fence is replaced by the matching
        // fenceId from the normal list, then the no-go list. If no match is found, the old object
        // stays in mCurrentFences.
        mFencesList.clear()
        // 当前围栏的 id
        var currentFencesId = ""
        // 拿到所有 围栏,然后放到地图上显示
        val normalFenceList = getFencesBean.normalFenceList
        if (normalFenceList != null) {
            // 更新 当前围栏的信息
            for (itemBean in normalFenceList) {
                if (itemBean.fenceId == mCurrentFences?.fenceId) {
                    mCurrentFences = itemBean
                    break
                }
            }
            // Both lists go into mFencesList, so the map draws every fence of the device.
            // currentFencesId tells the map which one is the current fence.
            mFencesList.addAll(normalFenceList.toList())
        }
        val noGoFenceList = getFencesBean.nogoFenceList
        if (noGoFenceList != null) {
            // 更新 当前围栏的信息
            for (itemBean in noGoFenceList) {
                if (itemBean.fenceId == mCurrentFences?.fenceId) {
                    mCurrentFences = itemBean
                    break
                }
            }
            mFencesList.addAll(noGoFenceList.toList())
        }
        // The id is "" when there is no current fence.
        currentFencesId = mCurrentFences?.fenceId ?: ""
        // 刷新当前Fence信息
        mCurrentFences?.let {
            setCurrentFencesInfo(it)
        }
        // 将Fence设置到Fragment 进行点位 Fence 设置
        mFencesMapViewModel.setImageFencesData(mContext, mFencesList, mFragment, currentFencesId, isSatelliteMap)

        // 设置当前设备的位置
        mPetBean?.let {
            // The pet marker uses the latitude and longitude from the list response, not from the
            // pet bean.
            mPreviewFencesMapCommon.setPetCurrentLocation(
                it.imgurl,
                it.petType,
                getFencesBean.latitude,
                getFencesBean.longitude,
            )
        }
    }

    /**
     * 改变Fence的开关状态
     */
    private fun changeOnAndOff(fencesBean: FencesBean) {
        // 恢复为点击之前的开关状态
        mViewBinding.cbPreviewFencesSwitch.isChecked = !mViewBinding.cbPreviewFencesSwitch.isChecked
        // isOn is taken from the restored, pre-tap state. A switch showing on (checked) sends 0,
        // and one showing off sends 1.
        fencesBean.isOn = if (mViewBinding.cbPreviewFencesSwitch.isChecked) 0 else 1
        // The shape type picks the endpoint: 1 uses the circle update and 2 uses the rectangle
        // update. Every other value, including unknown ones, uses the polygon update.
        if (fencesBean.fenceShapeType == 1) {
            mFencesManageViewModel.updateCircleFence(this, fencesBean)
        } else if (fencesBean.fenceShapeType == 2) {
            mFencesManageViewModel.updateRectFence(this, fencesBean)
        } else {
            mFencesManageViewModel.updatePolygonFence(this, fencesBean)
        }
    }

    /**
     * 调用接口进行删除
     */
    private fun deleteFences() {
        // Nothing is sent when no current fence is held.
        mCurrentFences?.let {
            mFencesManageViewModel.deleteFence(this, it.fenceId)
        }
    }

    /**
     * 进行修改当前围栏
     */
    private fun goEditFences() {
        // The block passed here builds and starts the editor for the current fence.
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            mCurrentFences?.let {
                // 根据围栏类型打开对应的编辑页面
                val intent = if (it.fenceType == 1) {
                    Intent(mContext, EditSafeZoneActivity::class.java)
                } else {
                    Intent(mContext, EditNoGoZoneActivity::class.java)
                }
                intent.putExtra("pet", mPetBean)
                // Here "fence" carries the whole list bean, which may still be null if no list has
                // arrived. The single fence goes under "currentFence", unlike this screen's own
                // "fence" extra.
                intent.putExtra("fence", mGetFencesBean)
                intent.putExtra("currentFence", mCurrentFences)
                startActivity(intent)
            }
        })
    }

    override fun onClick(v: View?) {
        // A null view throws here because of the !! operator.
        if (v!! == mViewBinding.btnPreviewFencesEdit) {
            // 编辑安全区
            goEditFences()
        } else if (v == mRightImageButton) {
            // 删除 Fences
            deleteFences()
        } else if (v == mViewBinding.cbPreviewFencesSwitch) {
            // switch开关按钮
            mCurrentFences?.let {
                changeOnAndOff(it)
            }
        } else if (v == mViewBinding.ivPreviewFencesMapSwitchBtn) {
            // 切换卫星图和普通图
            isSatelliteMap = !isSatelliteMap
            mPreviewFencesMapCommon.switchSatelliteAndNormalMapType()
            // 切换完之后,对围栏适当调整
            mCurrentFences?.let {
                mFencesMapViewModel.setImageFencesData(mContext, mFencesList, mFragment, it.fenceId, isSatelliteMap)
            }
        } else if (v == mViewBinding.ivPreviewFencesRefreshBtn) {
            // 依次切换地图中心显示位置的类型
            when (mShowCenterLocationType) {
                0 -> mShowCenterLocationType = 1
                1 -> mShowCenterLocationType = 2
                2 -> mShowCenterLocationType = 0
            }
            // 获取当前选中Fence的经纬度信息,然后选中
            mCurrentFences?.let {
                mPreviewFencesMapCommon.switchShowLocation(
                    mShowCenterLocationType,
                    it.latitudeCenter,
                    it.longitudeCenter
                )
            }

            // The icon is updated even when there is no current fence to centre on.
            ViewUtil.getInstance().setMapSwitchLocationButtonImage(mViewBinding.ivPreviewFencesRefreshBtn, mShowCenterLocationType)
        }
    }
}
