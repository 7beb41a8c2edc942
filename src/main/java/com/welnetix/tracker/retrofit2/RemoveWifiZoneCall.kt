/*
 * Passes wifiZoneId to the service's removeWifiZone call and returns its response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun removeWifiZoneCall(
    wifiZoneId: String,
): BaseResponse<String> {
    return NetworkApi.service.removeWifiZone(wifiZoneId)
}
