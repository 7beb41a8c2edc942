package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.LiveDataBean

/**
 * 获取实时位置信息
 */
suspend fun getPetLivePoint(deviceId: String, timeStamp: Long): BaseResponse<LiveDataBean> =
    NetworkApi.service.getPetLivePoint(deviceId, timeStamp)
