/*
 * Carries one tracked history point for a device (coordinates, address, timestamp, status integers
 * and pet details) and lets it pass through an Android Parcel. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. CREATOR ties the two together for the
 * framework.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable
import com.welnetix.tracker.constant.ConstantInt

data class HistoryDataBean(
    var dayTime: String,
    var deviceId: String,
    var deviceInfoId: String,
    var historyPointId: String,
    var latitude: Double,
    var longitude: Double,
    var address: String,
    var positionMode: Int,
    var timeStamp: Long,
    var ledSwitch: Int,
    var gnssSignal: Int,
    var batteryLevel: Int,
    var lightMode: Int,
    @ConstantInt
    var inFance: Int,
    var petName: String,
    var petImgurl: String
):Parcelable{
    /**
     * Fills every field with an empty string or zero, so an instance can be built before its data
     * is known.
     */
    constructor() :this("","","","",0.0,0.0,"",0,0,0,0,0,0,0,"","")

    /**
     * Read order must mirror writeToParcel field by field. The !! makes a null string in the
     * parcel throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayTime)
        parcel.writeString(deviceId)
        parcel.writeString(deviceInfoId)
        parcel.writeString(historyPointId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(address)
        parcel.writeInt(positionMode)
        parcel.writeLong(timeStamp)
        parcel.writeInt(ledSwitch)
        parcel.writeInt(gnssSignal)
        parcel.writeInt(batteryLevel)
        parcel.writeInt(lightMode)
        parcel.writeInt(inFance)
        parcel.writeString(petName)
        parcel.writeString(petImgurl)
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryDataBean> {
        override fun createFromParcel(parcel: Parcel): HistoryDataBean {
            return HistoryDataBean(parcel)
        }

        override fun newArray(size: Int): Array<HistoryDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
