/*
 * Forwards deviceInfoId and turnOff to NetworkApi.service.turnoff and returns its response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun turnoffRequest(deviceInfoId: String,turnOff :Int): BaseResponse<String> {
    return NetworkApi.service.turnoff(deviceInfoId,turnOff)
}
