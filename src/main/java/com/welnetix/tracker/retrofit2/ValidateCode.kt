/*
 * Passes an email, code and integer type to the NetworkApi service's validation call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun NetworkApi.validateCode(email: String, emailCode: String, type: Int): BaseResponse<String> {
    return service.validateCode(email, emailCode, type)
}
