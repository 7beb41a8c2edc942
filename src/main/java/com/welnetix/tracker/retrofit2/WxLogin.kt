/*
 * Sends a single code to the NetworkApi service and returns its UserBean response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.UserBean

suspend fun NetworkApi.wxLogin(code: String): BaseResponse<UserBean> {
    return service.wxLogin(code)
}
