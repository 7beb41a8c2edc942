/*
 * Runs after a pet change. It posts "refreshPet", calls getDeviceList with 1, clears the cached
 * unassigned pets and dismisses the bottom sheet if there is one.
 */
package com.welnetix.tracker.ui.activity.device

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.constant.GetResultCallback

internal class RefreshPetCallback(
    private val activity: MyTrackerV2Activity
): GetResultCallback {
    override fun onResult(any: Any) {
        activity.apply {
            XEventBus.post("refreshPet")
            mTrackerViewModel.getDeviceList(activity, 1)
            mUnAssignPetList.clear()
            mQMUIBottomSheet?.dismiss()
        }
    }
}
