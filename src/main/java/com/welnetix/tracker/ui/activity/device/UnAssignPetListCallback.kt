/*
 * Loads the fetched unassigned pets into the activity's list and shows the assign options with the
 * true flag.
 */
package com.welnetix.tracker.ui.activity.device

import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback

internal class UnAssignPetListCallback(
    private val activity: MyTrackerV2Activity,
    private val result: Result<MutableList<PetBean>>
) : GetResultCallback {

    override fun onResult(any: Any) {
        activity.apply {
            // Cleared first, so a failed fetch leaves the list empty rather than stale.
            mUnAssignPetList.clear()
            result.getOrNull()?.let {
                mUnAssignPetList.addAll(it)
            }
            showAssignOptions(mUnAssignPetList,true)
        }
    }

}
