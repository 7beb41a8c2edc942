package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SubscriptionsOrderBean

/**
 * @Description: 获取历史订单信息
 */
suspend fun getSubscriptionsHistory(
    userId: String,
    deviceId: String
): BaseResponse<List<SubscriptionsOrderBean>> =
    NetworkApi.service.getSubscriptionsHistory(userId, deviceId)
