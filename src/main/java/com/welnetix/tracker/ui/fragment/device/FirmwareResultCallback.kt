/*
 * Applies a fetched firmware result: failures are ignored; success stores the firmware with the
 * connected device's MAC and switches on menu row 3 when checkVersionUpdate accepts that row's
 * value against the new version.
 */
package com.welnetix.tracker.ui.fragment.device

import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.constant.GetResultCallback

internal class FirmwareResultCallback(

    private val result: Result<FirmwareBean>,

    private val fragment: HomeTrackFragment
) : GetResultCallback {
    override fun onResult(any: Any) {
        result.getOrNull()?.let {
            fragment.mFirmwareBean = it
            // Throws when no BLE device or MAC is set.
            fragment.mFirmwareBean?.mac = fragment.mBleTrackDeviceBean?.mac!!

            val mVersion = fragment.mTrackMenuList[3].menuValue
            if (fragment.mDeviceDFUViewModel.checkVersionUpdate(mVersion, it.version)) {

                fragment.mTrackMenuList[3].isSwitch = true
                
                fragment.mTrackMenuAdapter.notifyItemChanged(3)
            }
        }
    }
}
