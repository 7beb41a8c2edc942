package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 描述 邀请接口
 */
suspend fun invite(
    userId: String,
    userName: String,
    sendEmail: String,
    deviceId: String,
    acceptEmail: String,
    relation: Int,
    avatar: Int
): BaseResponse<String> = NetworkApi.service.invite(
    userId, userName, sendEmail, deviceId, acceptEmail, relation, avatar
)
