/*
 * Suspending wrapper that forwards user, device and pet ids to the shared service's unbind call
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun unbindPet(
    userId: String,
    deviceId: String,
    petId: String
): BaseResponse<String> {
    return NetworkApi.service.unbindPet(
        userId = userId,
        deviceId = deviceId,
        petId = petId
    )
}
