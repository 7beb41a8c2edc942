/*
 * Fetches history records for one device between two times via NetworkApi.service; both bounds are
 * forwarded without any checks.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.HistoryDataBean

internal suspend fun fetchHistoryByDay(
    deviceId: String,
    fromTime: Long,
    toTime: Long,
): BaseResponse<List<HistoryDataBean>> = NetworkApi.service.getHistoryByDay(deviceId, fromTime, toTime)
