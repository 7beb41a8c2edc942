/*
 * Sends a one-off card payment for a plan to NetworkApi.service, passing every argument through
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun cardPayment(
    mealName: String,
    mealDays: Int,
    totalCost: String,
    paymentMethodNonce: String,
    deviceId: String
): BaseResponse<String> {
    // These arguments are positional, so their order must match the service method's parameter
    // order.
    return NetworkApi.service
        .cardPayment(
            mealName,
            mealDays,
            totalCost,
            paymentMethodNonce,
            deviceId
        )
}
