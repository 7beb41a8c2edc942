/*
 * Forwards a device's Wi-Fi zone name, address, MAC, Wi-Fi name, longitude then latitude, and type
 * to the service's add call unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun addWifiZone(
    deviceId: String,
    wifiZoneName: String,
    address: String,
    wifiMac: String,
    wifiName: String,
    longitude: Double,
    latitude: Double,
    type: Int
): BaseResponse<String> {
    val service = NetworkApi.service
    return service.addWifiZone(
        deviceId,
        wifiZoneName,
        address,
        wifiMac,
        wifiName,
        longitude,
        latitude,
        type
    )
}
