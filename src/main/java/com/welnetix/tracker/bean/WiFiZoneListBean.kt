/*
 * Holds a coordinate pair with an optional, nullable list of Wi-Fi zones.
 */
package com.welnetix.tracker.bean

data class WiFiZoneListBean(var latitude:Double,var longitude:Double,var list:List<WiFiZoneBean>?)
