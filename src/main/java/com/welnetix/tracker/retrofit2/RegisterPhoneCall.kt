/*
 * Passes phone and password, in that order, to the service's two-argument register call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun registerPhoneCall(
    phone: String,
    password: String,
): BaseResponse<String> {
    return NetworkApi.service.register(phone, password)
}
