/*
 * Fetches an ActiveTimeBean for one device, day and pet through the service's getActiveTimeByDay.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.ActiveTimeBean

/**
 * dayTime is passed on as a String with no parsing here.
 */
internal suspend fun getActiveTimeByDaySuspend(deviceId: String,
                                               dayTime: String,
                                               petId: String): BaseResponse<ActiveTimeBean> = NetworkApi.service.getActiveTimeByDay(deviceId, dayTime, petId)
