package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SleepTimeBean

/**
 * @Description: 按天获取睡眠情况
 */
suspend fun getSleepTimeByDay(
    deviceId: String,
    dayTime: String,
    petId: String
): BaseResponse<SleepTimeBean> =
    NetworkApi.service.getSleepTimeByDay(deviceId, dayTime, petId)
