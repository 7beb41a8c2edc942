/*
 * Pairs a BLE device with a received byte payload and a mac string, using equality that compares
 * the payload by its bytes rather than by array reference.
 */
package com.welnetix.tracker.bean

import com.clj.fastble.data.BleDevice

data class ReceiveDeviceData(
    var bleDevice: BleDevice?,
    var data: ByteArray?,
    var mac: String
) {
    constructor() : this(null, null, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveDeviceData) return false

        if (bleDevice != other.bleDevice) return false
        // contentEquals treats two null arrays as equal.
        if (!data.contentEquals(other.data)) return false
        if (mac != other.mac) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bleDevice?.hashCode() ?: 0
        result = 31 * result + (data?.contentHashCode() ?: 0)
        result = 31 * result + mac.hashCode()
        return result
    }

}
