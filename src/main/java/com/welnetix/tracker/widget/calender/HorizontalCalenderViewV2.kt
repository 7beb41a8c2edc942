/*
 * Makes two of the inherited calendar strip's operations public, selecting a date from outside and
 * styling the selected day, and forwards each call unchanged to the parent class.
 */
package com.welnetix.tracker.widget.calender

import android.content.Context
import android.util.AttributeSet

/**
 * 横向日历条，可从外部(日历弹框)选中日期，可设置选中日的背景和文字颜色
 */
class HorizontalCalenderViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalCalenderViewV1(context, attrs) {

    /**
     * month从1开始，选中后同点击一样回调
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        // Arguments pass through as given, so month stays 1-based here and is not converted.
        selectDate(year, month, day)
    }

    /**
     * 选中日(默认今天)的背景drawable和文字颜色资源
     */
    fun setTodaySelectionBgTextColor(bgRes: Int, textColorRes: Int) {
        setSelectStyle(bgRes, textColorRes)
    }
}
