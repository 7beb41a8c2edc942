/*
 * Forwards userId and deviceId to unbindDevice and returns the service's response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun unbindDeviceRequest(userId: String,deviceId :String): BaseResponse<String> {
    return NetworkApi.service.unbindDevice(userId,deviceId)
}
