/*
 * Holds one tracker device's state as a mutable data class and overrides the two comparison hooks
 * from BaseDiffBean. Identity rests on deviceId alone, while content equality checks only a chosen
 * subset of fields.
 */
package com.welnetix.tracker.bean

import com.welnetix.tracker.base.BaseDiffBean

data class DeviceBean(
    var type: Int,
    var deviceName: String,
    var deviceOutId: String,
    var deviceId: String,
    var shared: Int,
    var batteryCapacity: Int,
    var ledSwitch: Int,
    var conState: Int,
    var macId: String,
    var deviceInfoId: String,
    var surplusDays: Int,
    var gnssSignal: Int,
    var lteSignal: Int,
    var turnOff: Int,
    var lightMode: Int,
    var pet: PetBean?
) : BaseDiffBean() {
    /**
     * The no-arg constructor fills every field with a blank value, except type, which starts at 1.
     */
    constructor() : this(
        type = 1,
        deviceName = "",
        deviceOutId = "",
        deviceId = "",
        shared = 0,
        batteryCapacity = 0,
        ledSwitch = 0,
        conState = 0,
        macId = "",
        deviceInfoId = "",
        surplusDays = 0,
        gnssSignal = 0,
        lteSignal = 0,
        turnOff = 0,
        lightMode = 0,
        pet = null
    )

    override fun isSameObject(other: Any): Boolean {
        val newData = other as DeviceBean
        // Two beans with the same deviceId are the same object even if their names or other fields
        // differ.
        return deviceId == newData.deviceId
    }

    override fun hasSameContent(other: Any): Boolean {
        val newData = other as DeviceBean
        // Changes to fields outside this list, such as deviceName, conState or lightMode, still
        // count as the same content; pet is compared with its equals.
        return newData.deviceOutId == deviceOutId &&
                newData.batteryCapacity == batteryCapacity &&
                newData.ledSwitch == ledSwitch &&
                newData.pet == pet &&
                newData.gnssSignal == gnssSignal &&
                newData.lteSignal == lteSignal
    }
}
