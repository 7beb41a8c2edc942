/*
 * Holds a partner code and an optional list of plan beans, and flattens them into an Android
 * Parcel. A presence flag tells a null list apart from an empty one. Each plan is written and read
 * in sequence through its own writeToParcel and CREATOR.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class LKSimListBean(
    var partnerCode: String,
    var planList: List<LKSimSetMealBean>?,
):Parcelable{
    constructor():this("",null)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // a non-zero flag means the list was written, followed by its size and items
        if (parcel.readInt()!=0){
            // This value is the item count written by writeToParcel: 3 means three plan beans
            // follow.
            val byteCount = parcel.readInt()
            mutableListOf<LKSimSetMealBean>().also {
                for (lkSimSetMealBean in 0 until byteCount){
                    val createFromParcel = LKSimSetMealBean.CREATOR.createFromParcel(parcel)
                    it.add(createFromParcel)
                }
            }
        }else{
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerCode)
        val planList = this.planList
        if (planList==null){
            // Zero marks a null list, while an empty list writes 1 and then size 0.
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(planList.size)
            planList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<LKSimListBean> {
        override fun createFromParcel(parcel: Parcel): LKSimListBean {
            return LKSimListBean(parcel)
        }

        override fun newArray(size: Int): Array<LKSimListBean?> {
            return arrayOfNulls(size)
        }
    }
}
