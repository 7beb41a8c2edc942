/*
 * Wraps a list of WiFiBean entries in one object.
 */
package com.welnetix.tracker.bean

data class WiFiBleListBean(//wifi列表数据实体类
    var wifi: List<WiFiBean>
)
