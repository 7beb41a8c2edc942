/*
 * Holds one family membership record: the emails, ids, invite date, status, relation, avatar and
 * user name. It is both a BaseDiffBean and Parcelable. isSameObject decides identity by familyId
 * alone, while hasSameContent compares only two fields. The parcel methods write and read the same
 * mixed sequence of strings and ints.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable
import com.welnetix.tracker.base.BaseDiffBean

data class FamilyBean(
    var acceptEmail: String,
    var deviceId: String,
    var familyId: String,
    var imgurl: String,
    var inviteDate: String,
    var sendEmail: String,
    var status: Int,
    var userId: String,
    var relation: Int,
    var avatar: Int,
    var userName: String
):BaseDiffBean(), Parcelable {

    /**
     * Strings start empty and status starts at 0, but relation and avatar start at 1.
     */
    constructor(): this("",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        1,
        1,
        "")

    override fun isSameObject(other: Any): Boolean {
        // The unchecked cast throws ClassCastException if other is not a FamilyBean;
        // hasSameContent does the same.
        other as FamilyBean
        return this.familyId == other.familyId
    }

    override fun hasSameContent(other: Any): Boolean {
        other as FamilyBean
        // Only imgurl and acceptEmail are compared. Two beans that differ only in status, userName
        // or relation count as having the same content.
        return other.imgurl == this.imgurl && other.acceptEmail == this.acceptEmail
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is six strings, then status, userId, relation, avatar and userName.
     * createFromParcel must read in exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acceptEmail)
        out.writeString(deviceId)
        out.writeString(familyId)
        out.writeString(imgurl)
        out.writeString(inviteDate)
        out.writeString(sendEmail)
        out.writeInt(status)
        out.writeString(userId)
        out.writeInt(relation)
        out.writeInt(avatar)
        out.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<FamilyBean> {
        override fun createFromParcel(parcel: Parcel): FamilyBean {
            return FamilyBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FamilyBean?> {
            return arrayOfNulls(size)
        }
    }
}
