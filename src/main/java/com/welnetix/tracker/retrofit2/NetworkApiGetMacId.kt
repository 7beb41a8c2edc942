package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

// 获取MAC ID
internal suspend fun fetchMacId(userId: String, deviceOutId: String): BaseResponse<String> =
    NetworkApi.service.getMacId(userId, deviceOutId)
