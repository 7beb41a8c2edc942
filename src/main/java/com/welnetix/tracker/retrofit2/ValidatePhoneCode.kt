/*
 * Passes a phone number, code and integer type to the NetworkApi service's phone validation call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun NetworkApi.validatePhoneCode(phone: String, code: String, type: Int): BaseResponse<String> {
    return service.validatePhoneCode(phone, code, type)
}
