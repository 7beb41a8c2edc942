/*
 * Reacts to a finished pet deletion by broadcasting "deletePet" on the event bus, emptying the
 * activity's unassigned-pet list, then requesting the device list again.
 */
package com.welnetix.tracker.ui.activity.device

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.constant.GetResultCallback

class DeletePetResultCallback(private val activity: MyTrackerV2Activity): GetResultCallback {
    override fun onResult(any: Any) {
        XEventBus.post("deletePet")
        activity.mUnAssignPetList.clear()
        activity.mTrackerViewModel.getDeviceList(activity, 1)
    }

}
