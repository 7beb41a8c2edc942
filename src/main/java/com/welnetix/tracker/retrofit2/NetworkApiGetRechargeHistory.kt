package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.RechargeHistoryBean

/**
 * @Description: 设备充值历史
 */
suspend fun getRechargeHistory(deviceId: String): BaseResponse<List<RechargeHistoryBean>> =
    NetworkApi.service.getRechargeHistory(deviceId)
