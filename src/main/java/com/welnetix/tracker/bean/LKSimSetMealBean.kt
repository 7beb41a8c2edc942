/*
 * Holds one SIM card plan's codes, texts, currency data and optional price list, and carries them
 * across an Android Parcel. writeToParcel writes the ten strings in declaration order, then a flag
 * for the price list, the list itself, then stripeCoupon. Creator.createFromParcel reads the
 * values back in exactly that order, so adding or moving a field means changing both sides
 * together. The CREATOR companion field is how Android rebuilds instances.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 电话卡套餐bean
 */
data class LKSimSetMealBean(
    var currency: String,
    var currencyId: String,
    var currencySymbol: String,
    var languageCode: String,
    var minOrderPeriod: String,
    var packageCode: String,
    var servicePlanCode: String,
    var servicePlanDetailsDesc: String,
    var servicePlanShortDesc: String,
    var servicePlanShowName: String,
    var specAndPriceList: List<LKSimPriceBean>?,
    var stripeCoupon: String
) : Parcelable {

    /**
     * The no-arg constructor sets every string to an empty string and leaves the price list null.
     */
    constructor() : this("", "", "", "", "",
        "", "", "", "", "",
        null, "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(currencyId)
        parcel.writeString(currencySymbol)
        parcel.writeString(languageCode)
        parcel.writeString(minOrderPeriod)
        parcel.writeString(packageCode)
        parcel.writeString(servicePlanCode)
        parcel.writeString(servicePlanDetailsDesc)
        parcel.writeString(servicePlanShortDesc)
        parcel.writeString(servicePlanShowName)
        // The leading int lets the reader tell a null list (0) from an empty one (1 followed by
        // size 0).
        if (specAndPriceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specAndPriceList!!.size)
            specAndPriceList!!.forEach {
                // Each price bean is written inline with no class name, so the reader must call
                // LKSimPriceBean.CREATOR directly for each one.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(stripeCoupon)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LKSimSetMealBean> {
        override fun createFromParcel(parcel: Parcel): LKSimSetMealBean {
            val currency = parcel.readString()
            val currencyId = parcel.readString()
            val currencySymbol = parcel.readString()
            val languageCode = parcel.readString()
            val minOrderPeriod = parcel.readString()
            val packageCode = parcel.readString()
            val servicePlanCode = parcel.readString()
            val servicePlanDetailsDesc = parcel.readString()
            val servicePlanShortDesc = parcel.readString()
            val servicePlanShowName = parcel.readString()
            val priceList =
                if (parcel.readInt() == 0) null else {
                    // For example, flag 1 and size 2 read two price beans back to back before
                    // stripeCoupon is read.
                    val size = parcel.readInt()
                    ArrayList<LKSimPriceBean>(size).apply {
                        repeat(size) {
                            add(LKSimPriceBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            val stripeCoupon = parcel.readString()

            // readString may return null, and each !! then throws NullPointerException.
            return LKSimSetMealBean(
                currency!!, currencyId!!, currencySymbol!!, languageCode!!,
                minOrderPeriod!!, packageCode!!, servicePlanCode!!,
                servicePlanDetailsDesc!!, servicePlanShortDesc!!,
                servicePlanShowName!!, priceList, stripeCoupon!!
            )
        }

        override fun newArray(size: Int): Array<LKSimSetMealBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LKSimSetMealBean> = Creator()
    }
}
