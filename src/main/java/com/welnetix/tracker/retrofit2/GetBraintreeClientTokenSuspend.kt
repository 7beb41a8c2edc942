/*
 * Fetches a Braintree client token with no arguments, returned as a PayResultBean inside a
 * BaseResponse.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PayResultBean

internal suspend fun getBraintreeClientTokenSuspend(): BaseResponse<PayResultBean> = NetworkApi.service.getBraintreeClientToken()
