/*
 * Cancels a subscription by forwarding the order id, pay type and subscription id unchanged to
 * NetworkApi.service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * desc  ：取消订阅
 */
suspend fun cancelSubscriptions( orderId: String, payType: Int, subscriptionId: String): BaseResponse<String> {
    // Named arguments keep each value tied to its matching service parameter.
    return NetworkApi.service
        .cancelSubscriptions(orderId = orderId, payType = payType, subscriptionId= subscriptionId)
}
