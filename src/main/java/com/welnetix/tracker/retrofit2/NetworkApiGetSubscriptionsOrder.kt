package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SubscriptionsOrderBean

/**
 * @Description: 获取套餐续约列表
 */
suspend fun getSubscriptionsOrder(userId: String): BaseResponse<List<SubscriptionsOrderBean>> =
    NetworkApi.service.getSubscriptionsOrder(userId)
