/*
 * Fetches one user's message list through the shared service, and any failure it throws reaches
 * the caller.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.MessageBean

suspend fun messageListRequest(userId: String): BaseResponse<List<MessageBean>> = NetworkApi.service.getMessageList(userId)
