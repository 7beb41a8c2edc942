/*
 * Forwards phone and password to the service's resetNewPassword call, returning its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun resetNewPasswordCall(
    phone: String,
    password: String,
): BaseResponse<String> {
    return NetworkApi.service.resetNewPassword(phone, password)
}
