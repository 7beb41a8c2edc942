/*
 * On success, sets the settings row at index 5 to "0", redraws it and calls the activity's
 * turnOff.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import com.welnetix.tracker.constant.GetResultCallback

private class MenuValueResetCallback(
    private val activity: TrackerManageSetActivity,
) : GetResultCallback {
    override fun onRequestError(s: String?) {
        super.onRequestError(s)
    }

    override fun onResult(any: Any) {
        // The menu list must hold at least six rows for this index to exist.
        activity.mMenuList[5].menuValue = "0"
        activity.mTrackerManageSettingAdapter.notifyItemChanged(5)
        activity.turnOff()
    }
}
