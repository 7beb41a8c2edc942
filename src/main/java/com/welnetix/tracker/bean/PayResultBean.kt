/*
 * Carries a payment result between Android components by writing its eight fields into a Parcel
 * and rebuilding the object through CREATOR. writeToParcel and createFromParcel must keep the same
 * field order and types, or values land in the wrong fields.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class PayResultBean(var orderId: String, var tokenId: String, var url: String,
                         var surplusDays: Long, var expirationTime: String, var deviceOutId: String,
                         var deviceId: String,var isFirstRecharge:Boolean) : Parcelable {

    constructor() : this("","","",0,"", "", "",false)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(tokenId)
        parcel.writeString(url)
        parcel.writeLong(surplusDays)
        parcel.writeString(expirationTime)
        parcel.writeString(deviceOutId)
        parcel.writeString(deviceId)
        // The Boolean is written as an int, 1 for true and 0 for false, and any nonzero value
        // reads back as true.
        parcel.writeInt(if (isFirstRecharge) 1 else 0)
    }

    class Creator : Parcelable.Creator<PayResultBean> {
        override fun createFromParcel(parcel: Parcel): PayResultBean {
            // Fields are read in the order writeToParcel wrote them, and a null string read here
            // throws through !!.
            return PayResultBean(  parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!
                , parcel.readString()!!,parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PayResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResultBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
