/*
 * Pairs live history points with device map info; both fields may be null.
 */
package com.welnetix.tracker.bean

/**
 * 实时设备数据bean
 */
data class LiveDataBean(
    var livePoints: List<HistoryDataBean>?,
    var deviceInfo: MapDeviceBean?
) {

    constructor(): this(null, null)
}
