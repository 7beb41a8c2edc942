package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 描述 分享设备
 */
suspend fun inviteCN(
    userId: String,
    userName: String,
    deviceId: String,
    phone: String
): BaseResponse<String> =
    NetworkApi.service.inviteCN(userId, userName, deviceId, phone)
