/*
 * Shows a debug screen for one pet's tracker, listing device and daily-data fields as label/value
 * rows and offering two switches whose values are stored in MMKV. The pet list and selected index
 * come from the launching intent. Rows are built by a chain of three requests: the device-status
 * observer refills mMutableList and requests device detail, whose observer requests the day's home
 * data, and that observer hands the list to HowWorkAdapter. Choosing another pet in
 * CommonListDialog, or tapping the top bar's right button, restarts the chain for the selected
 * device. Every step reads mPetList at mPetSelectPosition, so the index must stay inside the list.
 */
package com.welnetix.tracker.ui

import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ChangePetListDialogAdapter
import com.welnetix.tracker.adapter.HowWorkAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityDebugBinding
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataViewModel
import com.welnetix.tracker.vm.MapViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

/**
 * 调试页面：显示设备状态和数据，提供服务器与地图开关
 */
class DebugActivity : BaseActivity<ActivityDebugBinding>(ActivityDebugBinding::inflate),
    ChangePetListDialogAdapter.OnChangeClickListener {

    private val mMapViewModel: MapViewModel by viewModels()

    /**
     * Filled from the "pet" intent extra and stays null when that extra is absent; initData then
     * returns before the pet header, the click listeners and the first request are set up.
     */
    private var mPetList: ArrayList<PetBean>? = null
    /**
     * Comes from the "index" extra, defaulting to 0, and is read with !! and [] without a bounds
     * check, so an index past the list's end throws IndexOutOfBoundsException.
     */
    private var mPetSelectPosition: Int = 0


    /**
     * Built on the first tap on the pet row and reused afterwards, so every showing wraps the same
     * mChangePetListDialogAdapter.
     */
    private var mCommonListDialog: CommonListDialog? = null
    /**
     * Assigned only when mPetList is non-null; the pet-row listener that leads to its use is
     * registered only in that case too.
     */
    private lateinit var mChangePetListDialogAdapter: ChangePetListDialogAdapter

    /**
     * One list instance shared by mAdapter and all three observers: steps append to it in place,
     * and the same instance is passed to the adapter's constructor and to setData.
     */
    private lateinit var mMutableList: MutableList<MenuTxtBean>
    private lateinit var mAdapter: HowWorkAdapter

    val mTrackerManageSetViewModel: TrackerInfoViewModel by viewModels()

    val mDataViewModel: DataViewModel by viewModels()
    override fun getTopBar(): QMUITopBar? {
        return mViewBinding.qiNuoTestTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        mPetList = intent.getParcelableArrayListExtra("pet")
        mPetSelectPosition = intent.getIntExtra("index", 0)
        setTopBarTitle("Debug")

        mMutableList = mutableListOf()
        mAdapter = HowWorkAdapter(mContext, mMutableList)
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(
            mContext,
            mViewBinding.qiNuoTestRecyclerView,
            mAdapter,
            0,
            0,
            0,
            20
        )

        // Both switches are configured before the null check below, so they work even when no pet
        // list was passed.
        initQMUICommonListItemView(mViewBinding.switchBaseUrl)
        initQMUICommonListItemView(mViewBinding.switchOnlyGoogleMap)

        // With no list, mPetList?.size is null and toString() logs the text "null".
        LogUtil.e(mPetList?.size.toString())
        if (mPetList == null) return
        mViewBinding.llDebugPet.setOnClickListener(this)
        // The button's id routes taps to onClick, which requests device status again for the
        // current pet.
        mTopBar!!.addRightTextButton("刷新", R.id.topbar_right_change_textview)
            .setOnClickListener(this)
        // The adapter marks the current position and reports taps back through onChangeClick and
        // onCurrentClick on this activity.
        mChangePetListDialogAdapter = ChangePetListDialogAdapter(mContext, mPetList).apply {
            setSelectPetPos(mPetSelectPosition)
            setOnChangeClickListener(this@DebugActivity)
        }
        setPetData()
        // Starts the request chain that fills the rows.
        mMapViewModel.getMapDeviceStatus(mPetList!![mPetSelectPosition].deviceId)
    }

    /**
     * The when compares the argument with the two binding views, so only those two are configured
     * and any other view is left as it is.
     */
    private fun initQMUICommonListItemView(qMUICommonListItemView: QMUICommonListItemView) {
        when (qMUICommonListItemView) {
            mViewBinding.switchBaseUrl -> {
                qMUICommonListItemView.text = "国内服务器"
                // Defaults to true when "debugIp" was never written; the listener only stores the
                // new value, and the toast tells the user a logout and restart are needed.
                qMUICommonListItemView.switch.isChecked = MMKVUtil.getBoolean("debugIp", true)
                qMUICommonListItemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    MMKVUtil.putBoolean("debugIp", isChecked)
                    showToast("修改成功,注销登录并重启APP生效")
                }
            }

            mViewBinding.switchOnlyGoogleMap -> {
                qMUICommonListItemView.text = "只启用谷歌地图"
                // Defaults to false when "onlyGoogleMap" was never written; as above, the change
                // is only stored here.
                qMUICommonListItemView.switch.isChecked = MMKVUtil.getBoolean("onlyGoogleMap", false)
                qMUICommonListItemView.switch.setOnCheckedChangeListener { _, isChecked ->
                    MMKVUtil.putBoolean("onlyGoogleMap", isChecked)
                    showToast("修改成功,重启APP生效")
                }
            }
        }
    }

    /**
     * Called on start and on every pet change, so the header always shows the pet at
     * mPetSelectPosition.
     */
    private fun setPetData() {
        val petBean = mPetList!![mPetSelectPosition]
        mViewBinding.debugPetName.text = petBean.petName
        ViewUtil.instance.setPetTypeHead(
            mViewBinding.debugPetHead.appHeadImage,
            petBean.imgurl,
            petBean.petType
        )
        // The animation runs again on each call, which marks each pet switch visually.
        ViewUtil.instance.viewAlphaAndRotationObjectAnimator(mViewBinding.debugPetHead.appHeadImage)
    }

    override fun liveDataObserve() {
        // Rows are built across three chained requests: device status, then device detail, then
        // the day's data. Each step appends to mMutableList, and only the day-data step hands the list
        // to the adapter, so the rows appear once the whole chain has run.
        mMapViewModel.mMapDeviceLiveData.observe(this) { fold ->
            dealRequestResult(fold, object : GetResultCallback {
                override fun onResult(result: Any) {
                    // Clearing and notifying first removes the previous device's rows at once; new
                    // rows become visible only when the day-data step calls setData.
                    mMutableList.clear()
                    mAdapter.notifyDataSetChanged()
                    // When the result holds no value, nothing is appended and getDeviceDetail is
                    // not called, so the chain stops with an empty list.
                    fold.getOrNull()?.apply {
                        ViewUtil.instance.addMenuBean(mMutableList, "设备Mac地址", deviceMacId)
                        ViewUtil.instance.addMenuBean(mMutableList, "deviceServerId", deviceServerId)
                        // The stored value is multiplied by 1000 before formatting, so
                        // 1_700_000_000 is passed on as 1_700_000_000_000.
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "设备状态上报时间",
                            Utils.formatTime(updateTime * 1000, "yyyy-MM-dd HH:mm:ss")
                        )
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "经纬度上报时间",
                            Utils.formatTime(latLonUpdateTime * 1000, "yyyy-MM-dd HH:mm:ss")
                        )
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "longitude",
                            longitude.toString()
                        )
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "latitude",
                            latitude.toString()
                        )
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "安全围栏中inSafeZone(0=是)",
                            inSafeZone.toString()
                        )
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "危险区域中inNoGoZone(0=不在)",
                            inNoGoZone.toString()
                        )
                        ViewUtil.instance.addMenuBean(mMutableList, "inWifiZone", inWifiZone.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "当前速度", speed.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "gps信号gnssSignal", gpsSignal.toString())
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "设备开关机状态(0关1开2休眠)",
                            powerSwitch.toString()
                        )
                        ViewUtil.instance.addMenuBean(mMutableList, "电量batteryLevel", batteryLevel.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "设备led开关", ledSwitch.toString())
                        // Shown divided by 60 with a minutes suffix, so a stored 600 reads as ten
                        // minutes; liveTime below is treated the same way.
                        ViewUtil.instance.addMenuBean(mMutableList, "定位周期gnssInterval", "${gnssInterval / 60}分钟")
                        ViewUtil.instance.addMenuBean(
                            mMutableList,
                            "直播时间liveTime",
                            "${liveTime / 60}分钟"
                        )
                        ViewUtil.instance.addMenuBean(mMutableList, "直播liveFlag", liveFlag.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "LTE网络信号", lteSignal.toString())

                        // Second link of the chain, reached only when device status had a value.
                        mTrackerManageSetViewModel.getDeviceDetail(
                            this@DebugActivity,
                            mPetList!![mPetSelectPosition].deviceId
                        )
                    }
                }
            })
        }

        mTrackerManageSetViewModel.mDeviceDetailLiveData.observe(this) { fold ->
            dealRequestResult(fold, object : GetResultCallback {
                override fun onResult(result: Any) {
                    // A null deviceInfo skips the four LED rows but the chain still goes on to the
                    // day-data request.
                    fold.getOrNull()!!.deviceInfo?.apply {
                        ViewUtil.instance.addMenuBean(mMutableList, "red", red.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "green", green.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "blue", blue.toString())
                        ViewUtil.instance.addMenuBean(mMutableList, "LED灯光模式lightMode", lightMode.toString())
                    }
                    // The day requested is always today's date in yyyy-MM-dd form.
                    val currentTime = Utils.getCurrentTime("yyyy-MM-dd")
                    mDataViewModel.getHomeDeviceData(
                        mPetList!![mPetSelectPosition].deviceId, currentTime,
                        mPetList!![mPetSelectPosition].petId
                    )
                }
            })
        }

        mDataViewModel.mHomeDataLiveData.observe(this) { fold ->
            dealRequestResult(fold, object : GetResultCallback {
                override fun onResult(result: Any) {
                    fold.getOrNull()!!.apply {
                        val active = activeTime
                        val sleep = sleepTime
                        // Copying both properties into locals lets the null check smart-cast them
                        // before the call.
                        if (active != null && sleep != null) {
                            setHomeData(active, sleep)
                        } else {
                            // Without both active and sleep data, the rows gathered so far are
                            // published without the day's section, so the screen still fills.
                            mAdapter.setData(mMutableList, true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Appends six rows for the day to the rows left by the earlier steps; it relies on those steps
     * having run first, as setData publishes the whole list.
     */
    fun setHomeData(activeTimeBean: ActiveTimeBean, sleepTimeBean: SleepTimeBean) {
        ViewUtil.instance.addMenuBean(mMutableList, "睡眠和运动数据", "日期：${activeTimeBean.dayTime}")
        ViewUtil.instance.addMenuBean(mMutableList, "步数", "${activeTimeBean.steps}")
        ViewUtil.instance.addMenuBean(mMutableList, "运动总时间", "${activeTimeBean.activeTime}秒")
        ViewUtil.instance.addMenuBean(mMutableList, "运动数据", activeTimeBean.activeValue)
        ViewUtil.instance.addMenuBean(mMutableList, "睡眠总时间", "${sleepTimeBean.sleepTime}秒")
        ViewUtil.instance.addMenuBean(mMutableList, "睡眠数据", sleepTimeBean.sleepValue)
        // Here the accumulated rows, with the day's data, are pushed to the adapter.
        mAdapter.setData(mMutableList, true)
    }

    /**
     * Tapping the pet that is already selected only closes the dialog and triggers no reload.
     */
    override fun onCurrentClick() {
        mCommonListDialog!!.dismiss()
    }

    /**
     * Moves the selection, refreshes the header and restarts the request chain, which clears the
     * old rows first.
     */
    override fun onChangeClick(position: Int) {
        mCommonListDialog!!.dismiss()
        mPetSelectPosition = position
        setPetData()
        mMapViewModel.getMapDeviceStatus(mPetList!![mPetSelectPosition].deviceId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.topbar_right_change_textview -> {
                // Refresh rebuilds every row for the current pet by restarting the chain from
                // device status.
                mMapViewModel.getMapDeviceStatus(mPetList!![mPetSelectPosition].deviceId)
            }

            R.id.ll_debug_pet -> {
                // The dialog is created once, on first use, and then shown again on later taps.
                if (mCommonListDialog == null) {
                    mCommonListDialog = CommonListDialog(
                        mContext, mChangePetListDialogAdapter,
                        18, 0, 18
                    )
                }
                mCommonListDialog!!.show()
            }
        }
    }
}
