package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.StripeSubscriptionPriceBean

/**
 * desc  ：创建用户接口
 * param       参数
 * userId      用户id
 * userName    用户名
 * email       用户邮箱
 */
suspend fun createCustomer(
    param: String,
    userId: String,
    userName: String,
    email: String
): BaseResponse<StripeSubscriptionPriceBean> {
    // The reply is typed StripeSubscriptionPriceBean. The four strings are passed positionally and
    // must keep this order.
    return NetworkApi.service
        .createCustomer(param, userId, userName, email)
}
