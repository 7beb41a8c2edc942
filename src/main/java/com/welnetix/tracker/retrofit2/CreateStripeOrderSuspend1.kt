/*
 * Sends a Stripe order request whose fields come from a SubscriptionsOrderBean, suspending until
 * the service replies with a BaseResponse that wraps a PayResultBean.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean

/**
 * Bean fields are passed by position, so their order must match createStripeOrder's parameter
 * list; the third argument is always the literal 1 rather than a bean field.
 */
internal suspend fun SubscriptionsOrderBean.createStripeOrderSuspend1(): BaseResponse<PayResultBean> = NetworkApi.service.createStripeOrder(
    userId,
    deviceId,
    1,
    iccid,
    deviceOutId,
    username,
    mealName,
    mealDesc,
    mealId,
    mealPeriod,
    mealPrice,
    mealDiscountPrice,
    mealUnit,
    annualCareType,
    annualCarePrice,
    reactivation,
    reactivatePrice,
    totalAmountWithTax,
    planCategory,
    autoRenewPrice,
    tax,
    customerId,
    orderNum,
    isUpdateOrder,
    subscriptionId
)
