/*
 * On success, posts the activity's current report interval on the event bus and shows it in the
 * settings row at index 4.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.constant.GetResultCallback

private class ReportIntervalCallback(
    private val activity: TrackerManageSetActivity,
) : GetResultCallback {
    override fun onRequestError(s: String?) {
        super.onRequestError(s)
    }

    override fun onResult(any: Any) {
        XEventBus.post("updateReportInterval", activity.mReportInterval)
        // The row shows the interval's string form, so 30 becomes "30".
        activity.mMenuList[4].menuValue = activity.mReportInterval.toString()
        activity.mTrackerManageSettingAdapter.notifyItemChanged(4)
    }
}
