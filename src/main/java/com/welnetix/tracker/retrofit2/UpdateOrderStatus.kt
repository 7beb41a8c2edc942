/*
 * Suspending wrapper forwarding order id, status, device id and meal days by name to the service's
 * order status update, returning its response as is.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun updateOrderStatus(
    orderId: String,
    orderStatus: Int,
    deviceId: String,
    mealDays: Int,
): BaseResponse<String> {
    return NetworkApi.service.updateOrderStatus(
        orderId = orderId,
        orderStatus = orderStatus,
        deviceId = deviceId,
        mealDays = mealDays
    )
}
