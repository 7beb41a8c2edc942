/*
 * Carries one device's detail view: ids, optional pet and info, and fence and family counts.
 * @Parcelize generates the Parcelable code from the constructor properties.
 */
package com.welnetix.tracker.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceDetailBean(
    var deviceOutId: String,
    var deviceId: String,
    var macId: String,
    var pet: PetBean?,
    var fenceCount: Int,
    var surplusDays: Int,
    var familieCount: Int,
    var deviceInfo: DeviceInfoBean?
) : Parcelable {
    /**
     * The no-arg constructor gives empty strings, zero counts and null pet and deviceInfo.
     */
    constructor() : this(
        deviceOutId = "",
        deviceId = "",
        macId = "",
        pet = null,
        fenceCount = 0,
        surplusDays = 0,
        familieCount = 0,
        deviceInfo = null
    )
}
