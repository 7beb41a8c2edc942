package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

/**
 * 描述 手机号登录
 */
suspend fun phoneLogin(phone: String, verificationCode: String): BaseResponse<UserBean> =
    NetworkApi.service.phoneLogin(phone, verificationCode)
