/*
 * Forwards a device's outer id to NetworkApi.service and returns the recharge device response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.RechargeDeviceBean

internal suspend fun fetchIccId(deviceOutId: String): BaseResponse<RechargeDeviceBean> =
    NetworkApi.service.getIccId(deviceOutId)
