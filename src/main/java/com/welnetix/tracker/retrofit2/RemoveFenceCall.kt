/*
 * Passes fenceId to the service's removeFence call and returns its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun removeFenceCall(
    fenceId: String,
): BaseResponse<String> {
    return NetworkApi.service.removeFence(fenceId)
}
