/*
 * Carries one SIM plan price as a Parcelable data class. Its write and read methods must keep one
 * field order.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 电话卡套餐的规格和价格
 */
data class LKSimPriceBean(
    var currencySymbol: String,
    var discountPriceUSD: Double,//折后价格
    var orderPeriod: String,//订购时长(月)
    var autoRenewal: String//"0"不自动续费
) : Parcelable {

    /**
     * Uses empty strings and 0.0, so no property starts null.
     */
    constructor() : this("", 0.0, "", "")

    /**
     * The write order must match the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencySymbol)
        parcel.writeDouble(discountPriceUSD)
        parcel.writeString(orderPeriod)
        parcel.writeString(autoRenewal)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LKSimPriceBean> {
        /**
         * Reads in write order (string, double, string, string). Each !! throws if a string
         * arrives as null.
         */
        override fun createFromParcel(parcel: Parcel): LKSimPriceBean {
            return LKSimPriceBean(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<LKSimPriceBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LKSimPriceBean> = Creator()
    }
}
