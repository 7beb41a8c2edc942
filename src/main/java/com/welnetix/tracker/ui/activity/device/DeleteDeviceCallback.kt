/*
 * Handles a successful device delete. It shows a toast and posts "deleteDevice", then drops the
 * BLE link and the database row off the main thread, and afterwards reloads the device list.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.lifecycle.lifecycleScope

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.util.bluetooth.SRBleUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DeleteDeviceCallback(
    private val activity: MyTrackerV2Activity
): GetResultCallback {

    override fun onResult(any: Any) {
        activity.apply {
            showToast(R.string.txt_delete_success)
            XEventBus.post("deleteDevice")
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // The device is found by mCurrentBeanOption, so that index must still point at
                    // it in the adapter; the cast throws if that item is not a DeviceBean.
                    val bean = mMyTrackerAdapter.data[mCurrentBeanOption] as DeviceBean
                    SRBleUtil.getInstance().disconnectToMac(bean.macId)
                    MyDatabase.deviceDao().deleteByParams("deviceId", bean.deviceId, "device")
                }
                // This runs only after the IO block has finished the disconnect and delete.
                mUnAssignDeviceList.clear()
                mTrackerViewModel.getDeviceList(activity, 1)
            }
        }
    }
}
