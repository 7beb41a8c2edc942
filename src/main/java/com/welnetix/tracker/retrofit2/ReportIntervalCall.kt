/*
 * Forwards deviceInfoId and gnssInterval, with no range check, to the service's reportInterval
 * call and returns its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun reportIntervalCall(
    deviceInfoId: String,
    gnssInterval: Int,
): BaseResponse<String> {
    return NetworkApi.service.reportInterval(deviceInfoId, gnssInterval)
}
