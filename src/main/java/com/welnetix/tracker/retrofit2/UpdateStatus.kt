/*
 * Suspending wrapper passing a device id and a status value to the service's status update.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun updateStatus(
    deviceId: String,
    addStatus: Int,
): BaseResponse<String> {
    return NetworkApi.service.updateStatus(deviceId, addStatus)
}
