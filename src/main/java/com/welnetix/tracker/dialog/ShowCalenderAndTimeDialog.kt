/*
 * Lets the user pick a day on a calendar view plus an hour and minute on two number pickers, then
 * writes the result as formatted text into a caller-supplied TextView. initView loads the month
 * names and, unless future dates are allowed, limits the calendar to the span from mMinYear to
 * today. It also sets up the pickers and click views and applies the optional start timestamp. The
 * month-change callback keeps mShowYear, mShowMonth and the header label in step with the
 * calendar. Pressing OK rebuilds a date-time string from the selected day and the pickers, uses
 * now instead when future times are barred, updates the TextView, notifies mOkListener and
 * dismisses.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogCalenderAndTimeLayoutBinding
import com.welnetix.tracker.util.NumberPickerValueFill0Format
import com.welnetix.tracker.util.ViewUtil
import java.util.Calendar

/**
 * minYear only matters when canSelectFutureDate is false, because setRange is the only place it is
 * used; a calenderShowTimestamp of 0 or less leaves the calendar and pickers as they start.
 */
class ShowCalenderAndTimeDialog(context: Context, showCalenderTextView: TextView, okListener: OnOkClickListener? = null, format: String = "MMM d, yyyy | HH:mm", canSelectFutureDate:Boolean = false, calenderShowTimestamp:Long = 0,  minYear: Int = 2023) : BaseDialog<DialogCalenderAndTimeLayoutBinding>(DialogCalenderAndTimeLayoutBinding::inflate, context),
    NumberPicker.OnValueChangeListener {
    /**
     * Created on the first tap of the header label and reused on later taps.
     */
    private var mShowYearMonthDialog: ShowYearMonthDialog? = null
    /**
     * Month as reported by the calendar view, 1 to 12; updateMonthYear subtracts 1 to index
     * mMonths.
     */
    private var mShowMonth = 0
    private var mShowYear = 0
    /**
     * Filled from R.array.array_month in initView; it is indexed by month minus 1, so it needs an
     * entry for each of the 12 months.
     */
    private lateinit var mMonths: Array<String>
    private val mShowCalenderTextView:TextView = showCalenderTextView
    private val mCanSelectFutureDate = canSelectFutureDate
    private val mDateFormat =format
    private val mOkListener = okListener
    private val mMinYear: Int = minYear
    private val mCalenderShowTimestamp = calenderShowTimestamp

    override fun initView() {
        mMonths = context.resources.getStringArray(R.array.array_month)
        mViewBinding.llDialogCalenderLayout.cvShowSelectCalender.apply {
            mShowYear = curYear
            mShowMonth = curMonth
            if(!mCanSelectFutureDate){
                val selectedDay = Calendar.getInstance()
                // java.util.Calendar months start at 0 while the calendar view's start at 1, hence
                // the +1: in March Calendar.MONTH is 2, so the range ends at month 3 on today's
                // day.
                setRange(mMinYear, 1, 1, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH)+ 1, selectedDay.get(Calendar.DAY_OF_MONTH))
            }

            setOnMonthChangeListener { year: Int, month: Int ->
                mShowMonth = month
                mShowYear = year
                updateMonthYear()
            }
        }
        // The month-change listener only covers later changes; this call labels the month shown at
        // start.
        updateMonthYear()

        mViewBinding.npDialogCalenderHour.apply {
            // The hour picker spans 0 to 23, and this dialog is registered as its value-change
            // listener.
            ViewUtil.getInstance().setNumberPickerAttributes(
                this@ShowCalenderAndTimeDialog.context,
                this,
                0, 23,
                5,
                24,
                NumberPickerValueFill0Format(),
                this@ShowCalenderAndTimeDialog,
            )
        }

        mViewBinding.npDialogCalenderMin.apply {
            // Same setup as the hour picker, but spanning 0 to 59.
            ViewUtil.getInstance().setNumberPickerAttributes(
                this@ShowCalenderAndTimeDialog.context,
                this,
                0, 59,
                5,
                24,
                NumberPickerValueFill0Format(),
                this@ShowCalenderAndTimeDialog,
            )
        }
        // Runs after both pickers are configured, so the hour and minute from the timestamp fall
        // inside their 0..23 and 0..59 ranges.
        setSelectDate(mCalenderShowTimestamp)

        setOnClickListenerViews(
                mViewBinding.llDialogCalenderLayout.ivSelectCalendarMonthLeft,
                mViewBinding.llDialogCalenderLayout.ivSelectCalendarMonthRight,
                mViewBinding.btnSelectCalenderHourMinCancel,
                mViewBinding.btnSelectCalenderHourMinOk,
                mViewBinding.llDialogCalenderLayout.tvSelectCalendarYearMonth,
        )

    }

    /**
     * A timestamp of 0 or less is ignored. Otherwise it is split in local time: a stamp on day 5
     * of March at 14:30 scrolls to month 3 (Calendar.MONTH 2 plus 1), day 5, and sets the pickers
     * to 14 and 30.
     */
    fun setSelectDate(showTimestamp:Long){
        if(showTimestamp > 0){
            val calendarShowTimeStamp = Calendar.getInstance().also { it.timeInMillis = showTimestamp  }
            mViewBinding.llDialogCalenderLayout.cvShowSelectCalender.scrollToCalendar(calendarShowTimeStamp.get(Calendar.YEAR),
                calendarShowTimeStamp.get(Calendar.MONTH) + 1 ,
                calendarShowTimeStamp.get(Calendar.DAY_OF_MONTH))

            mViewBinding.npDialogCalenderHour.value = calendarShowTimeStamp.get(Calendar.HOUR_OF_DAY)
            mViewBinding.npDialogCalenderMin.value = calendarShowTimeStamp.get(Calendar.MINUTE)
        }
    }


    private fun updateMonthYear() {
        // For month 3 of 2024 this reads mMonths[2], a space, then 2024.
        val yearMonth: String = mMonths[mShowMonth - 1] + " " + mShowYear
        mViewBinding.llDialogCalenderLayout.tvSelectCalendarYearMonth.text = yearMonth
    }

    override fun onClick(v: View) {
        if (v == mViewBinding.llDialogCalenderLayout.tvSelectCalendarYearMonth) {
            if (mShowYearMonthDialog == null) {
                mShowYearMonthDialog = ShowYearMonthDialog(context, mViewBinding.llDialogCalenderLayout.cvShowSelectCalender)
            }
            if (null != mShowYearMonthDialog) {
                mShowYearMonthDialog!!.show()
            }
        }else if(v == mViewBinding.llDialogCalenderLayout.ivSelectCalendarMonthRight){
            mViewBinding.llDialogCalenderLayout.cvShowSelectCalender.scrollToNext(true)
        }else if(v == mViewBinding.llDialogCalenderLayout.ivSelectCalendarMonthLeft){
            mViewBinding.llDialogCalenderLayout.cvShowSelectCalender.scrollToPre(true)
        }else if(v == mViewBinding.btnSelectCalenderHourMinCancel){
            dismiss()
        }else if(v == mViewBinding.btnSelectCalenderHourMinOk){
            val selectCalendar = mViewBinding.llDialogCalenderLayout.cvShowSelectCalender.selectedCalendar
            val calendarClickTimeString = "${selectCalendar.year}-${selectCalendar.month}-${selectCalendar.day} ${Utils.fill2Digits(mViewBinding.npDialogCalenderHour.value)}:${Utils.fill2Digits(mViewBinding.npDialogCalenderMin.value)}:00"
            val calendarClickTimestamp = Utils.stringToTimestamp(calendarClickTimeString)
            val currentTime = System.currentTimeMillis()
            // Without future dates, any chosen moment later than now is shown as the current time
            // instead. This covers a later hour on today's date.
            if(!mCanSelectFutureDate && calendarClickTimestamp > currentTime){
                //如果用户选择超过现在的时间.
                mShowCalenderTextView.text = Utils.formatTime(currentTime, mDateFormat)
            }else{
                // Parses the same string with the yyyy-MM-dd HH:mm:ss pattern and reformats it
                // with mDateFormat for display.
                mShowCalenderTextView.text = Utils.stringToDate(calendarClickTimeString, "yyyy-MM-dd HH:mm:ss", mDateFormat)
            }
            // Called after the TextView is updated, so the listener sees the new text.
            if(mOkListener != null){
                mOkListener.onOkClick(this)
            }

            // Both the OK and the cancel path end by dismissing the dialog.
            dismiss()
        }


    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {

    }
}
