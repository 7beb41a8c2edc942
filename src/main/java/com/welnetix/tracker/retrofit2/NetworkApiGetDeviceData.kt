/*
 * Passes the device, day and pet identifiers straight to NetworkApi.service and returns its
 * HomeDataBean response as received.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.HomeDataBean

internal suspend fun fetchDeviceData(
    deviceId: String,
    dayTime: String,
    petId: String,
): BaseResponse<HomeDataBean> = NetworkApi.service.getDeviceData(deviceId, dayTime, petId)
