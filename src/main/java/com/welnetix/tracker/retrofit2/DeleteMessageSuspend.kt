/*
 * Deletes messages by passing the messageIds string straight to the service's deleteMessage.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

internal suspend fun deleteMessageSuspend(messageIds: String): BaseResponse<String> = NetworkApi.service.deleteMessage(messageIds)
