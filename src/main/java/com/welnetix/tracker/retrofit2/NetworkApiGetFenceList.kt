/*
 * Forwards a device id to NetworkApi.service and returns the fence list response as received.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.GetFencesBean

internal suspend fun fetchFenceList(deviceId: String): BaseResponse<GetFencesBean> =
    NetworkApi.service.getFenceList(deviceId)
