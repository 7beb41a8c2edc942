/*
 * Mirrors assignOtherPet with roles swapped: the pet stays fixed while origin and assigned device
 * IDs are forwarded in order to the service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun assignOtherPetTracker(
    userId: String,
    petId: String,
    originDeviceId: String,
    assignDeviceId: String
): BaseResponse<String> {
    return NetworkApi.service.assignOtherPetTracker(
        userId,
        petId,
        originDeviceId,
        assignDeviceId
    )
}
