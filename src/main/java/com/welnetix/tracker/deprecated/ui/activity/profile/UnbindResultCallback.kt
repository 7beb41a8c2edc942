/*
 * After a successful unbind request, deletes the device's local database record, notifies
 * listeners over the event bus and shows a success toast.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import androidx.lifecycle.lifecycleScope

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class UnbindResultCallback(
    private val activity: TrackerManageSetActivity,
) : GetResultCallback {
    override fun onRequestError(s: String?) {
        super.onRequestError(s)
    }

    override fun onResult(any: Any) {
        // The delete runs on the IO dispatcher in the activity's lifecycle scope. It is cancelled
        // if the activity is destroyed, and it may finish after the toast appears.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            MyDatabase.deviceDao()
                .deleteByParams("deviceId", activity.mDeviceDetailData.deviceId, "device")
        }
        XEventBus.post("updateDataTrackerManageFragment")
        activity.showToast(R.string.txt_unbind_success, true)
    }
}
