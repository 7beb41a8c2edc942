/*
 * Shows a date-only calendar that closes as soon as the user taps a day, handing that day to
 * mOnSelectListener. Unless future dates are allowed, initView limits selection to the span from
 * mMinYear to today. The month-change callback keeps the header label in step with the calendar,
 * and an optional start timestamp scrolls the view to that day. The arrow views page between
 * months, and the header opens a ShowYearMonthDialog that shares the same calendar view and
 * receives mMinYear.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogCalenderLayoutBinding
import com.haibin.calendarview.CalendarView
import java.util.Calendar

/**
 * A tap dismisses the dialog even when no listener is given; a calenderShowTimestamp of 0 or less
 * leaves the calendar on its starting month.
 */
class ShowCalenderDialog(context: Context, onSelectListener: OnSelectClickListener? = null, canSelectFutureDate:Boolean = false, calenderShowTimestamp:Long = 0,  minYear: Int = 2023) : BaseDialog<DialogCalenderLayoutBinding>(DialogCalenderLayoutBinding::inflate, context) {
    private var mShowYearMonthDialog: ShowYearMonthDialog? = null
    private var mShowMonth = 0
    private var mShowYear = 0
    private lateinit var mMonths: Array<String>
    private val mCanSelectFutureDate = canSelectFutureDate
    private val mOnSelectListener = onSelectListener
    private val mCalenderShowTimestamp = calenderShowTimestamp
    private val mMinYear: Int = minYear

    override fun initView() {
        mMonths = context.resources.getStringArray(R.array.array_month)
        mViewBinding.cvShowSelectCalender.apply {
            mShowYear = curYear
            mShowMonth = curMonth
            if(!mCanSelectFutureDate){
                val selectedDay = Calendar.getInstance()
                // Calendar.MONTH starts at 0 while the calendar view's months start at 1, hence
                // the +1 on the range's upper month.
                setRange(mMinYear, 1, 1, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH)+ 1, selectedDay.get(Calendar.DAY_OF_MONTH))
            }
            // Labels the starting month; the listener below only handles later month changes.
            updateMonthYear()

            setOnMonthChangeListener { year: Int, month: Int ->
                mShowMonth = month
                mShowYear = year
                updateMonthYear()
            }
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

                }
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                    // Selections that are not taps, such as the one scrollToCalendar makes in
                    // setSelectDate, return early, so only a real tap notifies the listener and
                    // closes the dialog.
                    if(!isClick){
                        return
                    }
                    mOnSelectListener?.onSelectClick(this@ShowCalenderDialog, calendar)
                    dismiss()
                }
            })
        }

        setSelectDate(mCalenderShowTimestamp)
        setOnClickListenerViews(
                mViewBinding.ivSelectCalendarMonthLeft,
                mViewBinding.ivSelectCalendarMonthRight,
                mViewBinding.tvSelectCalendarYearMonth,
        )
    }

    /**
     * A timestamp of 0 or less is ignored; otherwise it is read in local time and the month is
     * shifted by +1 before scrolling.
     */
    fun setSelectDate(showTimestamp: Long){
        if(showTimestamp > 0){
            val calendarShowTimeStamp = Calendar.getInstance().also { it.timeInMillis = showTimestamp  }
            mViewBinding.cvShowSelectCalender.scrollToCalendar(calendarShowTimeStamp.get(Calendar.YEAR),
                    calendarShowTimeStamp.get(Calendar.MONTH) + 1 ,
                    calendarShowTimeStamp.get(Calendar.DAY_OF_MONTH))
        }
    }

    private fun updateMonthYear() {
        // mShowMonth runs from 1 to 12, so month 12 of 2024 shows mMonths[11], a space, then 2024.
        val yearMonth: String = mMonths[mShowMonth - 1] + " " + mShowYear
        mViewBinding.tvSelectCalendarYearMonth.text = yearMonth
    }

    override fun onClick(v: View) {
        if (v == mViewBinding.tvSelectCalendarYearMonth) {
            if (mShowYearMonthDialog == null) {
                // Built once on the first header tap and then reused, with mMinYear passed along.
                mShowYearMonthDialog = ShowYearMonthDialog(context, mViewBinding.cvShowSelectCalender, mMinYear = mMinYear)
            }
            if (null != mShowYearMonthDialog) {
                mShowYearMonthDialog!!.show()
            }
        }else if(v == mViewBinding.ivSelectCalendarMonthLeft){
            mViewBinding.cvShowSelectCalender.scrollToPre(true)
        }else if(v == mViewBinding.ivSelectCalendarMonthRight){
            mViewBinding.cvShowSelectCalender.scrollToNext(true)
        }
    }
}
