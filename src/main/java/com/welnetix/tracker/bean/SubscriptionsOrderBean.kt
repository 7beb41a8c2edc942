/*
 * Carries one subscription order, with its device, plan, price, coupon, tax and payment fields, so
 * it can be passed between Android components as a Parcelable. writeToParcel writes the 40
 * properties in constructor order, and the nested Creator reads them back in that same order to
 * rebuild the object. The static CREATOR field exposes that Creator to the framework. The
 * no-argument constructor gives an empty order to fill in later.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a non-null var, and the Creator reads each String with !!, so a null string in
 * a parcel would make unparcelling throw.
 */
data class SubscriptionsOrderBean(
        var annualCarePrice: Double,
        var annualCareType: Int, // 针对设备的 type 0:保修续费,1:延保
        var couponCode: String,
        var couponPrice: Double,
        var createTime: String,
        var customerId: String,
        var deviceId: String,
        var deviceOutId: String,
        var enabled: Int,
        var id: String,
        var mealDesc: String,
        var mealId: String, // 对应价格计划中的 mealId 订阅id
        var mealName: String,
        var mealPeriod: Int, //0:按月-monthly 1:按年-yearly
        var mealPrice: Double,
        var mealDiscountPrice: Double, // 订阅套餐的折扣价格 type=1 的情况
        var orderNum: String,
        var orderStatus: Int,
        var payTime: String,
        var payType: Int,
        var planCategory: String,
        var planId: String,
        var priceId: String,
        var reactivatePrice: Double,
        var reactivation: Int, // 0:否 1:是
        var simId: String,
        var subscriptionId: String,
        var subscriptionStatus: Int, // 0-等待激活,1-运行中,2-取消
        var surplusDays: Long,
        var autoRenewPrice: Double,
        var tax: Double,
        var totalAmountWithTax: Double,
        var transactionId: String,
        var updateTime: String,
        var useCoupon: Int,  // 0:不使用 1:使用
        var userId: String,
        var mealUnit: String, // 订阅计费单位

        var username: String,
        var iccid: String,
        var isUpdateOrder: Int = 0 // 0否套餐变更的订单 1是套餐变更的订单
) : Parcelable {
    /**
     * Passes 40 positional defaults that line up with the primary constructor: every number is
     * zero and every String is empty. No field is left null, so an empty order can still be
     * written to a parcel.
     */
    constructor() : this(0.0, 0, "", 0.0, "", "", "", "", 0, "", "", "", "", 0, 0.0, 0.0, "", 0, "", 0, "", "", "",
            0.0, 0, "", "", 0, 0L, 0.0, 0.0, 0.0, "", "", 0, "", "", "", "", 0)

    /**
     * The order of these writes is the parcel format itself and must match createFromParcel call
     * by call. For example, moving mealPeriod after mealPrice here alone would make the reader
     * take the Double's bytes as an Int and shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(annualCarePrice)
        parcel.writeInt(annualCareType)
        parcel.writeString(couponCode)
        parcel.writeDouble(couponPrice)
        parcel.writeString(createTime)
        parcel.writeString(customerId)
        parcel.writeString(deviceId)
        parcel.writeString(deviceOutId)
        parcel.writeInt(enabled)
        parcel.writeString(id)
        parcel.writeString(mealDesc)
        parcel.writeString(mealId)
        parcel.writeString(mealName)
        parcel.writeInt(mealPeriod)
        parcel.writeDouble(mealPrice)
        parcel.writeDouble(mealDiscountPrice)
        parcel.writeString(orderNum)
        parcel.writeInt(orderStatus)
        parcel.writeString(payTime)
        parcel.writeInt(payType)
        parcel.writeString(planCategory)
        parcel.writeString(planId)
        parcel.writeString(priceId)
        parcel.writeDouble(reactivatePrice)
        parcel.writeInt(reactivation)
        parcel.writeString(simId)
        parcel.writeString(subscriptionId)
        parcel.writeInt(subscriptionStatus)
        // surplusDays is the only Long, and it must be read back with readLong at the same, 29th,
        // position.
        parcel.writeLong(surplusDays)
        parcel.writeDouble(autoRenewPrice)
        parcel.writeDouble(tax)
        parcel.writeDouble(totalAmountWithTax)
        parcel.writeString(transactionId)
        parcel.writeString(updateTime)
        parcel.writeInt(useCoupon)
        parcel.writeString(userId)
        parcel.writeString(mealUnit)
        parcel.writeString(username)
        parcel.writeString(iccid)
        // isUpdateOrder is written last, so it has to stay as the last read in the Creator.
        parcel.writeInt(isUpdateOrder)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A plain class rather than an object, so CREATOR below holds the one instance used for
     * unparcelling.
     */
    class Creator : Parcelable.Creator<SubscriptionsOrderBean> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsOrderBean {
            // The 40 reads are positional constructor arguments, so their order and types must
            // mirror writeToParcel exactly. Each readString()!! throws a NullPointerException if
            // the parcel held a null string at that spot.
            return SubscriptionsOrderBean(
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SubscriptionsOrderBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsOrderBean> = Creator()
    }
}
