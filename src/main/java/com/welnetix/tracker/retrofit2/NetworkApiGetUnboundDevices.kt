package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.DeviceBean

/**
 * 描述 获取未绑定的设备列表
 */
suspend fun getUnboundDevices(userId: String): BaseResponse<List<DeviceBean>> =
    NetworkApi.service.getUnboundDevices(userId)
