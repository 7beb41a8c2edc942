/*
 * Holds one device's id and eleven integer settings and readings (colour channels, GNSS, battery,
 * signal, LED and light values) as a mutable data class that can cross Android component
 * boundaries in a Parcel. writeToParcel writes the id string and then the ints in declaration
 * order, and createFromParcel reads them back in that same order, so any added or moved field must
 * change in both places.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceInfoBean(
    var deviceInfoId: String,
    var red: Int,
    var green: Int,
    var blue: Int,
    var gnssInterval: Int,
    var gnssSignal: Int,
    var batteryLevel: Int,
    var turnOff: Int,
    var ledSwitch: Int,
    var wifiSignal: Int,
    var lteSignal: Int,
    var lightMode:Int,
):Parcelable{

    /**
     * No-arg constructor gives an empty id and zero for every int field.
     */
    constructor(): this("",0,0,0,0,0,0,0,0,0,0,0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceInfoId)
        out.writeInt(red)
        out.writeInt(green)
        out.writeInt(blue)
        out.writeInt(gnssInterval)
        out.writeInt(gnssSignal)
        out.writeInt(batteryLevel)
        out.writeInt(turnOff)
        out.writeInt(ledSwitch)
        out.writeInt(wifiSignal)
        out.writeInt(lteSignal)
        out.writeInt(lightMode)
    }

    companion object CREATOR : Parcelable.Creator<DeviceInfoBean> {
        override fun createFromParcel(parcel: Parcel): DeviceInfoBean {
            // Arguments are read in the constructor's order, which is also the write order. A
            // mismatch would shift every later value into the wrong field without any error.
            return DeviceInfoBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
