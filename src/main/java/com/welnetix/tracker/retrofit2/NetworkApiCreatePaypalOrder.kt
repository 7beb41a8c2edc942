/*
 * Creates a PayPal order by unpacking a SubscriptionsOrderBean field by field into the positional
 * arguments of NetworkApi.service.createPaypalOrder and returning its PayResultBean response. Only
 * two arguments do not come from the bean: a fixed 2 in third position and a constant empty string
 * after tax.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean

/**
 * thisApply is only read here, and every other value sent comes from its fields.
 */
suspend fun createPaypalOrder(thisApply: SubscriptionsOrderBean): BaseResponse<PayResultBean> {
    // All arguments are positional, so adding or reordering one here shifts every later parameter.
    return NetworkApi.service
        .createPaypalOrder(
            thisApply.userId,
            thisApply.deviceId,
            2,
            thisApply.iccid,
            thisApply.deviceOutId,
            thisApply.username,
            thisApply.mealName,
            thisApply.mealDesc,
            thisApply.mealId,
            thisApply.mealPeriod,
            thisApply.mealPrice,
            thisApply.mealDiscountPrice,
            thisApply.mealUnit,
            thisApply.annualCareType,
            thisApply.annualCarePrice,
            thisApply.reactivation,
            thisApply.reactivatePrice,
            thisApply.totalAmountWithTax,
            thisApply.planCategory,
            thisApply.autoRenewPrice,
            thisApply.tax,
            "",
            thisApply.orderNum,
            thisApply.isUpdateOrder,
            thisApply.subscriptionId
        )
}
