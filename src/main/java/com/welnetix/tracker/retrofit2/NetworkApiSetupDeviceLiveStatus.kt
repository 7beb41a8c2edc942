/*
 * Forwards deviceId and liveState to setupDeviceLiveStatus, always adding 0 as a third argument.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setupDeviceLiveStatusRequest(deviceId: String,liveState :Int): BaseResponse<String> {
    return NetworkApi.service.setupDeviceLiveStatus(deviceId,liveState,0)
}
