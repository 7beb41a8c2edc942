/*
 * Forwards deviceInfoId and ledSwitch to NetworkApi.service.setLedSwitch and returns its response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setLedSwitchRequest(deviceInfoId: String,ledSwitch :Int): BaseResponse<String> {
    return NetworkApi.service.setLedSwitch(deviceInfoId,ledSwitch)
}
