/*
 * Forwards fetched firmware info to the activity when the request reports a result.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.constant.GetResultCallback

private class FirmwareResultCallback(
    private val result: Result<FirmwareBean>,
    private val activity: TrackerManageSetActivity,
) : GetResultCallback {
    override fun onRequestError(s: String?) {
        super.onRequestError(s)
    }

    override fun onResult(any: Any) {
        val data = result.getOrNull()
        // A failed Result gives null here, so the activity is left unchanged.
        data?.let { activity.setFirmwareData(it) }
    }
}
