/*
 * Passes fetched device details to the activity when the request reports a result; errors go to
 * the default handling.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.constant.GetResultCallback

private class DeviceDetailResultCallback(
    private val result: Result<DeviceDetailBean>,
    private val activity: TrackerManageSetActivity,
) : GetResultCallback {
    override fun onRequestError(s: String?) {
        super.onRequestError(s)
    }

    override fun onResult(any: Any) {
        // The stored result is what gets shown, not the callback argument.
        activity.setData(result.getOrNull()!!)
    }
}
