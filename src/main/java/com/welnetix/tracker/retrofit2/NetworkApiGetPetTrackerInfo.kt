package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.MapDeviceBean

/**
 * 获取MAP_DEVICE_INFO详情
 */
suspend fun getPetTrackerInfo(deviceId: String): BaseResponse<MapDeviceBean> =
    NetworkApi.service.getPetTrackerInfo(deviceId)
