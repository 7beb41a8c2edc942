/*
 * Defines contiguous integer codes 0 to 6 that name the layouts combining text, image and name
 * cells. Source-only retention means only lint checks annotated values against them.
 */
package com.welnetix.tracker.constant

import androidx.annotation.IntDef

/**
 * 多布局 item 主类型
 */
@IntDef(value = [MultipleEntity.TEXT,MultipleEntity.IMG,MultipleEntity.IMG_TEXT,MultipleEntity.IMG_IMG,MultipleEntity.IMG_TEXT_IMG,MultipleEntity.TEXT_TEXT_IMG,MultipleEntity.TEXT_NAME])
@Retention(AnnotationRetention.SOURCE)
annotation class MultipleEntity {
    companion object{
        const val TEXT = 0
        const val IMG = 1
        const val IMG_TEXT = 2
        const val IMG_IMG = 3
        const val IMG_TEXT_IMG = 4
        const val TEXT_TEXT_IMG = 5
        const val TEXT_NAME = 6
    }
}
