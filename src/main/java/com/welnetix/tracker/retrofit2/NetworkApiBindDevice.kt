/*
 * Suspends while NetworkApi.service binds the device to the user and returns device details.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.DeviceDetailBean

/**
 * desc  ：绑定设备
 */
suspend fun bindDevice(userId: String, deviceOutId: String): BaseResponse<DeviceDetailBean> {
    // The third argument is always the fixed value 1.
    return NetworkApi.service
        .bindDevice(userId, deviceOutId, 1)
}
