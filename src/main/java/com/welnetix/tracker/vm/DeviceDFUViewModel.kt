/*
 * Drives a firmware update for a Bluetooth tracker: it fetches the latest firmware record from the
 * server, compares version strings and runs a DFU session. startDFU writes a command to the
 * connected device. It then scans for up to 60 seconds for a device whose name contains DfuTarg
 * and hands that device, with the zip path, to the Nordic DFU service. Progress from the DFU
 * library arrives through mDfuProgressListener, which turns each stage into a DFUStateBean on
 * mDfuStateLiveData. Final outcomes carry mDFUSuccessCode or mDFUFailCode, so observers can tell
 * them apart from intermediate messages.
 */
package com.welnetix.tracker.vm

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.DFUStateBean
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.service.DfuService
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator

class DeviceDFUViewModel(application: Application) : AndroidViewModel(application) {

    //    备注: dfu的状态码、更新状态日志
    //  101－更新成功 -2-更新失败
    val mFirmwareInfoLiveData = MutableLiveData<Result<FirmwareBean>>()

    /**
     * Holds the status text for each DFU stage. The second value of DFUStateBean is either a
     * progress percent or one of the two result codes.
     */
    val mDfuStateLiveData = MutableLiveData<DFUStateBean>()

    /**
     * These result codes go in the same DFUStateBean field that progress updates use for the
     * percent value.
     */
    val mDFUSuccessCode = 101
    val mDFUFailCode = -2

    /**
     * Time of the last progress update sent to observers. It starts at construction, so a progress
     * callback within 500 ms of creating the view model is dropped unless it is 100 percent.
     */
    private var mUpdatePostTimeMillis = System.currentTimeMillis()

    //获取远程服务固件信息
    fun getFirmware(activity: BaseActivity<*>, isShowLoading: Boolean = true) {
        activity.showLoading(isShowLoading)
        // The network call runs on the IO dispatcher, so the result is delivered with postValue
        // rather than by setting value off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mFirmwareInfoLiveData.postValue(NetworkApi.getFirmware("GPS_Tracker_01"))
        }
    }

    /**
     * 检查固件版本是否需要更新
     * @param localVersion 本地版本
     * @param serviceVersion 服务器最新版本
     * @return true 更新 false 不更新
     */
    fun checkVersionUpdate(localVersion: String, serviceVersion: String): Boolean {
        //去掉.后本地版本取第2到第4位字符，服务器版本整体转为数字，服务器版本大于本地才更新
        var localVersionInt =
            localVersion.replace(".", "").substring(1, 4).toInt()
        // The local string must have at least four characters once dots are removed, and both
        // strings must reduce to digits only; otherwise substring or toInt throws.
        val serviceVersionInt = serviceVersion.replace(".", "").toInt()
        LogUtil.e("对比固件版本localVersionInt=${localVersionInt},serviceVersionInt=${serviceVersionInt}")
        return serviceVersionInt > localVersionInt
    }

    /**
     * 开始DFU
     */
    fun startDFU(context: Context, device: BleDevice, path: String) {
        // Launched on viewModelScope's default main dispatcher, so value can be set directly
        // inside this block.
        viewModelScope.launch {
            mDfuStateLiveData.value = DFUStateBean(context.getString(R.string.txt_dfu_model))
            //发送DFU模式
            SRBleUtil.getInstance()
                .writeData(device, byteArrayOf(0, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66))
            // Set only when a matching device is found; onScanFinished reads it to decide whether
            // to report failure.
            var isScan = false
            // Any scan already running is stopped first, so the new scan rule and callback are the
            // ones in effect.
            if (BleScanState.STATE_IDLE != BleManager.getInstance().scanSate) {
                BleManager.getInstance().cancelScan()
            }
            // The scan stops after 60000 ms (60 seconds) if no DFU target is found.
            val scanRuleConfig = BleScanRuleConfig.Builder()
                .setScanTimeOut(60000)
                .build()
            BleManager.getInstance().initScanRule(scanRuleConfig)
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    LogUtil.e("搜索DUF设备结束。")
                    // Without a match, the scan ends with the failure code, which closes the
                    // attempt for observers.
                    if (!isScan) {
                        mDfuStateLiveData.value =
                            DFUStateBean(context.getString(R.string.txt_no_dfu), mDFUFailCode)
                    }
                }

                override fun onScanStarted(success: Boolean) {
                    mDfuStateLiveData.value = DFUStateBean(context.getString(R.string.txt_search_dfu))
                    LogUtil.e("开始搜索DUF设备。。。。")
                }

                override fun onScanning(result: BleDevice?) {
                    if (result != null) {
                        LogUtil.e("搜索DUF设备中。。。已搜索到" + result.name)
                        if (!TextUtils.isEmpty(result.name)) {
                            // Matching is by name alone: the first scanned device whose name
                            // contains DfuTarg is used.
                            if (result.name.contains("DfuTarg")) {
                                // The flag is set before cancelScan, so a finish callback after
                                // the cancellation does not report a failure.
                                isScan = true
                                //搜索到DfuTarg进行dfu
                                BleManager.getInstance().cancelScan()
                                dfu(context, result, path)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 进行dfu
     */
    private fun dfu(context: Context, bleDevice: BleDevice, path: String) {
        // The DFU session targets the scanned device's MAC address and uses the zip at path as the
        // firmware package.
        val starter = DfuServiceInitiator(bleDevice.mac)
        starter.setDeviceName(bleDevice.name)
        starter.setKeepBond(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(10)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true).setZip(path)
        // From Android O onward, the DFU service's notification needs a channel, so the channel is
        // created before start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context)
        }
        // start hands the work to DfuService; its progress then comes back through
        // mDfuProgressListener.
        starter.start(context, DfuService::class.java)
    }

    /**
     * DFU升级进度
     */
    val mDfuProgressListener = object : DfuProgressListener {
        // Strings are looked up through the application context, so the listener holds no Activity
        // reference.
        private val context = getApplication<Application>()
        override fun onDeviceConnecting(deviress: String) {
            mDfuStateLiveData.value = DFUStateBean(context.getString(R.string.txt_connect_device))
            LogUtil.e("DfuProgressListener -->>  onDeviceConnecting,dfu开始连接设备")
        }

        override fun onDeviceConnected(deviceAddress: String) {
            mDfuStateLiveData.value =
                DFUStateBean(context.getString(R.string.txt_device_connect_success))
            LogUtil.e("DfuProgressListener -->> dfu连接设备成功 onDeviceConnected")
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            mDfuStateLiveData.value = DFUStateBean(context.getString(R.string.txt_upgrade_start))
            LogUtil.e("DfuProgressListener -->>  onDfuProcessStarting")
        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            LogUtil.e("DfuProgressListener -->>  onDfuProcessStarted")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            LogUtil.e("DfuProgressListener -->>  onEnablingDfuMode")
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            // Throttles progress to at most one update per 500 ms, but always lets 100 percent
            // through. For example, after a post at 0 ms, callbacks at 200 and 450 ms are skipped
            // and the one at 600 ms is posted.
            if (currentTimeMillis - mUpdatePostTimeMillis > 500 || percent == 100) {
                //每秒仅刷新2次的进度
                mUpdatePostTimeMillis = currentTimeMillis
                mDfuStateLiveData.value =
                    DFUStateBean(context.getString(R.string.txt_upgrading) + " ", percent)
            }
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            LogUtil.e("DfuProgressListener -->>  onFirmwareValidating")
        }

        override fun onDeviceDisconnecting(deviceAddress: String) {
            mDfuStateLiveData.value =
                DFUStateBean(context.getString(R.string.txt_unconnect_no))
            LogUtil.e("DfuProgressListener -->>  onDeviceDisconnecting")
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            mDfuStateLiveData.value =
                DFUStateBean(context.getString(R.string.txt_unconnect))
            LogUtil.e("DfuProgressListener -->>  onDeviceDisconnected")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            mDfuStateLiveData.value =
                DFUStateBean(context.getString(R.string.txt_upgrade_success))
            LogUtil.e("DfuProgressListener -->>  onDfuCompleted")
            // Two values are set in a row. The second, carrying mDFUSuccessCode, is the one left
            // in the LiveData for later observers.
            mDfuStateLiveData.value =
                DFUStateBean(
                    context.getString(R.string.txt_reconnect_device),
                    mDFUSuccessCode
                )
        }

        // An abort only logs, so no final result code is sent for it.
        override fun onDfuAborted(deviceAddress: String) {
            LogUtil.e("DfuProgressListener -->>  onDfuAborted")
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            LogUtil.e("DfuProgressListener -->>  onError")
            // Every DFU error, whatever its code or type, is reported with the same failure text
            // and mDFUFailCode.
            mDfuStateLiveData.value =
                DFUStateBean(context.getString(R.string.txt_upgrade_fail), mDFUFailCode)
        }
    }
}
