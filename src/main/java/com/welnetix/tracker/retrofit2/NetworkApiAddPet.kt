/*
 * Registers a pet for a user by forwarding every profile field, unchanged and in the same order,
 * to the network service's add-pet call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetBean

suspend fun addPet(
    userId: String,
    petName: String,
    breed: String,
    gender: Int,
    petType: Int,
    birthdayDate: String,
    imgurl: String,
    weight: Float,
    height: Float,
    labels: String
): BaseResponse<PetBean> {
    val service = NetworkApi.service
    return service.addPet(
        userId,
        petName,
        breed,
        gender,
        petType,
        birthdayDate,
        imgurl,
        weight,
        height,
        labels
    )
}
