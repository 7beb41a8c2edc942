/*
 * Forwards email and the integer type unchanged to the service's getVerificationCode call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun requestVerificationCodeCall(
    email: String,
    type: Int,
): BaseResponse<String> {
    return NetworkApi.service.getVerificationCode(email, type)
}
