/*
 * Customises a calendar month grid. A selected day gets a filled circle behind its number, and
 * each day's number is drawn with a paint chosen by selection, scheme, current day, month and
 * range. Scheme markers themselves are left undrawn.
 */
package com.welnetix.tracker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class MyMonthView(context: Context) : MonthView(context) {

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        mSelectedPaint.style = Paint.Style.FILL
        // The circle is centred in the cell with radius mItemWidth / 2.5, so it spans 80% of the
        // cell width.
        canvas.drawCircle(
            x + mItemWidth / 2f,
            y + mItemHeight / 2f,
            mItemWidth / 2.5f,
            mSelectedPaint
        )
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val inRange = isInRange(calendar)

        // Priority runs selected, then scheme, then plain. In the plain branch today wins over the
        // range check, and days outside the shown month or range fall back to
        // mOtherMonthTextPaint.
        if (isSelected) {
            //绘制选中的日子文本
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + y,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            //绘制是否有标记的日子文本
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + y,
                if (calendar.isCurrentMonth && inRange) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {

            //绘制月份中的日子文本
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                mTextBaseLine + y,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth && inRange) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
    }

    // No scheme marker is drawn
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }
}
