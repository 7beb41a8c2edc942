/*
 * Returns the device list for a user and type exactly as NetworkApi.service gives it, with no
 * filtering here.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.DeviceBean

internal suspend fun fetchDeviceList(userId: String, type: Int): BaseResponse<List<DeviceBean>> =
    NetworkApi.service.getDeviceList(userId, type)
