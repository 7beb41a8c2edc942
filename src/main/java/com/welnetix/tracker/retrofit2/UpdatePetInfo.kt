/*
 * Suspending wrapper sending all pet profile fields to the service's update call and returning its
 * response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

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
    labels: String,
): BaseResponse<String> {
    // Order must match the service declaration, since swapped String arguments would still
    // compile.
    return NetworkApi.service.updatePetInfo(
        userId, petName, breed, gender, petType, birthdayDate, petId, imgurl, weight, height, labels
    )
}
