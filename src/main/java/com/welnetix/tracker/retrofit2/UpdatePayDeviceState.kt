/*
 * Suspending wrapper passing device and user ids, in that order, to the service's pay device state
 * update.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun updatePayDeviceState(
    deviceId: String,
    userId: String,
): BaseResponse<String> {
    return NetworkApi.service.updatePayDeviceState(
        deviceId,
        userId
    )
}
