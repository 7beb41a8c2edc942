/*
 * Forwards a subscription id and integer status to the NetworkApi service and returns its response
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun NetworkApi.updateSubscriptionStatus(subscriptionId: String, status: Int): BaseResponse<String> {
    return service.updateSubscriptionStatus(subscriptionId, status)
}
