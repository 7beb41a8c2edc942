package com.welnetix.tracker.bean

import com.clj.fastble.data.BleDevice

data class BleTrackDeviceBean(
    // bluetooth MAC address
    var mac: String,
    // Bluetooth device
    var bleDevice: BleDevice?,
    // connect state
    var conState: Int
) {

    /**
     * Placeholder with an empty MAC, no device and conState 0.
     */
    constructor() : this("", null, 0)

}
