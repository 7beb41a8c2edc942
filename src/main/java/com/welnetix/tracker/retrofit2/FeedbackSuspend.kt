/*
 * Submits feedback by forwarding type, userId, content, imgurls and email unchanged to the
 * service's feedback call.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * type is the only Int parameter, and imgurls travels as one String.
 */
internal suspend fun feedbackSuspend(type: Int,
                                     userId: String,
                                     content: String,
                                     imgurls: String,
                                     email: String): BaseResponse<String> = NetworkApi.service.feedback(type,
    userId,
    content,
    imgurls,
    email)
