package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

/**
 * 描述 登录
 */
suspend fun login(email: String, password: String): BaseResponse<UserBean> =
    NetworkApi.service.login(email, password)
