/*
 * Passes encryptedData as given to the service's rsaDecodeTest call and returns its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun rsaDecodeTestCall(
    encryptedData: String,
): BaseResponse<String> {
    return NetworkApi.service.rsaDecodeTest(encryptedData)
}
