package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 描述 注销用户
 */
suspend fun logoff(userId: String): BaseResponse<String> =
    NetworkApi.service.logoff(userId)
