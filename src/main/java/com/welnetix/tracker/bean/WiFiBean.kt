package com.welnetix.tracker.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from these constructor properties, so Bundles can carry it.
 */
@Parcelize
data class WiFiBean(//wifi数据实体类
    var id: Int,//wifi标识
    var name: String,//wifi名
    var mac: String,//组合唯一码
    var signal: Int//信号强度
    ) : Parcelable
