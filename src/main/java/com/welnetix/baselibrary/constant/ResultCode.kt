/*
 * Holds five plain integer codes, 1 through 5, for activity request and result codes. A
 * source-retained IntDef lets lint warn when an annotated parameter or function receives any other
 * number.
 */
package com.welnetix.baselibrary.constant

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 跳转的requestCode resultCode
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@IntDef(value = [ResultCode.ResultCode_1, ResultCode.ResultCode_2,ResultCode.ResultCode_3,ResultCode.ResultCode_4,ResultCode.ResultCode_5])
@Retention(AnnotationRetention.SOURCE)
annotation class ResultCode {
    companion object {
        /**
         * The values carry no meaning of their own, so callers decide what each code stands for.
         */
        const val ResultCode_1 = 1
        const val ResultCode_2 = 2
        const val ResultCode_3 = 3
        const val ResultCode_4 = 4
        const val ResultCode_5 = 5
    }
}
