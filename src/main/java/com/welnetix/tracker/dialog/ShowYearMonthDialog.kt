/*
 * Lets the user pick a year and month with two number pickers and, on OK, scrolls the supplied
 * CalendarView to day 1 of that month. initView sets both pickers up and stores the current time
 * in mCalendar, which onValueChange reads later. So initView must run before any picker change
 * arrives. When future dates are not allowed, the month picker stops at the current month while
 * the current year is selected, and goes up to 12 for any other year.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogYearAndMonthLayoutBinding
import com.welnetix.tracker.util.ViewUtil
import com.haibin.calendarview.CalendarView
import java.util.Calendar

/**
 * 展示年月份的dialog
 */
class ShowYearMonthDialog(context: Context,
                          private val mCalendarView: CalendarView,
                          private val mCanSelectFutureDate: Boolean = false,
                          private val mMinYear: Int = 2023
) : BaseDialog<DialogYearAndMonthLayoutBinding>(DialogYearAndMonthLayoutBinding::inflate, context),
    NumberPicker.OnValueChangeListener {

    private lateinit var mMonths: Array<String>
    /**
     * Taken once in initView, so "now" stays fixed at the moment the dialog was set up.
     */
    private lateinit var mCalendar: Calendar

    override fun initView() {
        mMonths = context.resources.getStringArray(R.array.array_month)
        mCalendar = Calendar.getInstance()
        val year = mCalendar.get(Calendar.YEAR)
        // 不能选未来日期时,月份最大为当前月
        val maxMonth = if (mCanSelectFutureDate) 12 else mCalendar.get(Calendar.MONTH) + 1

        mViewBinding.run {
            // 设置年份的数字控件
            ViewUtil.instance.setNumberPickerAttributes(context, npDialogYear, mMinYear, year, year,
                16, valueChangeListener = this@ShowYearMonthDialog)
            // 设置月份的数字控件,最大显示12月
            ViewUtil.instance.setNumberPickerAttributes(context, npDialogMonth, 1,
                maxMonth, maxMonth,
                16, valueChangeListener = this@ShowYearMonthDialog)
            // The month labels are mapped from the picker's minimum of 1, so value 3 shows the
            // third label.
            npDialogMonth.displayedValues = mMonths
            // 设置监听事件
            setOnClickListenerViews(btnSelectYearMonthOk, btnSelectYearMonthCancel)
        }
    }

    override fun onClick(v: View) {
        mViewBinding.run {
            when {
                v === btnSelectYearMonthCancel -> {
                    dismiss()
                }
                v === btnSelectYearMonthOk -> {
                    // 日历滚动到选中的年月
                    val newYear = npDialogYear.value
                    val newMonth = npDialogMonth.value
                    // The picker value is already 1-based, so it goes to the calendar without any
                    // shift.
                    mCalendarView.scrollToCalendar(newYear, newMonth, 1, true)
                    dismiss()
                }
            }
        }
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        mViewBinding.run {
            // Only year changes affect the month range.
            if (picker !== npDialogYear) {
                return
            }

            if (!mCanSelectFutureDate) {
                // 截取未来的时间
                val maxMonth = mCalendar.get(Calendar.MONTH) + 1
                // For example, with today in March 2024, choosing 2024 limits months to 3, and
                // choosing 2023 allows 12.
                if (newVal == mCalendar.get(Calendar.YEAR)) {
                    npDialogMonth.maxValue = maxMonth
                } else {
                    npDialogMonth.maxValue = 12
                }
                // The labels are set again after each maxValue change so they match the new range.
                npDialogMonth.displayedValues = mMonths
            }
        }
    }
}
