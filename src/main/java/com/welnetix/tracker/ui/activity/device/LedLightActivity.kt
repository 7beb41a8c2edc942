/*
 * Shows and edits the LED settings of a pet's tracker: it reads the pet from the intent, loads the
 * tracker's settings from the server and mirrors the Bluetooth link state on screen. Each edit to
 * the switch, mode or color is written into mMapDeviceBean in place and, when a Bluetooth device
 * is known, is also sent to the tracker straight away. finishAndSave uploads that same bean,
 * either from the save button or on back while the link is up. Nothing can be edited until the
 * tracker info arrives, because every handler first checks mMapDeviceBean. Live Bluetooth writes
 * need mBleTrackDeviceBean, which only updateConState sets.
 */
package com.welnetix.tracker.ui.activity.device

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityLedLightBinding
import com.welnetix.tracker.deprecated.adapter.LedLightColorAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.LedLightViewModel
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.TrackerInfoViewModel
import com.clj.fastble.BleManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar

class LedLightActivity : BaseActivity<ActivityLedLightBinding>(ActivityLedLightBinding::inflate) {

    private val mLedLightViewModel: LedLightViewModel by viewModels()

    private val mTrackerManageSetViewModel: TrackerInfoViewModel by viewModels()

    private val mConnectionDeviceViewModel: ConnectionDeviceViewModel by viewModels()

    /**
     * Set when an upload starts and cleared only when it fails. While true, leftBackOnClick
     * returns without doing anything.
     */
    private var isFinishSave = false

    var mPetBean: PetBean? = null

    /**
     * Null until the tracker info request succeeds. The switch, mode and color handlers change
     * this object in place, and it is the object that gets uploaded.
     */
    var mMapDeviceBean: MapDeviceBean? = null

    /**
     * Set only by updateConState. While it is null, mode and color changes update the screen and
     * the bean but send nothing over Bluetooth.
     */
    var mBleTrackDeviceBean: BleTrackDeviceBean? = null


    private lateinit var mLedModeList: MutableList<String>

    private lateinit var mLedLightColorAdapter: LedLightColorAdapter

    override fun getTopBar(): QMUITopBar = mViewBinding.ilLedLightBar.titleTopBar

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.tracker_manage_set_led)

        setLeftBackImage(R.drawable.icon_white_back_svg)

        mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)

        // The order here defines the mode numbers: ledMode 1 is sustained, 2 is breathing and 3 is
        // flash. Each index is the mode minus one.
        mLedModeList = mutableListOf(getString(R.string.tracker_light_mode_sustained), getString(R.string.tracker_light_mode_breathing), getString(R.string.tracker_light_mode_flash))

        //初始化led灯的开关
        ViewUtil.getInstance().showQMUICommonListItemView(mContext, mViewBinding.ledLightOpenAndClose, null, getString(R.string.tracker_manage_set_led))

        // Setting isChecked in setDeviceData also fires this listener when the state changes, so
        // loading data that is switched on resends the stored mode over Bluetooth.
        mViewBinding.ledLightOpenAndClose.getSwitch().setOnCheckedChangeListener { _, isChecked ->

            mMapDeviceBean?.let {

                if (isChecked) {

                    it.ledSwitch = 1

                    setBleLedMode(it.ledMode)

                } else {

                    it.ledSwitch = 0

                    // Mode 0 is what turns the light off. The stored ledMode is kept, so switching
                    // back on restores it.
                    setBleLedMode(0)

                }
            }
        }

        val builder = ViewUtil.getInstance().showBottomSheetList(mContext, { dialog, itemView, position, tag ->
            mMapDeviceBean?.let {
                dialog.dismiss()
                // The sheet position is zero-based. Picking breathing (position 1) stores ledMode
                // 2.
                it.ledMode = position + 1
                mViewBinding.ledLightMode.setDetailText(mLedModeList[position])
                setBleLedMode(it.ledMode)
            }
        })

        mLedModeList.forEachIndexed { index, item ->
            builder.addItem(item)
        }

        ViewUtil.getInstance().showQMUICommonListItemView(mContext, mViewBinding.ledLightMode, {
            builder.build().show()
        }, getString(R.string.txt_light_mode))


        // A tapped grid position indexes this same list, so the adapter's items and this list must
        // stay in the same order.
        val colorListResId = mutableListOf(
            R.color.white,
            R.color.colormenu,
            R.color.corner_color,
            R.color.blue_light,
            R.color.deep_blue,
            R.color.red_blue,
            R.color.yellow_color,
            R.color.yellow_red_color,
        )

        mLedLightColorAdapter = LedLightColorAdapter(mContext, colorListResId)

        mLedLightColorAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                setLedLightColor(ContextCompat.getColor(mContext, colorListResId[pos]))
            }
        })

        mViewBinding.ilLedLightIssueLayout.apply {
            tvIssueOneBigTitle.setText(R.string.txt_led_light_set)

            tvIssueTwoSmallOneTitle.setText(R.string.txt_bluetooth_setup)
            tvIssueTwoSmallOneTitle.setText(R.string.txt_bluetooth_setup)
            tvIssueTwoSmallTitleOneContent.setText(R.string.txt_bluetooth_setup_dec)

            tvIssueTwoSmallTwoTitle.setText(R.string.txt_network_setup)
            tvIssueTwoSmallTitleTwoContent.setText(R.string.txt_network_setup_dec)
        }


        // Lays the swatches out in a grid of two, with spacing and size given in dp.
        ViewUtil.getInstance().setRecyclerViewGridLayout(mContext, mViewBinding.colorSelectRecyclerView, mLedLightColorAdapter, 2, AppUtils.dpToPx(30), 0, AppUtils.dpToPx(9), AppUtils.dpToPx(290))

        // Colors picked on the paint view follow the same path as swatch taps, so they are shown,
        // stored and sent over Bluetooth.
        mViewBinding.selectColorPaintView.setOnColorSelectListener { color: Int ->
            setLedLightColor(color)
        }

        setOnClickListenerViews(
            mViewBinding.ledLightBluetoothTips.trbBleConnectState,
            mViewBinding.btnLedLightSetSave,
            mViewBinding.btnLedLightIssue,
            mViewBinding.ilLedLightIssueLayout.tvCloseIssueBtn
        )


        // If the tracker is already connected, the link state is shown before the server data
        // arrives.
        mPetBean?.let {
            //判断是否有蓝牙连接
            val bleTrackDeviceBean = SRBleUtil.getInstance().getConnectMacDevice(it.macID)
            if (bleTrackDeviceBean != null) updateConState(bleTrackDeviceBean)

            mTrackerManageSetViewModel.getPetTrackerInfo(this, it.deviceId)
        }
    }

    override fun liveDataObserve() {

        // The loaded bean becomes the object that every later edit changes and that the save
        // uploads.
        mTrackerManageSetViewModel.mTrackerInfoLiveData.observe(this) { result ->

            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {

                    result.getOrNull()?.let {

                        mMapDeviceBean = it

                        setDeviceData(it)
                    }
                }
            })
        }

        // Result of an upload started by finishAndSave.
        mLedLightViewModel.mSetLedLightLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {

                    mPetBean?.let {
                        SRBleUtil.getInstance().isConnectBleSendNotifyData(it.macID)
                    }

                    showToast(R.string.txt_change_successful, true)
                }

                override fun onRequestError(exceptionCode: String?) {
                    // A failed upload may be tried again, by save or by back.
                    isFinishSave = false
                }
            })
        }

        // Codes 2 and 3 show "connecting". Any other code shows "unconnected" with a failure
        // toast. The background is red in both cases.
        XEventBus.observe(this, "actionConDeviceState") { transaction: Int ->

            val trbBleConnectState = mViewBinding.ledLightBluetoothTips.trbBleConnectState

            when (transaction) {
                2, 3 -> {

                    trbBleConnectState.setText(getString(R.string.txt_connecting))
                }

                else -> {
                    trbBleConnectState.setText(getString(R.string.tracker_manage_set_ble_unconnect))
                    showToast(R.string.txt_ble_connect_fail)
                }
            }

            trbBleConnectState.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_color4))

        }

        // Connection events for other trackers are dropped by comparing their MAC with the pet's.
        XEventBus.observe(this, "connectDeviceState") { trackBleDevice: BleTrackDeviceBean ->
            mPetBean?.let {
                if (trackBleDevice.mac != it.macID) {
                    return@observe
                }

                updateConState(trackBleDevice)
            }
        }
    }


    //设备信息设置到页面中
    fun setDeviceData(deviceBean: MapDeviceBean) {

        // Only the value 1 counts as on. Any other value shows the switch off.
        mViewBinding.ledLightOpenAndClose.getSwitch().isChecked = deviceBean.ledSwitch == 1

        val rgb: Int = Color.rgb(deviceBean.ledRedValue, deviceBean.ledGreenValue, deviceBean.ledBlueValue)

        // The flag keeps loading the stored color from being written back to the tracker.
        setLedLightColor(rgb, true)

        // A mode outside 1..size, such as 0 or 4, is reset to 1 on the bean itself, so a later
        // save uploads mode 1.
        if (deviceBean.ledMode != 0 && deviceBean.ledMode <= mLedModeList.size) {
            mViewBinding.ledLightMode.setDetailText(mLedModeList[deviceBean.ledMode - 1])
        } else {
            deviceBean.ledMode = 1
            mViewBinding.ledLightMode.setDetailText(mLedModeList[deviceBean.ledMode - 1])
        }
    }


    /**
     * A conState of 1 counts as connected: it cancels the connection-failure countdown and shows a
     * cyan button. Any other value shows a toast and a red button. The device is stored in either
     * case.
     */
    private fun updateConState(bleTrackDeviceBean: BleTrackDeviceBean) {
        mBleTrackDeviceBean = bleTrackDeviceBean
        val trbBleConnectState = mViewBinding.ledLightBluetoothTips.trbBleConnectState

        val bgResId =
            if (bleTrackDeviceBean.conState == 1) {
                mConnectionDeviceViewModel.cancelFailCountDown()
                trbBleConnectState.setText(getString(R.string.tracker_manage_set_ble_connect))
                ContextCompat.getColor(mContext, R.color.cyan_color1)
            } else {
                showToast(R.string.txt_ble_connect_fail)
                trbBleConnectState.setText(getString(R.string.tracker_manage_set_ble_unconnect))
                ContextCompat.getColor(mContext, R.color.red_color4)
            }
        trbBleConnectState.setBackgroundColor(bgResId)
    }

    private fun setBleLedMode(mode: Int) {
        mBleTrackDeviceBean?.let {
            // Does nothing while no Bluetooth device is known.
            SRBleUtil.getInstance().setBleLedSwitch(mContext, it.bleDevice, mode)
        }
    }

    /**
     * Back only goes through the save path when both the Bluetooth device and the loaded settings
     * are present and the link is up.
     */
    override fun leftBackOnClick() {

        // While a save is under way, further back presses are ignored, so the same settings are
        // not uploaded twice.
        if (isFinishSave) {
            return
        }

        mBleTrackDeviceBean?.let {

            // The settings are uploaded on back only while the BLE link is up and they have been
            // loaded. Otherwise the page simply closes without saving.
            if (BleManager.getInstance().isConnected(it.bleDevice) && mMapDeviceBean != null) {
                finishAndSave()
            } else {
                super.leftBackOnClick()
            }

        } ?: super.leftBackOnClick()
    }


    /**
     * Does nothing before the settings have loaded. The flag is set before the request so that
     * back presses made during the upload are ignored.
     */
    private fun finishAndSave() {

        mMapDeviceBean?.let {

            isFinishSave = true

            mLedLightViewModel.setLedLight(this, it)
        }
    }

    //更新当前颜色显示，showDetails为false时通过蓝牙下发颜色
    private fun setLedLightColor(unit: Int, showDetails: Boolean = false) {
        // The preview uses the full int, alpha included.
        val drawable = ColorDrawable(unit)
        mViewBinding.currentSelectColor.appHeadImage.setImageDrawable(drawable)

        // Infix and and shr share a precedence and group left to right, so this is (unit and
        // 0xff0000) shr 16. For 0xFF3366CC the result is red 0x33 = 51, green 0x66 = 102 and blue
        // 0xCC = 204.
        val rRGB = unit and 0xff0000 shr 16
        val gRGB = unit and 0x00ff00 shr 8
        val bRGB = unit and 0x0000ff

        // Before the data loads, the color is only previewed and not stored.
        if (mMapDeviceBean != null) {
            mMapDeviceBean!!.ledRedValue = rRGB
            mMapDeviceBean!!.ledGreenValue = gRGB
            mMapDeviceBean!!.ledBlueValue = bRGB
        }

        // The mask drops alpha, so 0xFF3366CC is shown as "#3366CC".
        mViewBinding.tvLedLightCurrentRgb.text = String.format("#%06X", 0xFFFFFF and unit)

        // A write happens only for user picks, and only while the stored device is actually
        // connected. Otherwise the change waits for the upload.
        if (!showDetails) {
            val bleTrackDeviceBean = mBleTrackDeviceBean

            if (bleTrackDeviceBean != null && BleManager.getInstance().isConnected(bleTrackDeviceBean.bleDevice)) {

                SRBleUtil.getInstance().writeData(bleTrackDeviceBean.bleDevice, SRBleCmdUtil.getInstance().colorLight(1, rRGB, gRGB, bRGB))
            }
        }
    }


    /**
     * 操作提示弹窗，确认后type为0时断开蓝牙连接
     */
    private fun operateDeviceTips(@StringRes messageID: Int, type: Int = 0) {

        // The confirm button is the only path to a disconnect, and only when type is 0.
        ViewUtil.getInstance().showDialog(mContext, messageID, object : BaseDialog.OnOkClickListener {
            override fun onOkClick(dialog: BaseDialog<*>) {
                dialog.dismiss()

                if (type == 0) {
                    mBleTrackDeviceBean?.let { mConnectionDeviceViewModel.disconnect(it.bleDevice) }
                }
            }
        }, null, R.string.start_txt_yes, 0, null)
    }

    /**
     * 根据按钮当前文字连接或断开蓝牙
     */
    private fun connectionBtn(btnString: String) {

        //未连接时发起蓝牙连接
        if (btnString == getString(R.string.tracker_manage_set_ble_unconnect)) {

            // Connecting starts only once the Bluetooth permission check passes, and uses the
            // pet's MAC.
            Util.checkBluetoothPermissionsEnabled(mContext, {
                mPetBean?.let {
                    mConnectionDeviceViewModel.connectDeviceToMac(this, it.macID)
                }
            })
        } else if (btnString == getString(R.string.tracker_manage_set_ble_connect)) {

            //断开蓝牙连接
            ViewUtil.getInstance().operateDialogTips(mContext, R.string.txt_disconnect_tips) {
                // Runs only after the user confirms the disconnect prompt.
                mBleTrackDeviceBean?.let { mConnectionDeviceViewModel.disconnect(it.bleDevice) }
            }
        }
    }

    private fun showLedIssue() {
        mViewBinding.apply {

            // Toggles on visibility: showing makes the panel visible as the bounce starts, while
            // hiding sets it to gone only after the slide-out ends.
            if (ilLedLightIssueLayout.root.visibility == View.GONE) {
                YoYo.with(Techniques.BounceInUp).duration(700).onStart {
                    ilLedLightIssueLayout.root.visibility = View.VISIBLE
                }.playOn(ilLedLightIssueLayout.root)
            } else {
                YoYo.with(Techniques.SlideOutDown).duration(600).onEnd {
                    ilLedLightIssueLayout.root.visibility = View.GONE
                }.playOn(ilLedLightIssueLayout.root)
            }
        }

    }

    override fun onClick(v: View?) {

        mViewBinding.apply {

            // The open and close buttons of the issue panel both toggle it through showLedIssue.
            if (v == ledLightBluetoothTips.trbBleConnectState) {

                connectionBtn(ledLightBluetoothTips.trbBleConnectState.text.toString())

            } else if (v == btnLedLightSetSave) {

                // The save button skips the isFinishSave and connection checks that back applies.
                finishAndSave()

            } else if (v == btnLedLightIssue || v == ilLedLightIssueLayout.tvCloseIssueBtn) {
                showLedIssue()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The paint view is released only after the base teardown has run.
        mViewBinding.selectColorPaintView.recycle()
    }
}
