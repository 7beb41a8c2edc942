/*
 * Passes user, device, origin pet and assigned pet IDs in that order to the service's
 * assignOtherPet call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun assignOtherPet(
    userId: String,
    deviceId: String,
    originPetId: String,
    assignPetId: String
): BaseResponse<String> {
    return NetworkApi.service.assignOtherPet(userId, deviceId, originPetId, assignPetId)
}
