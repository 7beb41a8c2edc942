/*
 * Forwards seven subscription fields to NetworkApi.service.subscription, returning its
 * PayResultBean response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PayResultBean

suspend fun subscriptionRequest(
    feePackage: String,
    deviceId: String,
    accountFee: String,
    subscriptionFee: String,
    period: String,
    userId: String,
    username: String
): BaseResponse<PayResultBean> {
    // Arguments are passed by position, so their order here must match the service method's
    // parameter order.
    return NetworkApi.service.subscription(
       feePackage,
        deviceId,
        accountFee,
        subscriptionFee,
        period,
        userId,
        username
    )
}
