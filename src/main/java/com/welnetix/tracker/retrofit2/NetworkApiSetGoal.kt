/*
 * Suspending call that passes deviceId and goalTime to setGoal, returning the service's response
 * as is.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setGoalRequest(deviceId: String,goalTime :Int): BaseResponse<String> {
    return NetworkApi.service.setGoal(deviceId,goalTime)
}
