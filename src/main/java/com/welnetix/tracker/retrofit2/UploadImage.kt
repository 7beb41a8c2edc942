/*
 * Uploads one prepared multipart file part through the NetworkApi service and returns its
 * response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import okhttp3.MultipartBody

suspend fun NetworkApi.uploadImage(file: MultipartBody.Part): BaseResponse<String> {
    return service.uploadImage(file)
}
