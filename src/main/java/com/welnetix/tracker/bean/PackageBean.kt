/*
 * Holds one plan's id, name, unit, category, period, prices, discount and flags, and lets Android
 * pass it between components through a Parcel. writeToParcel flattens the fields in a fixed order,
 * and the nested Creator reads them back in that same order to rebuild the object. CREATOR exposes
 * that reader to the framework.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class PackageBean(
    var mealId: String,
    var planName: String,
    var mealUnit: String,
    var planCategory: String,
    var period: Int,
    var popularType: Int,
    var discountedPrice: Double,
    var autoRenewPrice: Double,
    var planPrice: Double,
    var discount: Int,
    var active: Int,
    var selected: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mealId)
        parcel.writeString(planName)
        parcel.writeString(mealUnit)
        parcel.writeString(planCategory)
        parcel.writeInt(period)
        parcel.writeInt(popularType)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(autoRenewPrice)
        parcel.writeDouble(planPrice)
        parcel.writeInt(discount)
        parcel.writeInt(active)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and read back as true when
        // nonzero.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageBean> {
        override fun createFromParcel(parcel: Parcel): PackageBean {
            // Reads must follow writeToParcel's order exactly; reordering either side shifts every
            // later field.
            return PackageBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageBean> = Creator()
    }
}
