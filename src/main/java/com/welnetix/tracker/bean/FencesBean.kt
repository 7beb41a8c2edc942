/*
 * Holds one geofence's settings and shape points and passes them between components as a
 * Parcelable. writeToParcel writes five strings, four ints and then 23 doubles in constructor
 * order. Creator.createFromParcel reads them back in that order into the primary constructor, so
 * adding or reordering a property needs the same change in both places and in the no-arg
 * constructor. startDrag is declared outside the constructor, so it is left out of the parcel and
 * also out of equals, hashCode and copy.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class FencesBean(
    var fenceId: String,
    var deviceId: String,
    var name: String,
    var address: String,
    var imgurl: String,
    var isOn: Int,//1 开启
    var fenceType: Int,//1 安全区 2 禁区
    var fenceShapeType: Int,//1 圆形 2 矩形 3 多边形
    var fenceNameType: Int,//安全区1-5 禁区6-8
    var radius: Double,
    var latitudeCenter: Double,
    var longitudeCenter: Double,
    var latitudeA: Double,
    var longitudeA: Double,
    var latitudeB: Double,
    var longitudeB: Double,
    var latitudeC: Double,
    var longitudeC: Double,
    var latitudeD: Double,
    var longitudeD: Double,
    var latitudeE: Double,
    var longitudeE: Double,
    var latitudeF: Double,
    var longitudeF: Double,
    var longDistance: Double,//矩形长
    var shortDistance: Double,//矩形宽
    var ancillaryLatitude: Double,//辅助坐标点
    var ancillaryLongitude: Double,
    var ancillaryOtherLatitude: Double,
    var ancillaryOtherLongitude: Double,
    var latitude: Double,//旧版围栏中心点
    var longitude: Double
) : Parcelable {

    /**
     * A new fence is an enabled circular safe zone of the first name type.
     */
    constructor() : this(
        "", "", "", "", "", 1, 1, 1, 1, 0.0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0
    )

    /**
     * 地图上正在拖动区域，不写入Parcel
     */
    var startDrag = false

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fenceId)
        out.writeString(deviceId)
        out.writeString(name)
        out.writeString(address)
        out.writeString(imgurl)
        out.writeInt(isOn)
        out.writeInt(fenceType)
        out.writeInt(fenceShapeType)
        out.writeInt(fenceNameType)
        // The doubles go through an array from radius to longitude. The 23 readDouble calls fill
        // the remaining constructor arguments positionally in that same order.
        for (value in doubleArrayOf(
            radius, latitudeCenter, longitudeCenter,
            latitudeA, longitudeA, latitudeB, longitudeB, latitudeC, longitudeC,
            latitudeD, longitudeD, latitudeE, longitudeE, latitudeF, longitudeF,
            longDistance, shortDistance,
            ancillaryLatitude, ancillaryLongitude, ancillaryOtherLatitude, ancillaryOtherLongitude,
            latitude, longitude
        )) {
            out.writeDouble(value)
        }
    }

    /**
     * Android reaches this through the CREATOR field below to rebuild a FencesBean from a parcel.
     */
    class Creator : Parcelable.Creator<FencesBean> {

        override fun createFromParcel(parcel: Parcel): FencesBean {
            // Arguments are read positionally: five strings, four ints, then 23 doubles. Each !!
            // throws if a string arrives as null. startDrag is not read, so the rebuilt copy
            // starts with it false.
            return FencesBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<FencesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FencesBean> = Creator()
    }
}
