/*
 * Suspending wrapper that passes circle fence fields straight to the shared service's update call
 * and returns its response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun updateCircleFence(
    deviceId: String,
    name: String,
    address: String,
    imgurl: String,
    isOn: Int,
    radius: Double,
    longitudeCenter: Double,
    latitudeCenter: Double,
    fenceType: Int,
    fenceNameType: Int,
    fenceId: String,
    ancillaryLatitude: Double,
    ancillaryLongitude: Double,
    ancillaryOtherLatitude: Double,
    ancillaryOtherLongitude: Double,
): BaseResponse<String> {
    // Arguments are positional, so their order must match the service declaration; the fixed 1
    // after latitudeCenter is not a caller choice.
    return NetworkApi.service.updateCircleFence(
        deviceId, name, address, imgurl, isOn, radius, longitudeCenter, latitudeCenter, 1, fenceType, fenceNameType, fenceId, ancillaryLatitude,
        ancillaryLongitude, ancillaryOtherLatitude, ancillaryOtherLongitude
    )
}
