/*
 * Shows a tracker's settings screen, fills it from the server's device detail and keeps it in step
 * with the device's Bluetooth connection. initData builds the menu rows, then asks for the detail,
 * and liveDataObserve routes each result back into setData, parseData or the firmware-upgrade
 * steps. The upgrade runs as a chain of observers: firmware info, confirmation dialog, file
 * download, then DFU. After DFU succeeds the device is reconnected, and updateConState reports the
 * result. Row positions in mMenuList are fixed by the order initData adds them, and every later
 * update writes to rows by index.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import coil.load

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.DFUStateAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.DeviceInfoBean
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityTrackerManageSetBinding
import com.welnetix.tracker.deprecated.adapter.TrackerManageSettingAdapter
import com.welnetix.tracker.dialog.TrackerDFUStateDialog
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.DeviceDFUViewModel
import com.welnetix.tracker.vm.DownLoadFileViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.utils.HexUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Many members are internal or public so the settings adapter and helpers can call back into this
 * screen.
 */
class TrackerManageSetActivity :
    BaseActivity<ActivityTrackerManageSetBinding>(ActivityTrackerManageSetBinding::inflate) {
    /**
     * Set only when DFU reports success. The next connection update for this device then shows the
     * upgrade result, closes the DFU dialog and clears the flag.
     */
    private var isDFUCallback = false
    /**
     * When true the list has only the pet and report-interval rows, at indexes 0 and 1, and the
     * unbind button is not added.
     */
    private var mAuthorizedDevice = false
    private val mTrackerInfoViewModel: TrackerInfoViewModel by viewModels()
    internal val mConnectionDeviceViewModel: ConnectionDeviceViewModel by viewModels()
    private val mDeviceDFUViewModel: DeviceDFUViewModel by viewModels()
    internal val mDownLoadFileViewModel: DownLoadFileViewModel by viewModels()
    internal val mTrackerManageSetViewModel: TrackerSetViewModel by viewModels()

    var mDeviceDetailData: DeviceDetailBean = DeviceDetailBean()
    private lateinit var mDFUStateAdapter: DFUStateAdapter

    var mDeviceId: String = ""
    /**
     * The latest connection state for this device, replaced on every matching update; it stays
     * null until the first one arrives.
     */
    internal var mBleTrackDeviceBean: BleTrackDeviceBean? = null
    internal lateinit var mMenuList: MutableList<MenuTxtBean>
    internal lateinit var mTrackerManageSettingAdapter: TrackerManageSettingAdapter
    private var mReportSetBottomSheetBuilder: QMUIBottomSheet.BottomListSheetBuilder? = null
    /**
     * Holds the interval picked in the bottom sheet. It is only copied into its row once the
     * server confirms the change.
     */
    internal var mReportInterval = 0
    override fun getTopBar(): QMUITopBar = mViewBinding.trackerManageSettingBar.titleTopBar

    /**
     * Both extras are read with !!, so the screen must be started with an extras bundle.
     */
    override fun initData() {
        super.initData()
        mAuthorizedDevice = intent.extras!!.getBoolean("isDeviceAuthorized", false)
        mDeviceId = intent.extras!!.getString("deviceId").toString()

        mMenuList = mutableListOf()
        initStatus()

        // With all rows present the order is LED 0, fence 1, pet 2, family 3, report interval 4,
        // power 5, firmware 6. setData, parseData and setFirmwareData all rely on these indexes.
        if (!mAuthorizedDevice) {
            val menuLED = MenuTxtBean(getString(R.string.tracker_manage_set_led), getString(R.string.tracker_manage_set_led_off), 0)
            mMenuList.add(menuLED)
            val menuFence = MenuTxtBean(getString(R.string.tracker_manage_set_Fence), "0", 0)
            mMenuList.add(menuFence)
            mViewBinding.trackerDeviceBluetoothTips.visibility = View.VISIBLE
        }

        val menuPet =
            MenuTxtBean(getString(R.string.tracker_manage_set_associated), "", R.drawable.pic_avatar_df, 0, "", false, 0)
        mMenuList.add(menuPet)

        if (!mAuthorizedDevice) {
            val menuMember = MenuTxtBean(getString(R.string.tracker_manage_set_family), "0", 0)
            mMenuList.add(menuMember)
        }

        val menuReportInterval = MenuTxtBean(getString(R.string.tracker_manage_set_duration), "0", 0)
        mMenuList.add(menuReportInterval)

        if (!mAuthorizedDevice) {
            val menuTurnOff = MenuTxtBean(getString(R.string.tracker_manage_set_power), "0", 6)
            mMenuList.add(menuTurnOff)
            val menuFirmware =
                MenuTxtBean(getString(R.string.txt_firmware_upgrade), "", 0)
            mMenuList.add(menuFirmware)
        }

        mTrackerManageSettingAdapter =
            TrackerManageSettingAdapter(mMenuList, mAuthorizedDevice)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext,
            mViewBinding.trackerDeviceSettingRv,
            mTrackerManageSettingAdapter,
            0,
            0,
            if (mAuthorizedDevice) 20 else 0,
            35
        )

        // The tip text is both the connection label and the button. onClick decides what to do
        // from the text it currently shows.
        setOnClickListenerViews(mViewBinding.trackerDeviceBluetoothTips)

        // The detail arrives through mDeviceDetailData's live data and is applied in setData.
        getDeviceDetail()
    }

    private fun initStatus() {
        setStatusBarDark()
        mViewBinding.trackerManageSettingBar.titleTopBarLayout.setBackgroundResource(R.color.txt_black_color)
        setLeftBackImage(R.drawable.ico_cancel_detail)

        // The top bar title comes from the "deviceOutId" extra; a missing value is turned into
        // text by toString.
        val titleString = intent.extras!!.getString("deviceOutId").toString()
        val titleTopBar =
            mTopBar!!.addLeftTextButton(titleString, R.id.topbar_left_change_textview)
        titleTopBar.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        val typeface = ViewUtil.getInstance()
            .setTypeface(mContext!!, getString(R.string.roboto_bold_font))
        titleTopBar.typeface = typeface

        if (!mAuthorizedDevice) {
            val unbind = mTopBar!!.addRightTextButton(
                R.string.tracker_manage_set_unbind,
                R.id.topbar_right_change_textview
            )
            unbind.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            unbind.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.selector_transparent_pressed)
            unbind.typeface = typeface
            // Type 0 in operateDeviceTips asks the server to unbind, and a successful result
            // closes this screen.
            unbind.setOnClickListener {
                operateDeviceTips(R.string.txt_unbind_tips, 0)
            }
        }

    }

    /**
     * The DFU progress listener is registered in onResume and removed in onPause, so DFU progress
     * reaches the view model only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        DfuServiceListenerHelper.registerProgressListener(
            mContext!!,
            mDeviceDFUViewModel.mDfuProgressListener
        )
    }

    override fun onPause() {
        super.onPause()
        DfuServiceListenerHelper.unregisterProgressListener(
            mContext!!,
            mDeviceDFUViewModel.mDfuProgressListener
        )
    }

    /**
     * An empty id skips the request, so the screen keeps the placeholder values from initData.
     */
    private fun getDeviceDetail() {
        if (!TextUtils.isEmpty(mDeviceId)) {
            mTrackerInfoViewModel.getDeviceDetail(this, mDeviceId)
        }
    }

    @SuppressLint("MissingPermission")
    override fun liveDataObserve() {
        // This is step two of the upgrade, after firmwareCheckUpdate has asked for the latest
        // firmware info.
        mDeviceDFUViewModel.mFirmwareInfoLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { setFirmwareData(it) }
                }
            })
        }

        mDownLoadFileViewModel.mDownloadProgressLiveData.observe(this) { downloadProgressBean ->
            downloadProgressBean?.let {
                mTrackerDFUStateDialog?.addData(downloadProgressBean)

                // Download progress counts to 100. Only at 100 is the saved file handed to DFU for
                // the connected device, which needs mBleTrackDeviceBean and its bleDevice to be
                // non-null.
                if (downloadProgressBean.progress == 100) {
                    LogUtil.e("固件下载完成")
                    mDeviceDFUViewModel.startDFU(mContext!!,
                        mBleTrackDeviceBean!!.bleDevice!!,
                        downloadProgressBean.filePath)
                }
            }
        }

        mDeviceDFUViewModel.mDfuStateLiveData.observe(this) { dfuStateBean ->
            dfuStateBean?.let {
                mTrackerDFUStateDialog?.addData(dfuStateBean)

                // On DFU success the flag is set before reconnecting, so the connection update
                // that follows knows it comes after an upgrade. On failure the dialog closes at
                // once.
                if (dfuStateBean.progress == mDeviceDFUViewModel.mDFUSuccessCode) {
                    isDFUCallback = true
                    mConnectionDeviceViewModel.connectDeviceToMac(
                        this@TrackerManageSetActivity,
                        mDeviceDetailData.macId,
                        false
                    )

                } else if (dfuStateBean.progress == mDeviceDFUViewModel.mDFUFailCode) {
                    mTrackerDFUStateDialog?.dismiss()
                    showToast(R.string.txt_upgrade_fail)

                }
            }

        }

        // Lets other screens ask this one to reload its detail by posting this event key.
        XEventBus.observe(this, "updateDataTrackerManageSetActivity") {
            getDeviceDetail()
        }

        mTrackerInfoViewModel.mDeviceDetailLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { setData(it) }
                }
            })
        }

        mTrackerManageSetViewModel.mUnbindDeviceLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    finish()
                }
            })

        }

        mTrackerManageSetViewModel.mTurnoffLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    turnOff()
                }
            })
        }

        mTrackerManageSetViewModel.mReportIntervalLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Row 4 is the report-interval row in the full list. The value comes from
                    // mReportInterval, set when the user picked an item.
                    mMenuList[4].menuValue = mReportInterval.toString()
                    mTrackerManageSettingAdapter.notifyItemChanged(4)
                }
            })
        }

        // States 2 and 3 show the connecting text. Because that text matches neither string in
        // connectionBtn, tapping the label while connecting does nothing.
        XEventBus.observe(this, "actionConDeviceState") { state: Int ->
            when (state) {
                2, 3 -> {
                    mViewBinding.trackerDeviceBluetoothTips.text =
                        getString(R.string.txt_connecting)
                }

                else -> {
                    mViewBinding.trackerDeviceBluetoothTips.text =
                        getString(R.string.tracker_manage_set_ble_unconnect)
                }
            }

        }

        // Connection events for other trackers are ignored by comparing against the mac from the
        // device detail.
        XEventBus.observe(this, "connectDeviceState") { trackBleDevice: BleTrackDeviceBean ->
            if (trackBleDevice.mac == mDeviceDetailData.macId) {
                updateConState(trackBleDevice)
            }
        }

        // Replies are handled only once a connection update has stored the bean and its mac
        // matches the sender.
        XEventBus.observe(this, "deviceReceiveData") { bleReceiveData: ReceiveDeviceData ->
            if (mBleTrackDeviceBean != null && mBleTrackDeviceBean!!.mac == bleReceiveData.mac) {
                LogUtil.e("TrackerManageSetActivity,接收发送指令后设备返回的数据:${HexUtil.formatHexString(bleReceiveData.data, true)}")
                parseData(bleReceiveData.data)
            }
        }

    }

    /**
     * conState 1 is treated as connected; any other value is shown as not connected.
     */
    private fun updateConState(trackBleDevice:BleTrackDeviceBean){
        mBleTrackDeviceBean= trackBleDevice

        if (trackBleDevice.conState == 1) {
            if (isDFUCallback) {
                showToast(R.string.txt_upgrade_success)
            }

            mConnectionDeviceViewModel.cancelFailCountDown()
            mViewBinding.trackerDeviceBluetoothTips.text =
                getString(R.string.tracker_manage_set_ble_connect)

            // After connecting, the firmware-version command is written; the reply lands in
            // parseData and fills row 6.
            SRBleUtil.getInstance().writeData(trackBleDevice.bleDevice,
                SRBleCmdUtil.getInstance().firmwareVersion)

        } else {
            if (isDFUCallback) {
                showToast(R.string.txt_connect_fail)
            }
            mViewBinding.trackerDeviceBluetoothTips.text =
                getString(R.string.tracker_manage_set_ble_unconnect)

        }

        // This runs after both branches, so a reconnect after an upgrade always closes the dialog,
        // whether it worked or not.
        if (isDFUCallback) {
            mTrackerDFUStateDialog?.dismiss()
            isDFUCallback = false
        }

    }

    /**
     * Only replies whose first byte is 0x09 are used. The third byte must be 0, and the bytes at
     * indexes 3 through 11 (nine bytes) are decoded as UTF-8 into the firmware row. Authorized
     * devices have no row 6, so the check on mAuthorizedDevice keeps the index in range.
     */
    private fun parseData(data: ByteArray?) {
        if (data == null || data.isEmpty()) {
            return
        }
        val cmd = data[0]

        when (cmd.toInt()) {
            0x09 -> {
                val ret = data[2]
                if (ret.toInt() == 0 && !mAuthorizedDevice) {
                    val firmwareData = data.sliceArray(3..11)
                    val firmware = String(firmwareData, Charsets.UTF_8)

                    mMenuList[6].menuValue = firmware
                    mTrackerManageSettingAdapter.notifyItemChanged(6)

                }
            }

            else -> {
            }
        }
    }

    /**
     * Created on the first firmware result and reused afterwards, so later checks show the same
     * dialog again.
     */
    private var mTrackerDFUStateDialog: TrackerDFUStateDialog? = null
    /**
     * Builds the dialog text from the firmware fields. Release notes are added on a new line only
     * when they are not empty.
     */
    internal fun setFirmwareData(firmware: FirmwareBean) {
        val remark: String
        remark = if (TextUtils.isEmpty(firmware.remark)) {
            ""
        } else {
            "\n" + getString(R.string.txt_release_notes) + "：" + firmware.remark
        }
        val content =
            getString(R.string.txt_firmware_name) + "：" + firmware.fileName + "\n" + getString(R.string.txt_firmware_version) + "：" + firmware.version + "\n" +
                    getString(R.string.txt_firmware_size) + "：" + firmware.firmwareSize + remark

        if (mTrackerDFUStateDialog == null) {
            mDFUStateAdapter = DFUStateAdapter(mContext!!, null)
            mTrackerDFUStateDialog = TrackerDFUStateDialog(mContext!!, mDFUStateAdapter)
        }

        // 设备当前版本
        val currentVersion = mMenuList[6].menuValue
        // Compares the version read over Bluetooth into row 6 with the server version. Only when
        // the view model reports an update does the dialog appear, and confirming it starts the
        // download.
        val isUpdateVersion: Boolean =
            mDeviceDFUViewModel.checkVersionUpdate(currentVersion, firmware.version)
        if (isUpdateVersion) {
            mTrackerDFUStateDialog?.let {
                it.show()
                it.setContent(content)
                it.startSureDFU {
                    mDownLoadFileViewModel.downLoadFile(this@TrackerManageSetActivity, firmware.fileName, firmware.firmwareUrl)
                }
            }

        } else {
            showToast(R.string.txt_latest_version)

        }

    }

    /**
     * Runs after the server accepts the power-off request. The shutdown command is written only if
     * the device is still connected; otherwise nothing is sent.
     */
    internal fun turnOff() {
        if (mBleTrackDeviceBean != null && BleManager.getInstance()
                .isConnected(mBleTrackDeviceBean!!.bleDevice)
        ) {
            val bytes = SRBleCmdUtil.getInstance().shutdownDevice()
            SRBleUtil.getInstance().writeData(mBleTrackDeviceBean!!.bleDevice, bytes)
        }

    }

    @SuppressLint("DefaultLocale")
    internal fun setData(deviceDetailData: DeviceDetailBean) {
        // Stored so later steps can use its macId and deviceInfo, such as reconnecting after DFU
        // and setting the interval.
        mDeviceDetailData = deviceDetailData

        // A missing deviceInfo is replaced with a default bean, so the fields below can still be
        // read.
        val deviceInfo = deviceDetailData.deviceInfo ?: DeviceInfoBean()

        val batteryDesc = deviceInfo.batteryLevel

        val batteryQuantity = String.format(getString(R.string.tracker_manage_set_battery), batteryDesc)
        mViewBinding.trackerManageDeviceBattery.text = batteryQuantity

        val surplusDays = deviceDetailData.surplusDays

        val validityTime = String.format(
            getString(R.string.tracker_manage_set_card),
            surplusDays
        )
        mViewBinding.trackerManageDeviceCard.text = validityTime

        // With zero or negative remaining days, both signal icons show the "no signal" state
        // whatever the device reports.
        if (surplusDays <= 0) {
            setNetworkState(0)
            setGPSState(0)
        } else {
            setGPSState(deviceInfo.gnssSignal)
            setNetworkState(deviceInfo.lteSignal)

        }

        // Authorized devices use the short list, where the pet is row 0 and the report interval is
        // row 1.
        if (mAuthorizedDevice) {
            if (deviceDetailData.pet != null) {
                val bean: PetBean = deviceDetailData.pet!!
                val menuPet = mMenuList[0]
                menuPet.menuValue = bean.petName
                menuPet.imageUrl = bean.imgurl

            } else {
                val menuPet = mMenuList[0]
                menuPet.menuValue = ""
                menuPet.imageUrl = ""
            }

            val gnssInterval = deviceInfo.gnssInterval
            mMenuList[1].menuValue = gnssInterval.toString()

        } else {
            if (deviceInfo.ledSwitch == 0) {
                mMenuList[0].menuValue = getString(R.string.tracker_manage_set_led_off)

            } else {
                mMenuList[0].menuValue = getString(R.string.tracker_manage_set_led_on)
            }
            // mReportInterval starts at the server value, so it matches row 4 until the user picks
            // a new one.
            mReportInterval = deviceInfo.gnssInterval
            mMenuList[4].menuValue = mReportInterval.toString()

            mMenuList[5].menuValue = deviceInfo.turnOff.toString()

            val fenceCount = deviceDetailData.fenceCount
            mMenuList[1].menuValue = fenceCount.toString()

            if (deviceDetailData.pet != null) {
                val bean: PetBean = deviceDetailData.pet!!
                val menuPet = mMenuList[2]
                menuPet.menuValue = bean.petName
                menuPet.imageUrl = bean.imgurl

            } else {
                val menuPet = mMenuList[2]
                menuPet.menuValue = ""
                menuPet.imageUrl = ""
            }

            val familieCount: Int = deviceDetailData.familieCount
            mMenuList[3].menuValue = familieCount.toString()

            // If this device is already connected, the connection state is applied straight away,
            // which also asks for the firmware version.
            val connectMacDevice = SRBleUtil.getInstance().getConnectMacDevice(deviceDetailData.macId)
            connectMacDevice?.let { updateConState(it) }
        }

        // Many rows may have changed, so the whole list is redrawn rather than single items.
        mTrackerManageSettingAdapter.notifyDataSetChanged()
    }

    private var mNetworkYoYoAnimString: YoYo.YoYoString? = null
    /**
     * A signal of zero or less starts an endless fade-in on the icon. Any earlier animation is
     * stopped first so two never run on the same view; a positive signal just stops it.
     */
    private fun setNetworkState(signal: Int) {
        val sourceId: Int

        if (signal <= 0) {
            mNetworkYoYoAnimString?.stop()
            mNetworkYoYoAnimString = YoYo.with(Techniques.FadeIn).repeat(-1).duration(
                1000L).playOn(mViewBinding.trackerManageDeviceNetworkImage)
            sourceId = R.drawable.ico_network_no
        } else {
            mNetworkYoYoAnimString?.stop()
            sourceId = R.drawable.ico_network
        }

        mViewBinding.trackerManageDeviceNetworkImage.load(sourceId)

    }

    private var mGPSYoYoAnimString: YoYo.YoYoString? = null
    /**
     * Works the same way as setNetworkState, using the GPS icon and its own animation handle.
     */
    private fun setGPSState(signal: Int) {
        val sourceId: Int
        if (signal <= 0) {
            mGPSYoYoAnimString?.stop()
            mGPSYoYoAnimString =
                YoYo.with(Techniques.FadeIn).repeat(-1).duration(
                    1000L).playOn(mViewBinding.trackerManageDeviceGpsImage)
            sourceId = R.drawable.ico_gps_no
        } else {
            mGPSYoYoAnimString?.stop()
            sourceId = R.drawable.ico_gps
        }
        mViewBinding.trackerManageDeviceGpsImage.load(sourceId)

    }

    /**
     * Firmware info is requested only while the stored device is connected, because the later DFU
     * step writes to that Bluetooth device.
     */
    fun firmwareCheckUpdate() {
        if (mBleTrackDeviceBean == null) {
            showToast(R.string.tracker_manage_set_ble_unconnect)
            return
        }

        mBleTrackDeviceBean?.let {
            if (BleManager.getInstance().isConnected(it.bleDevice)) {
                mDeviceDFUViewModel.getFirmware(this)
            } else {
                showToast(R.string.tracker_manage_set_ble_unconnect)
            }
        }

    }

    /**
     * type 0 asks the server to unbind, and type 1 asks it to power off, which leads to turnOff on
     * success. Type 2 disconnects Bluetooth locally; other values only close the dialog.
     */
    fun operateDeviceTips(messageID: Int, type: Int) {
        ViewUtil.getInstance().showDialog(mContext,
            messageID,
            object : BaseDialog.OnOkClickListener {
                override fun onOkClick(dialog: BaseDialog<*>) {
                    dialog.dismiss()
                    when (type) {
                        0 -> mTrackerManageSetViewModel.unbindDevice(this@TrackerManageSetActivity, mDeviceId)
                        1 -> mTrackerManageSetViewModel.turnOff(this@TrackerManageSetActivity, mDeviceId)
                        2 -> mBleTrackDeviceBean?.let { BleManager.getInstance().disconnect(it.bleDevice) }
                    }
                }
            },
            null,
            R.string.start_txt_yes)
    }

    /**
     * The sheet is built once with ten items and reused on later taps.
     */
    fun setReportInterval() {
        if (mReportSetBottomSheetBuilder == null) {
            mReportSetBottomSheetBuilder = ViewUtil.getInstance().showBottomSheetList(
                mContext,
                { dialog: QMUIBottomSheet?, itemView: View?, position: Int, tag: String? ->
                    dialog!!.dismiss()

                    // Item positions start at 0 and the labels start at 1, so tapping the third
                    // item (position 2) sets an interval of 3. That value is sent with the
                    // device's deviceInfoId, which is skipped if deviceInfo is null.
                    mReportInterval = position + 1

                    val deviceInfoBean = mDeviceDetailData.deviceInfo
                    if (deviceInfoBean != null) {
                        mTrackerManageSetViewModel.reportInterval(this@TrackerManageSetActivity,
                            deviceInfoBean.deviceInfoId,
                            mReportInterval)
                    }
                }
            )
            for (i in 1..10) {
                val value = i.toString() + " " + getString(R.string.txt_min)
                mReportSetBottomSheetBuilder!!.addItem(value)
            }
        }
        mReportSetBottomSheetBuilder!!.build().show()

    }

    /**
     * The action follows the label text. The "not connected" text starts a connection, the
     * "connected" text asks before disconnecting, and any other text is ignored.
     */
    private fun connectionBtn(btnString: String) {
        if (btnString == getString(R.string.tracker_manage_set_ble_unconnect)) {
            mConnectionDeviceViewModel.connectDeviceToMac(this@TrackerManageSetActivity, mDeviceDetailData.macId)
        } else if (btnString == getString(R.string.tracker_manage_set_ble_connect)) {
            operateDeviceTips(R.string.txt_disconnect_tips, 2)
        }
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.trackerDeviceBluetoothTips) {
            connectionBtn(mViewBinding.trackerDeviceBluetoothTips.text.toString())
        }
    }

    /**
     * The signal animations repeat forever, so they are stopped here so they don't keep running on
     * views that are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNetworkYoYoAnimString?.stop()
        mGPSYoYoAnimString?.stop()

    }

}
