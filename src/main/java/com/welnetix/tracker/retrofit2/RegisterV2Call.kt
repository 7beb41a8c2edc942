/*
 * Forwards email, password, userName and countryCode unchanged to the service's registerV2 call,
 * whose response body is a UserBean.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

suspend fun registerV2Call(
    email: String,
    password: String,
    userName: String,
    countryCode: String,
): BaseResponse<UserBean> {
    return NetworkApi.service.registerV2(email, password, userName, countryCode)
}
