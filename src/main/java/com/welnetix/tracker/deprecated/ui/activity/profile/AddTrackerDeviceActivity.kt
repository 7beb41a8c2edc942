/*
 * Binds a tracker by the ID the user types, connects to it over Bluetooth and reports activation
 * to the server once the device confirms. Tapping the activate button sends a bind request. A MAC
 * address result stores mMac and starts a connection to that address. Once connected, an
 * activation command is written to the device. A matching reply then triggers the server
 * activation call with mDeviceId. Both event-bus observers ignore data whose MAC differs from
 * mMac, so only the device being added drives this flow.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.text.TextUtils
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityAddTrackerDeviceBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.AddTrackerDeviceViewModel
import com.welnetix.tracker.util.bluetooth.SRBleCmdUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.TrackerSetViewModel
import com.clj.fastble.utils.HexUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class AddTrackerDeviceActivity : BaseActivity<ActivityAddTrackerDeviceBinding>(ActivityAddTrackerDeviceBinding::inflate) {

    private val mAddTrackerDeviceViewModel by viewModels<AddTrackerDeviceViewModel>()

    private val mTrackerSetViewModel by viewModels<TrackerSetViewModel>()

    //连接蓝牙的model
    private val mConnectionDeviceViewModel by viewModels<ConnectionDeviceViewModel>()

    /**
     * Set from the MAC address result; both event-bus observers compare incoming MACs against it.
     */
    private var mMac: String = ""
    /**
     * Filled by the bind result and passed to activeDevice in parseData, so the bind must finish
     * before the device's reply arrives or the activation call gets the initial value.
     */
    private var mDeviceId: String = ""


    override fun getTopBar(): QMUITopBar = mViewBinding.addTrackerDeviceBar.titleTopBar

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        setLeftBackImage(R.drawable.ico_cancel)

        mViewBinding.btnTrackerActivate.setOnClickListener { addDevice() }

    }

    override fun liveDataObserve() {
        //连接蓝牙接口状态
        XEventBus.observe<BleTrackDeviceBean>(this, "connectDeviceState") {
            if (it.mac == mMac) {
                // A conState of 1 is taken as connected and cancels the failure countdown; any
                // other value only shows a failure toast.
                if (it.conState == 1) {
                    mConnectionDeviceViewModel.cancelFailCountDown()
                    showToast(R.string.txt_connect_success)
                    //连接成功，开启校验
                    val bytes = SRBleCmdUtil.getInstance().activeDevice()
                    // Writes the activation command to the BleDevice carried in the event, not
                    // looked up by mMac.
                    SRBleUtil.getInstance().writeData(it.bleDevice, bytes)
                } else {
                    showToast(R.string.txt_connect_fail)
                }
            }
        }

        //蓝牙接口返回的数据
        XEventBus.observe<ReceiveDeviceData>(this, "deviceReceiveData") {
            if (mMac == it.mac) {
                LogUtil.e("接收发送指令后设备返回的数据:" + HexUtil.formatHexString(it.data, true))
                // Every reply from the matching device is logged as hex and then checked by
                // parseData.
                parseData(it.data)
            }
        }

        mTrackerSetViewModel.mAddBindDeviceLiveData.observe(this) {
            //绑定设备
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The device ID is read from the same result object that was handed to
                    // dealRequestResult.
                    mDeviceId = it.getOrNull()!!.deviceId
                    // Notifies other screens through the event bus that the tracker list changed.
                    XEventBus.post("updateDataTrackerManageFragment")
                    showToast(R.string.txt_bind_success, true)
                }
            })
        }


        mAddTrackerDeviceViewModel.mGetMacLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Storing the MAC before connecting means connection events for it already
                    // pass the filter above.
                    mMac = it.getOrNull()!!
                    mConnectionDeviceViewModel.connectDeviceToMac(this@AddTrackerDeviceActivity, mMac)
                }
            })
        }


        mAddTrackerDeviceViewModel.mActiveDeviceLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_active_success)
                }
            })
        }

    }


    private fun parseData(data: ByteArray?) {
        // Replies shorter than three bytes are ignored, as is any reply whose first three bytes
        // differ from 05 01 00.
        if (data != null && data.size >= 3) {
            val byte1 = data[0]
            val byte2 = data[1]
            val byte3 = data[2]
            val int1 = SRBleCmdUtil.getInstance().byteToInt(byte1)
            val int2 = SRBleCmdUtil.getInstance().byteToInt(byte2)
            val int3 = SRBleCmdUtil.getInstance().byteToInt(byte3)
            // For example, a reply of 05 01 00 (trailing bytes ignored) triggers activation with
            // state 1; a reply of 05 01 01 does nothing.
            if (int1 == 0x05 && int2 == 0x01 && int3 == 0x00) {
                mAddTrackerDeviceViewModel.activeDevice(this, mDeviceId, 1)
            }
        }
    }


    private fun addDevice() {
        val content = mViewBinding.trackerIdEditText.getContent()
        // Both null and zero-length input stop here with a toast, so no bind request is sent.
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.txt_not_null)
            return
        }
        mTrackerSetViewModel.bindDevice(this, content)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

}
