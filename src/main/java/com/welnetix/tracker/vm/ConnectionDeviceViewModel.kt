/*
 * Scans for Bluetooth LE tracker devices through BleManager and starts connections through
 * SRBleUtil, on a screen-scoped ViewModel. There are three ways to pick a device: matching saved
 * devices by MAC after a full scan, scanning for one given MAC, or reading an outward id from each
 * advertisement's raw bytes. Each scan runs from viewModelScope on the IO dispatcher, and its
 * callbacks report progress by posting integer codes to XEventBus under "actionConDeviceState". A
 * single CountDownTimer field is shared by connectingFailCountDown, cancelFailCountDown and
 * onCleared, so at most one fail countdown is live.
 */
package com.welnetix.tracker.vm

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectionDeviceViewModel : ViewModel() {

    // 蓝牙连接，失败倒计时
    private var mCountDownTimer: CountDownTimer? = null


    /**
     * 自动连接蓝牙设备；查找本地保存的设备列表，选取有的设备去连接
     * @param context Context
     * @return Unit
     */
     fun autoConnectBleDevice(context: Context) {
        // Returns silently when Bluetooth is off, so no scan or database read happens.
        if (SRBleUtil.getInstance().isBlueEnable(context).not()) {
            LogUtil.e("automaticConnection,蓝牙没打开")
            return
        }
        // Unlike the two connect methods, this one does not cancel a running scan; it gives up and
        // leaves that scan alone.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            LogUtil.e("automaticConnection,已经在扫描蓝牙,开始扫描失败")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The saved-device query runs on the IO dispatcher, off the main thread.
            val localDevices: List<DeviceBean> =
                MyDatabase.deviceDao().findAll("device") as MutableList<DeviceBean>
            LogUtil.e("查找本地ble设备有" + localDevices.size + "个")
            // With no saved devices there is nothing to match, so the scan is skipped entirely.
            if (localDevices.isEmpty()) {
                return@launch
            }

            // Filled during onScanning and handed to compareDevice only once the scan finishes.
            val scanTrackBle = mutableListOf<BleDevice>()

            // An empty rule applies no MAC or name filter, so every nearby device is reported and
            // filtering happens in onScanning.
            val config = BleScanRuleConfig.Builder()
                .build()
            BleManager.getInstance().initScanRule(config)

            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    LogUtil.e("开始扫描..." + success)
                }

                override fun onScanning(bleDevice: BleDevice?) {
                    LogUtil.d("onScanning...." + bleDevice)
                    // Only devices whose advertised name contains the tracker name prefix are
                    // kept.
                    if (bleDevice != null && bleDevice!!.name != null && bleDevice!!.name.contains(
                            SRBleUtil.getInstance().trackDeviceBleStartName
                        )
                    ) {
                        scanTrackBle.add(bleDevice)
                    }
                }

                override fun onScanFinished(scanResultList: List<BleDevice>?) {
                    LogUtil.e("automaticConnection--扫描完成..." + scanResultList?.size)

                    // 扫描到的追踪器设备在本地数据中有的话就连接
                    compareDevice(scanTrackBle, localDevices);
                }
            })
        }
    }

    /**
     * 比较本地自保存的蓝牙列表和扫描的设备有重合就去连接
     * @param scanResultList MutableList<BleDevice!>
     * @param localDevices List<DeviceBean>
     */
    fun compareDevice(
        scanResultList: MutableList<BleDevice>,
        localDevices: List<DeviceBean>
    ) {
        // An empty scan result ends here without logging.
        if (scanResultList.size <= 0) {
            return;
        }
        var isNotConnect = false;
        viewModelScope.launch(Dispatchers.IO) {
            // Iterates a copy, so later changes to the caller's list do not affect this loop.
            val scanResultList1 = mutableListOf<BleDevice>()
            scanResultList1.addAll(scanResultList)
            // For each saved device, the first scanned device with a non-empty name and the same
            // MAC is connected; break leaves only the inner loop. Example: saved [A, B], scanned
            // [B] gives one connect call, for B.
            for (localDevice in localDevices) {
                for (device in scanResultList1) {
                    if (!TextUtils.isEmpty(device.name) && localDevice.macId == device.mac) {
                        SRBleUtil.getInstance().connect(device)
                        isNotConnect = true;
                        break
                    }
                }
            }
            // The flag is true once any connect call was made, so this logs only when no saved MAC
            // was seen.
            if (!isNotConnect) {
                LogUtil.e("没有蓝牙设备可连")
            }
        }

    }

    /**
     * 连接中倒计时20秒变为未连接
     */
     fun connectingFailCountDown() {
        // Cancelling first means a repeat call restarts the full 20 s window instead of running
        // two timers.
        mCountDownTimer?.cancel()
        // 20 * 1000 ms total with 1000 ms ticks; onTick does nothing, so only onFinish matters.
        mCountDownTimer = object : CountDownTimer(20 * 1000, 1 * 1000) {
            override fun onTick(time: Long) {

            }

            override fun onFinish() {
                LogUtil.e("连接中倒计时20s变为未连接状态")
                // Posts code 0 when the 20 s pass without cancelFailCountDown being called.
                XEventBus.post("actionConDeviceState", 0)
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * 停止计时
     */
    fun cancelFailCountDown() {
        // The timer is only cancelled, not cleared, and connectingFailCountDown replaces it
        // anyway.
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
    }


    /**
     * 绑定设备，前提mac已获得
     * @param mac String
     * @param showLoading Boolean
     */
    fun connectDeviceToMac(
        activity: BaseActivity<*>,
        mac: String,
        showLoading: Boolean = true,
    ) {
        // An empty MAC returns without feedback or loading UI.
        if (TextUtils.isEmpty(mac)) {
            return
        }
        Util.checkBluetoothPermissionsEnabled(activity, {
            // Cancelled because initScanRule below replaces the rule the running scan was using.
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                LogUtil.e("已经在扫描蓝牙，取消上次扫描")
                BleManager.getInstance().cancelScan()
            }
            if (showLoading) {
                activity.showLoading(showLoading, R.string.txt_connecting, false)
            }
            viewModelScope.launch(Dispatchers.IO) {
                // Filtering by MAC means any result is the wanted device, so the first one is
                // used.
                val config = BleScanRuleConfig.Builder().setDeviceMac(mac)
                    .build()
                BleManager.getInstance().initScanRule(config)

                BleManager.getInstance().scan(object : BleScanCallback() {
                    override fun onScanStarted(success: Boolean) {
                        LogUtil.e("开始扫描" + mac + "设备...")
                        XEventBus.post("actionConDeviceState", 3)
                    }

                    override fun onScanning(bleDevice: BleDevice?) {
                        LogUtil.d("onScanning...." + bleDevice)
                    }

                    override fun onScanFinished(scanResultList: List<BleDevice>?) {
                        // Loading is hidden before the null check, so a null result still clears
                        // the dialog.
                        activity.showLoading(false)
                        if (scanResultList == null) return
                        val size: Int = scanResultList.size
                        LogUtil.e("扫描" + mac + "设备完成..." + size)
                        if (size > 0) {
                            SRBleUtil.getInstance().connect(scanResultList[0])
                        } else {
                            XEventBus.post("actionConDeviceState", 4)
                        }
                    }
                })
            }
        })
    }


    /**
     * 先搜索蓝牙设备，找到广播数据中外显id和目标id一致的就连接，否则通知连接失败
     * @param activity BaseActivity<*>
     * @param deviceOutId String
     * @param showLoading Boolean
     */
    fun connectDeviceToDeviceOutId(
        activity: BaseActivity<*>, deviceOutId: String, showLoading: Boolean = true
    ) {
        if (TextUtils.isEmpty(deviceOutId)) {
            return
        }
        // Written in onScanning and read in onScanFinished to choose between connecting and
        // failure.
        var isHaveScan = false;
        Util.checkBluetoothPermissionsEnabled(activity, {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                LogUtil.e("已经在扫描蓝牙，取消上次扫描")
                BleManager.getInstance().cancelScan()
            }
            // Shown with the search text; onScanFinished either swaps it for the connecting text
            // or hides it.
            activity.showLoading(showLoading, R.string.txt_search_device, false)
            viewModelScope.launch(Dispatchers.IO) {
                // Up to 60000 ms of scanning, since the match is only found by inspecting each
                // advertisement.
                val config = BleScanRuleConfig.Builder()
                    .setScanTimeOut(60000)
                    .build()
                BleManager.getInstance().initScanRule(config)
                BleManager.getInstance().scan(object : BleScanCallback() {
                    override fun onScanStarted(success: Boolean) {
                        LogUtil.e("开始扫描" + deviceOutId + "外显id设备...")
                        XEventBus.post("actionConDeviceState", 2)
                    }

                    override fun onScanning(bleDevice: BleDevice?) {
                        LogUtil.d("onScanning...." + bleDevice)
                        if (bleDevice != null && bleDevice!!.name != null && bleDevice!!.name.contains(
                                SRBleUtil.getInstance().trackDeviceBleStartName
                            )
                        ) {
                            // 广播数据第45到50字节为外显id
                            val readDeviceId =
                                bleDevice.scanRecord.sliceArray(45 until 51).decodeToString()
                            // On a match the scan is stopped before connecting, so the connection
                            // does not compete with scanning.
                            if (deviceOutId == readDeviceId) {
                                isHaveScan = true
                                BleManager.getInstance().cancelScan()
                                SRBleUtil.getInstance().connect(bleDevice)
                            }
                        }
                    }

                    override fun onScanFinished(scanResultList: List<BleDevice>?) {
                        LogUtil.e("扫描" + deviceOutId + "外显id设备 结束")
                        // A match keeps the loading UI up with the connecting text; otherwise it
                        // is hidden and code 4 is posted.
                        if (isHaveScan) {
                            activity.showLoading(showLoading, R.string.txt_connecting, false)
                        } else {
                            activity.showLoading(false)
                            XEventBus.post("actionConDeviceState", 4)
                        }
                    }
                })
            }
        })
    }


    /**
     * 取消蓝牙绑定
     * @param bleDevice BleDevice
     */
    fun disconnect(bleDevice: BleDevice?) {
        // A null device is ignored.
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice)
        }
    }

    /**
     * Cancelling here stops a pending countdown from posting code 0 after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        LogUtil.e("ConnectionDeviceViewModel,onCleared")
        cancelFailCountDown()

    }
}
