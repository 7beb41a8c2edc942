package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 获取恢复费用
 */
suspend fun getReactivationFee(orderId: String): BaseResponse<Double> =
    NetworkApi.service.getReactivationFee(orderId)
