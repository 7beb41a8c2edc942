/*
 * Handles the OK button of a device confirmation dialog by closing the dialog, then choosing an
 * action from the type given at construction.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import com.welnetix.tracker.base.BaseDialog

private class OperateDeviceTipsOkListener(
    private val type: Int,
    private val activity: TrackerManageSetActivity,
    ) : BaseDialog.OnOkClickListener {
    override fun onOkClick(
        dialog: BaseDialog<*>,
    ) {
        dialog.dismiss()

        // Type 0 unbinds by device id. Type 1 turns the device off only when detail info is
        // present. Type 2 disconnects the current BLE device if there is one. Any other value only
        // dismisses the dialog.
        when(type){
            0 -> {
                activity.mTrackerManageSetViewModel.unbindDevice(
                    activity,activity.mDeviceId,
                )
            }
            1 -> {
                val deviceInfo = activity.mDeviceDetailData.deviceInfo
                deviceInfo?.let {
                    activity.mTrackerManageSetViewModel.turnOff(
                        activity, it.deviceInfoId
                    )
                }
            }
            2 -> {
                activity.mBleTrackDeviceBean?.let { activity.mConnectionDeviceViewModel.disconnect(it.bleDevice) }
            }
        }
    }
}
