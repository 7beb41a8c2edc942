/*
 * Passes familyId to the service's removeFamily call and returns its response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun removeFamilyCall(
    familyId: String,
): BaseResponse<String> {
    return NetworkApi.service.removeFamily(familyId)
}
