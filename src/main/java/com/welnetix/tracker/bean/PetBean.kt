/*
 * Holds one pet's profile as a bean that can be sent through a Parcel and compared in two ways.
 * writeToParcel and the Parcel constructor share one fixed field order, and CREATOR rebuilds
 * instances through that constructor. isSameObject matches on petId alone and hasSameContent on
 * six display fields, while equals and hashCode cover all seventeen fields.
 */
package com.welnetix.tracker.bean

import android.os.Parcel
import android.os.Parcelable
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseDiffBean

data class PetBean(
    var petId: String,
    var petName: String,
    var breed: String,
    var shared: Int,
    var petType: Int,
    var userId: String,
    var imgurl: String,
    var gender: Int,
    var birthdayDate: String,
    var createDate: String,
    var weight: Float,
    var height: Float,
    var labels: String,
    var deviceOutId: String,
    var macID: String,
    var mealType: Int,
    var deviceId: String
) : BaseDiffBean(), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong field. Each string read is asserted non-null, which
     * holds because every String property is non-null when it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Builds an empty pet with blank strings and zero numbers, except that petType and mealType
     * start at 1 and userId is read from MMKVUtil under the key "userId".
     */
    constructor() : this(
        "",
        "",
        "",
        0,
        1,
        MMKVUtil.getString("userId"),
        "",
        0,
        "",
        "",
        0f,
        0f,
        "",
        "",
        "",
        1,
        ""
    )

    override fun isSameObject(other: Any): Boolean {
        // The cast throws ClassCastException for anything other than a PetBean, so callers must
        // pass only PetBean instances.
        val otherObj = other as PetBean
        // Identity rests on petId alone, so two beans with equal petId count as the same item even
        // if every other field differs.
        return petId == otherObj.petId
    }

    override fun hasSameContent(other: Any): Boolean {
        val otherObj = other as PetBean
        // Only petName, imgurl, deviceOutId, breed, gender and birthdayDate are compared, so a
        // change in weight, height, labels or any other field still returns true.
        return petName == otherObj.petName
                && imgurl == otherObj.imgurl
                && deviceOutId == otherObj.deviceOutId
                && breed == otherObj.breed
                && (gender == otherObj.gender)
                && birthdayDate == otherObj.birthdayDate


    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(petId)
        parcel.writeString(petName)
        parcel.writeString(breed)
        parcel.writeInt(shared)
        parcel.writeInt(petType)
        parcel.writeString(userId)
        parcel.writeString(imgurl)
        parcel.writeInt(gender)
        parcel.writeString(birthdayDate)
        parcel.writeString(createDate)
        parcel.writeFloat(weight)
        parcel.writeFloat(height)
        parcel.writeString(labels)
        parcel.writeString(deviceOutId)
        parcel.writeString(macID)
        parcel.writeInt(mealType)
        parcel.writeString(deviceId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PetBean) return false

        if (petId != other.petId) return false
        if (petName != other.petName) return false
        if (breed != other.breed) return false
        if (shared != other.shared) return false
        if (petType != other.petType) return false
        if (userId != other.userId) return false
        if (imgurl != other.imgurl) return false
        if (gender != other.gender) return false
        if (birthdayDate != other.birthdayDate) return false
        if (createDate != other.createDate) return false
        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode below.
        if (weight.compareTo(other.weight) != 0) return false
        if (height.compareTo(other.height) != 0) return false
        if (labels != other.labels) return false
        if (deviceOutId != other.deviceOutId) return false
        if (macID != other.macID) return false
        if (mealType != other.mealType) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds all seventeen fields with the multiplier 31 in the same order as equals. Int
        // fields are added directly, and overflow wraps silently.
        var result = petId.hashCode()
        result = 31 * result + petName.hashCode()
        result = 31 * result + breed.hashCode()
        result = 31 * result + shared
        result = 31 * result + petType
        result = 31 * result + userId.hashCode()
        result = 31 * result + imgurl.hashCode()
        result = 31 * result + gender
        result = 31 * result + birthdayDate.hashCode()
        result = 31 * result + createDate.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + deviceOutId.hashCode()
        result = 31 * result + macID.hashCode()
        result = 31 * result + mealType
        result = 31 * result + deviceId.hashCode()
        return result
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as a static field on PetBean.
     */
    companion object CREATOR : Parcelable.Creator<PetBean> {
        override fun createFromParcel(parcel: Parcel): PetBean {
            return PetBean(parcel)
        }

        override fun newArray(size: Int): Array<PetBean?> {
            return arrayOfNulls(size)
        }
    }

}
