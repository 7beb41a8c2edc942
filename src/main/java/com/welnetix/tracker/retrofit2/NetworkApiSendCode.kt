/*
 * Forwards phone and type to NetworkApi.service.sendCode and returns its response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun sendCodeRequest(phone: String,type :Int): BaseResponse<String> {
    return NetworkApi.service.sendCode(phone,type)
}
