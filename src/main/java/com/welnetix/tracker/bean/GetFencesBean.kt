/*
 * Holds a latitude and longitude plus two optional lists of fences, normal fences and no-go zones,
 * and converts them to and from an Android Parcel. writeToParcel writes the two doubles, then, for
 * each list, a presence flag, its size and every element through FencesBean's own writeToParcel.
 * Creator.createFromParcel reads these in exactly the same order, so both methods must be changed
 * together.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable

data class GetFencesBean (
    var latitude: Double, //纬度
    var longitude: Double, //经度
    var normalFenceList: MutableList<FencesBean>?, //电子栅栏
    var nogoFenceList: MutableList<FencesBean>? //禁区
):Parcelable{
    /**
     * The no-argument form gives 0.0 coordinates and null lists, which are written as flag 0 with
     * no size.
     */
    constructor() : this(0.0,0.0,null,null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // A null list writes only 0, while an empty list writes 1 and then size 0. The reader
        // therefore restores an empty list as empty, not as null.
        if (normalFenceList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val size: Int = normalFenceList!!.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                // Each element writes its fields inline, so the reader must read them back with
                // FencesBean.CREATOR in the same sequence.
                normalFenceList!![i].writeToParcel(parcel,flags)
            }
        }
        if (nogoFenceList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            val size: Int = nogoFenceList!!.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                nogoFenceList!![i].writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GetFencesBean> {
        override fun createFromParcel(parcel: Parcel): GetFencesBean {
            // The first double is latitude and the second is longitude, matching the write order.
            val readDouble = parcel.readDouble()
            val readDouble1 = parcel.readDouble()
            // each list is preceded by a null flag, then its size
            var fencesBeans: ArrayList<FencesBean>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<FencesBean>(count)
                for (i in 0 until count) {
                    list.add(FencesBean.CREATOR.createFromParcel(parcel))
                }
                fencesBeans = list
            }

            var nogoFencesBeans: ArrayList<FencesBean>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val list = ArrayList<FencesBean>(count)
                for (i in 0 until count) {
                    list.add(FencesBean.CREATOR.createFromParcel(parcel))
                }
                nogoFencesBeans = list
            }
            return GetFencesBean(readDouble,readDouble1,fencesBeans,nogoFencesBeans)
        }

        override fun newArray(size: Int): Array<GetFencesBean?> {
            return  arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFencesBean> = Creator()
    }
}
