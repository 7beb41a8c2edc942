/*
 * Defines the integer codes 0 to 4 for a device's connection state. The source-only IntDef lets
 * lint flag any annotated parameter, setter or field that is given another value.
 */
package com.welnetix.baselibrary.constant

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 连接状态
 */
@Target(AnnotationTarget.VALUE_PARAMETER,AnnotationTarget.PROPERTY_SETTER ,AnnotationTarget.FIELD)
@IntDef(value = [ConState.DISCONNECTED, ConState.CONNECTED, ConState.CONNECTING, ConState.CONNECTING_MAC,ConState.DEVICE_NOT_FOUND])
@Retention(AnnotationRetention.SOURCE)
annotation class ConState {
    /**
     * Any constant added here must also be listed in the IntDef array, or lint rejects it where
     * the annotation is used.
     */
    companion object {
        const val DISCONNECTED = 0//设备未连接,
        const val CONNECTED = 1//设备已连接,
        const val CONNECTING = 2//设备连接中-self
        const val CONNECTING_MAC = 3//设备连接中-mac
        const val DEVICE_NOT_FOUND = 4//未找到设备
    }
}
