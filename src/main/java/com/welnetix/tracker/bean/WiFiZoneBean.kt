/*
 * Describes one Wi-Fi zone tied to a device, with names, an address, a Wi-Fi MAC and name,
 * coordinates and a type. It can be sent in a Parcel: writeToParcel writes the nine fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. The CREATOR field
 * in the companion object exposes that Creator.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class WiFiZoneBean(
    var wifiZoneId: String,
    var deviceId: String,
    var wifiZoneName: String,
    var address: String,
    var wifiMac: String,
    var wifiName: String,
    var longitude: Double,
    var latitude: Double,
    var type: Int
) : Parcelable {

    /**
     * The no-argument form fills in empty strings, 0.0 coordinates and type 1.
     */
    constructor() : this("", "", "", "", "", "", 0.0, 0.0, 1)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes must match the reads in createFromParcel; swapping two writes of
     * the same kind would silently swap their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(wifiZoneId)
        out.writeString(deviceId)
        out.writeString(wifiZoneName)
        out.writeString(address)
        out.writeString(wifiMac)
        out.writeString(wifiName)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeInt(type)
    }

    class Creator : Parcelable.Creator<WiFiZoneBean> {

        override fun createFromParcel(parcel: Parcel): WiFiZoneBean {
            // Each !! throws a NullPointerException if the parcel holds a null string at that
            // position.
            return WiFiZoneBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WiFiZoneBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WiFiZoneBean> = Creator()
    }

}
