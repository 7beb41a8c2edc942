package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * desc  ：取消stripe订阅
 * orderId          订单id
 * subscriptionId   订阅id
 * iccid            SIM卡号
 */
suspend fun cancelStripeSubscription(
    orderId: String,
    subscriptionId: String,
    iccid: String
): BaseResponse<String> {
    // Arguments are positional, so their order must match the service's parameter order.
    return NetworkApi.service
        .cancelStripeSubscription(orderId, subscriptionId, iccid)
}
