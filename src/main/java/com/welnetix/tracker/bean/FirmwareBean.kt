/*
 * Holds one firmware upgrade package's device name, version, remark, file name, download URL, mac
 * and size.
 */
package com.welnetix.tracker.bean

data class FirmwareBean (
    var deviceName: String, //设备名称
    var version: String, // 版本号
    var remark: String, // 备注
    var fileName: String, // 固件升级包的文件名
    var firmwareUrl: String, // 固件升级包的下载url
    var mac: String,
    var firmwareSize: String
)
