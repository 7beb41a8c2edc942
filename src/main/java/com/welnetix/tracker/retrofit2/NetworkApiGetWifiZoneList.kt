package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.WiFiZoneListBean

/**
 * 描述 获取WiFi定位区域列表
 */
suspend fun getWifiZoneList(deviceId: String): BaseResponse<WiFiZoneListBean> =
    NetworkApi.service.getWifiZoneList(deviceId)
