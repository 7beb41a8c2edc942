/*
 * Passes the device id to the shared service and returns its map-status response unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.MapDeviceBean

suspend fun mapDeviceStatusRequest(deviceId: String): BaseResponse<MapDeviceBean> = NetworkApi.service.getMapDeviceStatus(deviceId)
