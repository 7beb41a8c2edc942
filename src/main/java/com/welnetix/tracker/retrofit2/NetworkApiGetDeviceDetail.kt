/*
 * Fetches one device's detail by passing its id to NetworkApi.service and returning the response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.DeviceDetailBean

internal suspend fun fetchDeviceDetail(deviceId: String): BaseResponse<DeviceDetailBean> =
    NetworkApi.service.getDeviceDetail(deviceId)
