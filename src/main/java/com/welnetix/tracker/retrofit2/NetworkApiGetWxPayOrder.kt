package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.bean.WXPayOrderBean

/**
 * 描述 生成支付订单
 */
suspend fun getWxPayOrder(
    setMealBean: SetMealBean, deviceId: String, userId: String, username: String
): BaseResponse<WXPayOrderBean> = NetworkApi.service.getWxPayOrder(
    setMealBean.name,
    deviceId,
    setMealBean.accountFee,
    setMealBean.period,
    userId,
    username
)
