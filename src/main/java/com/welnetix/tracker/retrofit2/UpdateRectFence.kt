/*
 * Suspending wrapper that forwards rectangle fence fields to the service's update call: four
 * corners A to D, the center and two distances.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun updateRectFence(
    deviceId: String,
    name: String,
    address: String,
    imgurl: String,
    isOn: Int,
    fenceType: Int,
    fenceNameType: Int,
    fenceId: String,
    longitudeA: Double,
    latitudeA: Double,
    longitudeB: Double,
    latitudeB: Double,
    longitudeC: Double,
    latitudeC: Double,
    longitudeD: Double,
    latitudeD: Double,
    longitudeCenter: Double,
    latitudeCenter: Double,
    longDistance: Double,
    shortDistance: Double
): BaseResponse<String> {
    // Positional order must match the service declaration; a fixed 2 sits in the sixth slot,
    // between isOn and fenceType, independent of the caller.
    return NetworkApi.service.updateRectFence(
        deviceId, name, address, imgurl, isOn, 2, fenceType,
        fenceNameType, fenceId, longitudeA, latitudeA, longitudeB, latitudeB,
        longitudeC, latitudeC, longitudeD, latitudeD, longitudeCenter,
        latitudeCenter, longDistance, shortDistance
    )
}
