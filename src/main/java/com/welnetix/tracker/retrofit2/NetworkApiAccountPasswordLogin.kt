/*
 * Forwards phone and password to the network service's login call and returns its user-wrapped
 * response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

suspend fun accountPasswordLogin(phone: String, password: String): BaseResponse<UserBean> {
    return NetworkApi.service.accountPasswordLogin(phone, password)
}
