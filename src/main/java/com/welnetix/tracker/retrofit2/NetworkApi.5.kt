/*
 * Wraps calls to the remote pet-tracker service behind suspend functions that each return a Kotlin
 * Result. Every method hands its arguments unchanged to the matching INetworkService method inside
 * getResult, inherited from BaseNetworkApi, which produces the Result. All methods share one
 * service instance created on first use, and no call depends on another having run first.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.FamilyPetBean
import com.welnetix.tracker.bean.PetAllInfoBean
import com.welnetix.tracker.bean.PetBean

class NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * The default Kotlin lazy is synchronized, so createService runs once, on the first call to
     * any method here, and every later call reuses that instance.
     */
    private val _service by lazy {
        createService(INetworkService::class.java)
    }

    /**
     * 更新pet信息
     */
    suspend fun updatePetInfo(
        userId: String,
        petName: String,
        breed: String,
        gender: Int,
        petType: Int,
        birthdayDate: String,
        petId: String,
        imgurl: String,
        weight: Float,
        height: Float,
        labels: String
    ): Result<String> {
        // Arguments are passed by position in the service's order; since most are Strings,
        // swapping two here would compile but send the wrong values.
        return getResult { _service.updatePetInfo(userId, petName, breed, gender, petType, birthdayDate, petId, imgurl, weight, height, labels) }
    }

    /**
     * 解绑device
     */
    suspend fun unbindPet(
        userId: String,
        deviceId: String,
        petId: String
    ): Result<String> {
        return getResult { _service.unbindPet(userId, deviceId, petId) }
    }

    /**
     * 绑定device
     */
    suspend fun bindPet(
        userId: String,
        deviceId: String,
        petId: String
    ): Result<String> {
        // Takes the same three Strings in the same order as unbindPet.
        return getResult { _service.bindPet(userId, deviceId, petId) }
    }

    /**
     * 获取pet信息
     */
    suspend fun getPetAllInfo(
        petId: String
    ): Result<PetAllInfoBean> {
        return getResult { _service.getPetAllInfo(petId) }
    }

    /**
     * 获取pet基本信息
     */
    suspend fun getPetInfo(
        petId: String
    ): Result<PetBean> {
        return getResult { _service.getPetInfo(petId) }
    }

    /**
     * 获取活动信息
     */
    suspend fun getPetActivityDetailInfo(
        petId: String,
        deviceId: String
    ): Result<ActiveTimeBean> {
        // petId goes before deviceId; both are Strings, so the compiler cannot catch a swap.
        return getResult { _service.getPetActivityDetailInfo(petId, deviceId) }
    }

    /**
     * 删除pet
     */
    suspend fun deletePet(
        userId: String,
        petId: String
    ): Result<String> {
        return getResult { _service.deletePet(userId, petId) }
    }

    /**
     * 获取family信息
     */
    suspend fun getFamilies(
        deviceId: String
    ): Result<FamilyPetBean> {
        return getResult { _service.getFamilies(deviceId) }
    }

    /**
     * 邀请
     */
    suspend fun invite(
        userId: String,
        userName: String,
        sendEmail: String,
        deviceId: String,
        acceptEmail: String,
        relation: Int,
        avatar: Int
    ): Result<String> {
        // relation and avatar are forwarded as given, with no range check here.
        return getResult { _service.invite(userId, userName, sendEmail, deviceId, acceptEmail, relation, avatar) }
    }

    /**
     * 邀请
     */
    suspend fun inviteCN(
        userId: String,
        userName: String,
        deviceId: String,
        phone: String
    ): Result<String> {
        // Unlike invite, this variant sends a phone number and no email addresses.
        return getResult { _service.inviteCN(userId, userName, deviceId, phone) }
    }

    /**
     * 删除家庭成员
     */
    suspend fun removeFamily(
        familyId: String
    ): Result<String> {
        // Identifies the member by familyId alone, with no userId.
        return getResult { _service.removeFamily(familyId) }
    }
}
