/*
 * Holds one tracked device's map state (position, signal, battery, LED, zone flags, fences and
 * Wi-Fi zones) and moves it between Android components as a Parcelable. writeToParcel writes every
 * field into a Parcel in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order. The two nested lists are written as a presence flag, then a count, then each
 * element's own parcel form. Adding, removing or reordering a field means changing both methods
 * the same way.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class MapDeviceBean(
    var deviceId: String,
    var deviceOutId: String,
    var baseId: String,
    var inSafeZone: Int,
    var gpsSignal: Int,
    var batteryLevel: Int,
    var longitude: Double,
    var latitude: Double,
    var ledSwitch: Int,
    var gnssInterval: Int,
    var liveTime: Int,/*是否实时间隔时间*/
    var liveFlag: Int,
    var updateTime: Long,
    var latLonUpdateTime: Long,/*经纬度更新时间*/
    var lteSignal: Int,
    var deviceMacId: String,
    var deviceServerId: String,
    var powerSwitch: Int,//电源开关
    var inNoGoZone: Int,// 是否在禁区
    var speed: Float,//速度
    var inWifiZone: Int,//wifi区域
    var ledMode: Int,//灯模式
    var ledRedValue: Int,//灯红色
    var ledGreenValue: Int,//灯绿色
    var ledBlueValue: Int,//灯颜色蓝色
    var fences: List<FencesBean>?,
    var wifiZones: List<WiFiZoneBean>?,
    var startTime: String,
    var endTime: String

) : Parcelable {
    /**
     * Builds a blank device with empty strings, zero numbers and null lists. Both timestamps take
     * the current time when the object is created.
     */
    constructor() : this(
        "", "", "", 0,
        0, 0, 0.0, 0.0,
        0, 0,0,
        0, System.currentTimeMillis(),
        System.currentTimeMillis(),
        0, "",
        "", 0, 0,
        0.0F, 0, 0,
        0, 0,0,
        null, null,"",""
    )

    /**
     * Reads values back by position only, so every read must match the write at the same position
     * in writeToParcel. The String reads use !!, so they expect the non-null strings that
     * writeToParcel always writes.
     */
    companion object CREATOR : Parcelable.Creator<MapDeviceBean> {
        override fun createFromParcel(parcel: Parcel): MapDeviceBean {
            return MapDeviceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<FencesBean>(size).apply {
                        // The two ints read just before this are the presence flag and the count.
                        // For two fences the stream holds 1, 2 and then two FencesBean records,
                        // which are read back here in order.
                        repeat(size) {
                            add(FencesBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<WiFiZoneBean>(size).apply {
                        // Uses the same flag, count and records layout as the fences, but each
                        // element is rebuilt by WiFiZoneBean's creator.
                        repeat(size) {
                            add(WiFiZoneBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        // Returns an array of the requested size with every slot null, as Parcelable.Creator
        // requires.
        override fun newArray(size: Int): Array<MapDeviceBean?> {
            return arrayOfNulls(size)
        }

    }


    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceOutId)
        parcel.writeString(baseId)
        parcel.writeInt(inSafeZone)
        parcel.writeInt(gpsSignal)
        parcel.writeInt(batteryLevel)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeInt(ledSwitch)
        parcel.writeInt(gnssInterval)
        parcel.writeInt(liveTime)
        parcel.writeInt(liveFlag)
        parcel.writeLong(updateTime)
        parcel.writeLong(latLonUpdateTime)
        parcel.writeInt(lteSignal)
        parcel.writeString(deviceMacId)
        parcel.writeString(deviceServerId)
        parcel.writeInt(powerSwitch)
        parcel.writeInt(inNoGoZone)
        parcel.writeFloat(speed)
        parcel.writeInt(inWifiZone)
        parcel.writeInt(ledMode)
        parcel.writeInt(ledRedValue)
        parcel.writeInt(ledGreenValue)
        parcel.writeInt(ledBlueValue)
        // A null list is written as a single 0, while an empty list is written as 1, 0. This keeps
        // null and empty lists apart after a round trip.
        if (fences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fences?.size ?: 0)
            fences?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (wifiZones == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wifiZones?.size ?: 0)
            wifiZones?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These two strings come last in the stream, so createFromParcel must read them after both
        // lists.
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }
}
