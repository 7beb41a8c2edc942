/*
 * Holds one meal plan record with its fees, period, days and a selected flag, and lets Android
 * pass it between components inside a Parcel. writeToParcel and CREATOR.createFromParcel must use
 * the same field order and types, so a change to one needs the same change to the other.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

// 定义一个数据类SetMealBean，实现Parcelable接口
data class SetMealBean ( 
    var subscriptionFee : Double,

    var hotType : Int,

    var mealId : String,

    var name : String,

    var createdDate : String,

    var updateDate: String,

    var days : Int,

    var period : Float,

    var planId : String,

    var selected: Boolean,

    var accountFee: Double
): Parcelable {

    /**
     * No-argument constructor sets every field to zero, false or an empty string.
     */
    constructor() : this(
        0.0,
        0,
        "",
        "",
        "",
        "",
        0,
        0.0F,
        "",
        false,
        0.0
    ) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(subscriptionFee)
        parcel.writeInt(hotType)
        parcel.writeString(mealId)
        parcel.writeString(name)
        parcel.writeString(createdDate)
        parcel.writeString(updateDate)
        parcel.writeInt(days)
        parcel.writeFloat(period)
        parcel.writeString(planId)
        // Stored as the int 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeDouble(accountFee)
    }

    companion object CREATOR : Parcelable.Creator<SetMealBean> {
        /**
         * Reads the fields in the order writeToParcel wrote them; each !! throws if a string is
         * read back as null.
         */
        override fun createFromParcel(parcel: Parcel): SetMealBean {
            return SetMealBean(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SetMealBean?> {
            return arrayOfNulls(size)
        }
    }
}
