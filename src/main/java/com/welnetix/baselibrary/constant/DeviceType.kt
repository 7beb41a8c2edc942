/*
 * Declares device-type codes 1 and 2, with a source-only IntDef so that lint checks annotated
 * parameters and functions.
 */
package com.welnetix.baselibrary.constant

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 设备类型
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@IntDef(value = [DeviceType.TYPE_ONE, DeviceType.TYPE_TWO])
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceType {
    companion object {
        const val TYPE_ONE = 1//1.0版本
        const val TYPE_TWO = 2//2.0版本
    }
}
