/*
 * Sends a phone number, verification code and wxId to the NetworkApi service, which answers with a
 * UserBean response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

suspend fun NetworkApi.wxBind(phone: String, verificationCode: String, wxId: String): BaseResponse<UserBean> {
    return service.wxBind(phone, verificationCode, wxId)
}
