/*
 * Forwards userId, notificationType and status to setNotification and returns the service's
 * BaseResponse unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun setNotificationRequest(userId: String,notificationType :Int,status :Int): BaseResponse<String> {
    return NetworkApi.service.setNotification(userId,notificationType,status)
}
