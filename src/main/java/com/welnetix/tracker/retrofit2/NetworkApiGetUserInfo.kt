package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserInfoBean

/**
 * 描述 获取用户信息
 */
suspend fun getUserInfo(userId: String): BaseResponse<UserInfoBean> =
    NetworkApi.service.getUserInfo(userId)
