/*
 * Runs on a tips dialog's OK click: closes the dialog, then type 0 turns off the map device by its
 * server id and type 1 disconnects the BLE device.
 */
package com.welnetix.tracker.ui.fragment.device

import com.welnetix.tracker.base.BaseDialog

private class OperateDeviceTipsListener(

    private val type: Int,

    private val fragment: HomeTrackFragment
) : BaseDialog.OnOkClickListener {
    override fun onOkClick(dialog: BaseDialog<*>) {
        dialog.dismiss()
        // Other types, or a missing device, only dismiss.
        when (type) {
            0 -> fragment.mMapDeviceBean?.let {
                fragment.mTrackerSetViewModel.turnOff(
                    fragment.mHomeV2Activity,
                    it.deviceServerId
                )
            }
            
            1 -> fragment.mBleTrackDeviceBean?.let {
                fragment.mConnectionDeviceViewModel.disconnect(it.bleDevice)
            }
        }
    }
}
