/*
 * Holds one day's activity record for a device (steps, distance, calories, active time and counts)
 * plus averages and two optional lists of further records, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in exactly the same order and with the same types, since a Parcel carries no field names.
 * Nested lists are written and read by running the same two methods again for each element.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ActiveTimeBean(



        var activeId: String,       //步数记录id
        var activeTime: Int,     //活动时间 ,单位：分钟
        var goalTime: Int,  //目标时间
        var goal: Int,             //目标步数
        var calories: Double,  //卡路里
        var dayTime: String,    //日时间yyyy-MM-dd
        var deviceId: String,   //设备ID
        var distance: Double,   //公里
        var lickCounts: Int,  //舔水次数
        var persisted: Int, //是否当日得
        var scratchCounts: Int,//抓门次数
        var steps: Long,        //步数
        var timeZone: Int,                //系统当前时区
        var updateDate: String,    //系统同步时间
        var vomitCount: Int,  //呕吐次数
        var avgActiveTime: Int,
        var avgSleepTime: Int,
        var totalTimes: Int,
        var totalDistance: Double,
        var activeValue: String,
        var avgCalories: Int,
        var sevenDatas: List<ActiveTimeBean>?,
        var thirtyDatas: List<ActiveTimeBean>?


) : Parcelable {


    /**
     * Every string is empty, every number zero and both lists null, so the object can be made with
     * no arguments.
     */
    constructor() : this("", 0, 0, 0, 0.0, "", "", 0.0, 0, 0, 0, 0, 0, "", 0, 0, 0, 0, 0.0, "", 0, null, null)

    // Lists are read as a presence flag, then the size, then each element
    private constructor(parcel: Parcel) : this(


            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ActiveTimeBean>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ActiveTimeBean>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } }
            }
    ) {
    }

    /**
     * Writes in the same order as the primary constructor's parameters; moving or adding one line
     * without changing the reader shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {


        parcel.writeString(activeId)
        parcel.writeInt(activeTime)
        parcel.writeInt(goalTime)
        parcel.writeInt(goal)
        parcel.writeDouble(calories)
        parcel.writeString(dayTime)
        parcel.writeString(deviceId)
        parcel.writeDouble(distance)
        parcel.writeInt(lickCounts)
        parcel.writeInt(persisted)
        parcel.writeInt(scratchCounts)
        // Steps is the only Long, so the reader must call readLong at exactly this position.
        parcel.writeLong(steps)
        parcel.writeInt(timeZone)
        parcel.writeString(updateDate)
        parcel.writeInt(vomitCount)
        parcel.writeInt(avgActiveTime)
        parcel.writeInt(avgSleepTime)
        parcel.writeInt(totalTimes)
        parcel.writeDouble(totalDistance)
        parcel.writeString(activeValue)
        parcel.writeInt(avgCalories)
        // A null list writes just 0; an empty list writes 1 then size 0, so it reads back as an
        // empty list rather than null.
        if (sevenDatas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sevenDatas!!.size)
            for (i in sevenDatas!!) {
                // Each element also writes its own nested lists, so the reader's CREATOR call for
                // that element consumes exactly what this call produced.
                i.writeToParcel(parcel, flags)
            }
        }

        if (thirtyDatas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thirtyDatas!!.size)
            for (i in thirtyDatas!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this field named CREATOR; createFromParcel is the path
     * that reaches the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ActiveTimeBean> {
        override fun createFromParcel(parcel: Parcel): ActiveTimeBean {
            return ActiveTimeBean(parcel)
        }

        override fun newArray(size: Int): Array<ActiveTimeBean?> {
            return arrayOfNulls(size)
        }
    }


}
