/*
 * Shows a pet tracker's live position on a map, starting a live session with the server when the
 * screen opens and ending it when the user confirms a stop. Server results arrive through LiveData
 * observers; fence results add to the stored fence list and then ask for the pet's live point. The
 * last point of each live-point result drives setData, which refreshes the pet card, battery and
 * GPS icons, the LED switch and the map track. The LED switch sends a command over Bluetooth when
 * the device is connected, and also asks the server to store the switch value.
 */
package com.welnetix.tracker.deprecated.ui.activity.map

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import coil.load
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMapLiveBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.MapLiveViewModel
import com.welnetix.tracker.ui.common.map.MapLiveCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.FindBleDeviceViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 设备宠物直播定位
 */
class MapLiveActivity :
    BaseActivity<ActivityMapLiveBinding>(ActivityMapLiveBinding::inflate) {
    lateinit var mPet: PetBean
    internal val mMapLiveViewModel: MapLiveViewModel by viewModels()
    val mFencesMapViewModel: FencesMapViewModel by viewModels()//围栏地图

    val mFencesManageViewModel: FencesManageViewModel by viewModels()//围栏管理
    private val mTrackerManageViewModel: TrackerSetViewModel by viewModels()
    private val mFindBleDeviceViewModel: FindBleDeviceViewModel by viewModels()

    private var indexX: Double = 0.0
    private var indexY: Double = 0.0
    private lateinit var mMapLiveCommon: MapLiveCommon

    /**
     * Both animations repeat forever once started, so each must be stopped before it is replaced
     * and again in onDestroy.
     */
    private var mBatteryYoYoAnimString: YoYo.YoYoString? = null//电池显示动画（低电量时使用）
    private var mGpsYoYoAnimString: YoYo.YoYoString? = null//定位信号动画（ gps离线时使用）

    private lateinit var mFragment: Fragment//地图Fragment
    private var mHistoryDataBean: HistoryDataBean? = null//直播数据
    /**
     * Filled on first use by setBleLedMode and then reused for later LED commands.
     */
    private var mBleDevice: BleDevice? = null //蓝牙连接的设备，LED指令需要设备连接蓝牙
    /**
     * Starts at -1 so the first live point redraws the fences; after that they are redrawn only
     * when the point's inFance value changes.
     */
    private var isInFence: Int = -1//实时记录宠物在记录围栏情况
    private val mFencesList = mutableListOf<FencesBean>()//围栏集合
    /**
     * 1 asks the server to start the live session and 0 to stop it; the status observer reads it
     * to decide whether to close the screen.
     */
    var mLiveStatus: Int = 1//定位活动状态

    override fun getTopBar(): QMUITopBar? {
        return null
    }

    /**
     * The map fragment is added before the start-live request, so later points and fences have a
     * map to draw on.
     */
    override fun initData() {
        super.initData()
        // A missing "pet" extra makes this throw, since the result is forced non-null.
        mPet = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)!!//获取宠物信息

        //设置直播视图
        mMapLiveCommon = MapLiveCommon()
        // The same fragment is later passed to the fence view model, which draws the stored fences
        // on it.
        mFragment = mMapLiveCommon.getMapFragment(mContext, mPet.imgurl)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.map_live_map_view, mFragment)
        transaction.commit()

        //设置控制点击监听事件

        setOnClickListenerViews(
            mViewBinding.btnStopMapLive, mViewBinding.mapLiveDeviceLedSwitch,
            mViewBinding.mapLiveRefreshLocationBtn, mViewBinding.btnFindDevice
        )

        //申请直播
        mMapLiveViewModel.setupDeviceLiveStatus(
            this,
            mPet.deviceId,
            mLiveStatus
        )
    }

    override fun liveDataObserve() {
        mMapLiveViewModel.mMapLiveStatusLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showLoading(false)
                    // The start request only hides the loading view, but a successful stop request
                    // (mLiveStatus 0) also closes the screen.
                    if (mLiveStatus == 0) {
                        finish()
                    }
                }
            })
        }
        mMapLiveViewModel.mMapLiveLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only the newest point of each result is shown; an empty or null point list
                    // changes nothing.
                    result.getOrNull()!!.livePoints?.lastOrNull()?.let { setData(it) }
                }
            })
        }

        //围栏结果
        mFencesManageViewModel.mFencesLiveData.observe(this) { it ->
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Fences are added, not replaced, so each new fence result adds its list on
                    // top of the earlier ones.
                    it.getOrNull()!!.normalFenceList?.let { list -> mFencesList.addAll(list) }
                    // The live-point request is sent only after the fence result arrives.
                    mMapLiveViewModel.getPetLivePoint(mPet.deviceId)
                }
            })
        }

        //LED设置结果
        mTrackerManageViewModel.mLedSwitchLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Runs only when the server accepts the LED request made in setLedSwitch.
                    mViewBinding.mapLiveDeviceLedSwitch.isChecked = !mViewBinding.mapLiveDeviceLedSwitch.isChecked
                }
            })
        }

    }

    //设置数据
    private fun setData(historyDataBean: HistoryDataBean) {
        // Kept so that setLedSwitch can read lightMode and deviceInfoId from the latest point.
        mHistoryDataBean = historyDataBean

        if (isInFence != historyDataBean.inFance) {
            isInFence = historyDataBean.inFance
            //设置地图标记信息
            mFencesMapViewModel.setFencesData(mContext, mFencesList, mFragment)
        }

        //设置小标记
        mViewBinding.mapLivePetLayout.mapPetName.text = historyDataBean.petName
        ViewUtil.getInstance()
            .imageLoadUrl(mViewBinding.mapLivePetLayout.mapPetHead.appHeadImage, historyDataBean.petImgurl)//加载宠物头像

        //设置电池图标状态及信息
        mViewBinding.mapLivePetLayout.mapPetBattery.text = String.format(getString(R.string.txt_battery_unit), historyDataBean.batteryLevel)
        //根据不同电池状态下设置不同图标
        var imgId: Int
        // A level above 20 shows the normal icon, so 21 is normal while 20 or less blinks the
        // low-battery icon.
        if (historyDataBean.batteryLevel > 20) {
            mBatteryYoYoAnimString?.stop()
            imgId = R.drawable.ico_map_battery
        } else {
            mBatteryYoYoAnimString?.stop()
            // The old animation is stopped first so that only one blink runs on the icon at a
            // time.
            mBatteryYoYoAnimString =
                YoYo.with(Techniques.FadeIn)
                    .repeat(YoYo.INFINITE)
                    .duration(1000)
                    .playOn(mViewBinding.mapLivePetLayout.mapPetBatteryImage)

            imgId = R.drawable.ico_map_battery_low
        }

        mViewBinding.mapLivePetLayout.mapPetBatteryImage.load(imgId)

        //根据是否在线设置不同信号图标
        if (historyDataBean.gnssSignal > 0) {
            // A gnssSignal above 0 counts as online; 0 or below shows offline with a blinking GPS
            // icon.
            mGpsYoYoAnimString?.stop()
            mViewBinding.mapLivePetLayout.mapPetGps.text = getString(R.string.txt_online)
            imgId = R.drawable.ico_map_gps
        } else {
            mViewBinding.mapLivePetLayout.mapPetGps.text = getString(R.string.txt_offline)


            mGpsYoYoAnimString?.stop()
            mGpsYoYoAnimString =
                YoYo.with(Techniques.FadeIn)
                    .repeat(YoYo.INFINITE)
                    .duration(1000)
                    .playOn(mViewBinding.mapLivePetLayout.mapPetGpsImage)

            imgId = R.drawable.ico_gps_no
        }
        mViewBinding.mapLivePetLayout.mapPetGpsImage.load(imgId)

        //绑定LED灯开关
        mViewBinding.mapLiveDeviceLedSwitch.isChecked = historyDataBean.ledSwitch == 1

        //增加定位信息
        mMapLiveCommon.addLine(historyDataBean.latitude, historyDataBean.longitude)

    }

    /**
     * Back does not close the screen at once; it opens the stop dialog, and the screen closes only
     * after the server accepts the stop.
     */
    override fun onBackPressed() {
        stopMapLive()
    }


    /**
     * 停止实时直播
     */
    private fun stopMapLive() {
        // Nothing happens unless the dialog is confirmed, and only then does mLiveStatus become 0.
        ViewUtil.getInstance().showDialog(mContext, R.string.txt_stop_live_tips, { dialog ->
            dialog.dismiss()
            mLiveStatus = 0
            mMapLiveViewModel.setupDeviceLiveStatus(
                this,
                mPet.deviceId,
                mLiveStatus
            )
        }, null, R.string.txt_sure)
    }

    /**
     * 设置LED开关
     */
    private fun setLedSwitch() {
        // The switch is flipped first, and its new state picks both the Bluetooth mode and the
        // value sent to the server.
        mViewBinding.mapLiveDeviceLedSwitch.isChecked = !mViewBinding.mapLiveDeviceLedSwitch.isChecked
        var switch = 1
        if (mViewBinding.mapLiveDeviceLedSwitch.isChecked) {//开
            setBleLedMode(mPet.macID, 0)
            switch = 0
        } else {//关
            // mHistoryDataBean must have been set by setData before the switch is used, since it
            // is forced non-null here and below.
            setBleLedMode(mPet.macID, mHistoryDataBean!!.lightMode)
        }

        mTrackerManageViewModel.setLedSwitch(
            this,
            mHistoryDataBean!!.deviceInfoId, switch
        )
    }
    /**
     * bluetooth 设置LED状态
     */
    private fun setBleLedMode(macId: String?, mode: Int) {
        // The connected device is found once by MAC (an empty string when macID is null) and then
        // cached.
        if (mBleDevice==null) {
            val device = SRBleUtil.getInstance().getConnectMacDevice(macId ?: "")
            if (device != null) {
                mBleDevice = device.bleDevice
            }
        }

        // When the device is not connected over Bluetooth, no command is written; only the server
        // request in setLedSwitch goes out.
        if (mBleDevice!=null&&BleManager.getInstance().isConnected(mBleDevice!!)) {//设备连接蓝牙成功时
            val cmdData = SRBleCmdUtil.getInstance().colorState(1, mode)//获取LED颜色指令

            SRBleUtil.getInstance().writeData(mBleDevice,cmdData)
        }

    }

    override fun onClick(v: View?) {
        // Compares the clicked view with each bound view by identity, and a null view throws.
        when (v!!) {
            mViewBinding.btnStopMapLive -> {
                //停止定位
                stopMapLive()
            }
            mViewBinding.btnFindDevice -> {
            }

            mViewBinding.mapLiveDeviceLedSwitch ->{//设置LED灯
                setLedSwitch()
            }
            mViewBinding.mapLiveRefreshLocationBtn -> {
                //重新定位点
                ViewUtil.getInstance().viewAlphaAndRotationObjectAnimator(mViewBinding.mapLiveRefreshLocationBtn)
                // Rotates the button for feedback, then asks the map to refresh the pet's current
                // location.
                mMapLiveCommon.refreshPetCurrentLocation()
            }
        }
    }

    /**
     * The animations are stopped here because their infinite repeat would keep running on the
     * destroyed layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBatteryYoYoAnimString?.stop()
        mGpsYoYoAnimString?.stop()
    }
}
