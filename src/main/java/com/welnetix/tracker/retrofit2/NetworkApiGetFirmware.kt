/*
 * Requests firmware information by device name from NetworkApi.service; the name is passed through
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FirmwareBean

internal suspend fun fetchFirmware(deviceName: String): BaseResponse<FirmwareBean> =
    NetworkApi.service.getFirmware(deviceName)
