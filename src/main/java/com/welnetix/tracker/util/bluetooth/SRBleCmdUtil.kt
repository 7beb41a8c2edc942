/*
 * Builds command frames for a Bluetooth device as byte arrays. Most builders lay out a command
 * code, a read or write flag and any payload, then pass the bytes to getCrc8Cmd, which appends a
 * CRC-8 of everything before it. The single instance comes from a synchronized lazy property and
 * holds no state, so the builders can be called in any order.
 */
package com.welnetix.tracker.util.bluetooth

import android.text.TextUtils
import com.welnetix.tracker.bean.WiFiZoneBean
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode
import kotlin.experimental.xor

/**
 * 蓝牙指令管理类
 */
class SRBleCmdUtil private constructor(){
    companion object {
        const val CMD_READ = 0
        const val CMD_WRITE = 1
        @get:JvmName("instance") val instance: SRBleCmdUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SRBleCmdUtil()
        }
        fun getInstance() = instance
    }
    /**
     * 计算CRC8校验值
     */
    private fun calcCrc8(data: ByteArray): Byte {
        // Bitwise CRC-8 with an initial value of 0 and the reflected polynomial 0x8C, shifting
        // right one bit per round. byteToInt masks the byte to 0..255 first, so the shift brings
        // in zeros. For example, a crc of 0x81 shifts to 0x40, and 0x40 xor 0x8C gives 0xCC.
        var crc: Byte = 0
        for (b in data) {
            crc = crc.xor(b)
            for (i in 0..7) {
                crc = if ((byteToInt(crc) and 0x01) != 0) {
                    (byteToInt(crc) shr 1).toByte().xor(0x8C.toByte())
                } else {
                    (byteToInt(crc) shr 1).toByte()
                }
            }
        }
        return crc
    }
    /**
     * CRC8校验位获取
     */
    private fun getCrc8(arr: ByteArray): Byte {
        return calcCrc8(arr)
    }
    /**
     * 带CRC8校验的指令
     */
    private fun getCrc8Cmd(byteArray: ByteArray): ByteArray {
        // The frame grows by one trailing byte. For bindDevice the result is three bytes: 0x01,
        // 0x01 and the checksum of those two.
        return byteArray.plus(getCrc8(byteArray))
    }
    /**
     * Bind the device
     */
    fun bindDevice(): ByteArray {
        var byteArray = byteArrayOf()
        byteArray += 0x01.toByte()
        byteArray += 0x01.toByte()
        return getCrc8Cmd(byteArray)
    }
    /**
     * RGB light color
     */
    fun colorLight(readOrWrite: Int, red: Int, green: Int, blue: Int): ByteArray {
        var byteArray = byteArrayOf()
        byteArray += 0x02.toByte()
        byteArray += readOrWrite.toByte()
        byteArray += red.toByte()
        byteArray += green.toByte()
        byteArray += blue.toByte()
        return getCrc8Cmd(byteArray)
    }
    /**
     * RGB lamp status
     */
    fun colorState(readOrWrite: Int, state: Int): ByteArray {
        var byteArray = byteArrayOf()
        byteArray += 0x03.toByte()
        byteArray += readOrWrite.toByte()
        byteArray += state.toByte()
        return getCrc8Cmd(byteArray)
    }
    /**
     * 激活设备
     */
    fun activeDevice(): ByteArray {
        val byteArray = byteArrayOf(0x05.toByte(), CMD_WRITE.toByte())
        return getCrc8Cmd(byteArray)
    }
    /**
     * 关机
     */
    fun shutdownDevice(): ByteArray {
        val byteArray = byteArrayOf(0x04.toByte(), CMD_WRITE.toByte())
        return getCrc8Cmd(byteArray)
    }
    /**
     * 获取固件版本号
     */
    val firmwareVersion: ByteArray get() {
        val byteArray = byteArrayOf(0x09.toByte(), CMD_READ.toByte())
        return getCrc8Cmd(byteArray)
    }
    /**
     * 读取WiFi围栏列表
     */
    fun getWiFiZoneList(): ByteArray {
        val byteArray = byteArrayOf(0x0F.toByte(), CMD_READ.toByte())
        return getCrc8Cmd(byteArray)
    }
    /**
     * 设置WiFi区域
     */
    fun setWiFiZone(wiFiZoneBean: WiFiZoneBean): ByteArray {
        // An empty MAC yields an empty array with no checksum byte.
        if (TextUtils.isEmpty(wiFiZoneBean.wifiMac))
            return byteArrayOf()
        val tmpArr = wiFiZoneBean.wifiMac.split(":")
        var byteArray = byteArrayOf()
        //cmd
        byteArray += 0x10.toByte()
        //mode
        byteArray += 0x01.toByte()
        //mac
        tmpArr.forEach {
            // Each colon-separated piece loses its first two characters and the rest is read as
            // hex, so a piece of 0x1A becomes 26. Pieces of two characters or fewer, or with a
            // non-hex remainder, throw.
            val tmpHex = ("$it").substring(2)
            byteArray += tmpHex.toInt(16).toByte()
        }
        //longitude
        var tmpLong = (wiFiZoneBean.longitude * 1000000).toLong()
        byteArray += longTo4ByteArray(tmpLong)
        //latitude
        tmpLong = (wiFiZoneBean.latitude * 1000000).toLong()
        byteArray += longTo4ByteArray(tmpLong)

        return getCrc8Cmd(byteArray)
    }
    /**
     * 删除WiFi区域
     */
    fun deleteWiFiZone(wifiMac: String): ByteArray {
        if (TextUtils.isEmpty(wifiMac))
            return byteArrayOf()
        val tmpArr = wifiMac.split(":")
        var byteArray = byteArrayOf()
        //cmd
        byteArray += 0x11.toByte()
        //mode
        byteArray += 0x01.toByte()
        //mac
        tmpArr.forEach {
            val tmpHex = ("$it").substring(2)
            byteArray += tmpHex.toInt(16).toByte()
        }
        return getCrc8Cmd(byteArray)
    }
    /**
     * 设置时间和时区
     */
    fun setTime(): ByteArray {
        var byteArray = byteArrayOf(0x16.toByte(), CMD_WRITE.toByte())
        val timeArr = longTo4ByteArray(System.currentTimeMillis() / 1000)
        byteArray += timeArr
        //时区:当前时区的小时偏移加12
        val gmtValue = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000) + 12
        byteArray += (gmtValue and 0xFF).toByte()
        return getCrc8Cmd(byteArray)
    }

    /**
     * 传感器数据同步
     */
    fun setNotifySyncData(): ByteArray {
        // With no input bytes, calcCrc8 returns its start value of 0, so this command is the
        // single byte 0x00.
        val byteArray = byteArrayOf()
        return getCrc8Cmd(byteArray)
    }

    private fun longTo4ByteArray(n: Long): ByteArray {
        // Big-endian, keeping only the low 32 bits: 0x12345678 gives 0x12, 0x34, 0x56, 0x78.
        return byteArrayOf((n shr 24).toByte(), (n shr 16).toByte(), (n shr 8).toByte(), n.toByte())
    }
    /**
     * 字节转十进制
     */
    fun byteToInt(b: Byte): Int {
        //Java 总是把 byte 当做有符处理；我们可以通过将其和 0xFF 进行二进制与得到它的无符值
        return b.toInt() and 0xFF
    }
}
