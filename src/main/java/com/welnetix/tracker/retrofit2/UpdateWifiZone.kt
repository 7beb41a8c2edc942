/*
 * Forwards a Wi-Fi zone's id, device, name, address, network identifiers, coordinates and type to
 * the NetworkApi service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun NetworkApi.updateWifiZone(
    wifiZoneId: String, deviceId: String, wifiZoneName: String, address: String, wifiMac: String, wifiName: String, longitude: Double, latitude: Double, type: Int
): BaseResponse<String> {
    // Longitude comes before latitude, matching the parameter order.
    return service.updateWifiZone(wifiZoneId, deviceId, wifiZoneName, address, wifiMac, wifiName, longitude, latitude, type)
}
