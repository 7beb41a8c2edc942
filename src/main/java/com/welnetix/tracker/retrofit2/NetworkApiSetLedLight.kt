/*
 * Forwards deviceServerId, red, green, blue, lightMode and ledSwitch to setLedLight in that order,
 * returning its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setLedLightRequest(deviceServerId: String,red :Int,green :Int,blue :Int,lightMode :Int,ledSwitch :Int): BaseResponse<String> {
    return NetworkApi.service.setLedLight(deviceServerId,red,green,blue,lightMode,ledSwitch)
}
