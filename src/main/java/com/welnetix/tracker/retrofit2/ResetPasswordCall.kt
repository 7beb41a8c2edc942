/*
 * Forwards email and password to the service's resetPassword call, returning its response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun resetPasswordCall(
    email: String,
    password: String,
): BaseResponse<String> {
    return NetworkApi.service.resetPassword(email, password)
}
