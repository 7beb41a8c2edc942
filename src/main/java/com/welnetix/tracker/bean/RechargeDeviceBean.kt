/*
 * Holds one device's recharge and subscription details and lets them travel between Android
 * components through a Parcel. writeToParcel writes the fields in constructor order, putting a 0/1
 * marker before the nullable pet. Creator.createFromParcel reads them back in exactly that
 * sequence, and the exposed CREATOR is what Android looks up to rebuild the object. Any field
 * added, removed or reordered must be changed in both methods together, or every later value is
 * read from the wrong position.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable
import com.welnetix.tracker.constant.ConstantInt

data class RechargeDeviceBean(var deviceId: String,
                              var deviceOutId: String,
                              var payType: Int,
                              var orderId: String,
                              var subscriptionsId: String,
                              var overdueDate: String,
                              @ConstantInt
                              var subscriptionStatus: Int,
                              var pet: PetBean?,
                              // 剩余天数
                              var surplusDays: Int,
                              var addStatus: Int,
                              var orderStatus: Int,
                              var period: String,
                              var iccid: String) : Parcelable {

    /**
     * No-argument form gives empty strings, zero ints, no pet, and period "0".
     */
    constructor() : this("", "", 0, "", "", "", 0, null, 0, 0, 0, "0", "")

    class Creator : Parcelable.Creator<RechargeDeviceBean> {
        override fun createFromParcel(source: Parcel): RechargeDeviceBean {
            // Arguments are read in writeToParcel's order. The int before the pet picks between
            // null and parsing a PetBean. Each !! throws if a string was written as null.
            return RechargeDeviceBean(source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readInt(), if (source.readInt() == 0) null else PetBean.CREATOR.createFromParcel(source), source.readInt(), source.readInt(), source.readInt(), source.readString()!!, source.readString()!!)
        }

        // Returns an array of the requested size whose entries all start as null.
        override fun newArray(size: Int): Array<RechargeDeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeDeviceBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceOutId)
        dest.writeInt(payType)
        dest.writeString(orderId)
        dest.writeString(subscriptionsId)
        dest.writeString(overdueDate)
        dest.writeInt(subscriptionStatus)
        // A 0 means no pet follows; a 1 is followed by the pet's own fields. createFromParcel
        // checks this same int before it reads a PetBean.
        if (null == pet) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pet!!.writeToParcel(dest, flags)
        }
        // The fields after the optional pet block must stay in this order to match the reader.
        dest.writeInt(surplusDays)
        dest.writeInt(addStatus)
        dest.writeInt(orderStatus)
        dest.writeString(period)
        dest.writeString(iccid)
    }

}
