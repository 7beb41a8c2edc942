/*
 * Forwards deviceId and liveTime to setLiveTime and returns the service's response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setLiveTimeRequest(deviceId: String,liveTime :Int): BaseResponse<String> {
    return NetworkApi.service.setLiveTime(deviceId,liveTime)
}
