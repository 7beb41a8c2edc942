/*
 * Requests an Alipay order for a plan described by a SetMealBean, returning the server's
 * AlipayOrderBean inside a BaseResponse.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.AlipayOrderBean
import com.welnetix.tracker.bean.SetMealBean

/**
 * Only name, accountFee and period are read from setMealBean, and they are mixed with deviceId,
 * userId and username in the order the service call expects.
 */
internal suspend fun getAlipayOrderSuspend(setMealBean: SetMealBean,
                                           deviceId: String,
                                           userId: String,
                                           username: String): BaseResponse<AlipayOrderBean> = NetworkApi.service.getAlipayOrder(
    setMealBean.name,
    deviceId,
    setMealBean.accountFee,
    setMealBean.period,
    userId,
    username)
