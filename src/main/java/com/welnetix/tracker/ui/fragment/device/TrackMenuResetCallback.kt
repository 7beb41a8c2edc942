/*
 * Resets menu row 4 to zero, redraws that row, then calls bleTurnOff; the onResult argument is not
 * used.
 */
package com.welnetix.tracker.ui.fragment.device

import com.welnetix.tracker.constant.GetResultCallback

internal class TrackMenuResetCallback(

    private val fragment: HomeTrackFragment
) : GetResultCallback {
    override fun onResult(any: Any) {
        fragment.mTrackMenuList[4].menuValue = "0"
        
        fragment.mTrackMenuAdapter.notifyItemChanged(4)
        
        fragment.bleTurnOff()
    }
}
