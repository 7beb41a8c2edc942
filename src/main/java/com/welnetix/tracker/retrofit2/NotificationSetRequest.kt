/*
 * Fetches the user's notification list and returns the service's wrapped response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.NotificationBean

suspend fun notificationSetRequest(userId: String): BaseResponse<List<NotificationBean>> = NetworkApi.service.getNotificationSet(userId)
