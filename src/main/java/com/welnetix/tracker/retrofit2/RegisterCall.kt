/*
 * Forwards email, password and userName unchanged to the service's register call and returns its
 * response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun registerCall(
    email: String,
    password: String,
    userName: String,
): BaseResponse<String> {
    return NetworkApi.service.register(email, password, userName)
}
