/*
 * Loads the fetched unassigned devices into the activity's list and shows the assign options with
 * the false flag.
 */
package com.welnetix.tracker.ui.activity.device

import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.constant.GetResultCallback

internal class UnAssignDeviceListCallback(
    private val activity: MyTrackerV2Activity,
    private val result: Result<MutableList<DeviceBean>>
) : GetResultCallback
{
    override fun onResult(any: Any) {
        activity.apply {
            // Cleared first, so a failed result shows an empty list instead of stale entries.
            mUnAssignDeviceList.clear()
            result.getOrNull()?.let {
                mUnAssignDeviceList.addAll(it)
            }
            showAssignOptions(mUnAssignDeviceList,false)
        }
    }
}
