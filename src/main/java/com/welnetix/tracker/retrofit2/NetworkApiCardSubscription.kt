/*
 * Starts a card subscription by splitting a SetMealBean into its name, fee, period and plan id,
 * then sending those with the user, payer and device details to NetworkApi.service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SetMealBean

suspend fun cardSubscription(
    userId: String,
    paymentMethodNonce: String,
    firstName: String,
    lastName: String,
    setMealBean: SetMealBean,
    deviceId: String,
    username: String
): BaseResponse<String> {
    // Plan fields are mixed in with caller arguments, for example accountFee and period come after
    // deviceId, so this order must match the service signature.
    return NetworkApi.service
        .cardSubscription(
            userId,
            paymentMethodNonce,
            firstName,
            lastName,
            setMealBean.name,
            deviceId,
            setMealBean.accountFee,
            setMealBean.period,
            username,
            setMealBean.planId
        )
}
