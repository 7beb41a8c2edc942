/*
 * Sends a user update to the NetworkApi service with five caller-supplied fields.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun NetworkApi.updateUser(
    email: String, userId: String, imgurl: String, username: String, countryCode: String
): BaseResponse<String> {
    // Three service arguments are fixed as empty strings or zero, so callers cannot set them.
    return service.updateUser("", email, 0, userId, imgurl, "", username, countryCode)
}
