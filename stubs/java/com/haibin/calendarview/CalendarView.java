// Stands in for CalendarView (com.haibin.calendarview, not served here): a week bar over one month
// grid, paged month by month, with a selectable range and the select and month-change listeners.
// The grid is the MonthView subclass named by the layout's app:month_view attribute.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * Only the calls the app uses are here: there are no scheme dates, week view or multi-select
 * modes, which the library's CalendarView offers.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView mMonthView;
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mMinYear = 1971, mMinMonth = 1, mMinDay = 1;
    private int mMaxYear = 2055, mMaxMonth = 12, mMaxDay = 31;
    int mShowYear;
    int mShowMonth;
    Calendar mSelected;
    private OnCalendarSelectListener mOnCalendarSelectListener;
    private OnMonthChangeListener mOnMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mSelected = create(mCurYear, mCurMonth, mCurDay);

        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            TextView name = new TextView(context);
            name.setText(weekdays[i]);
            name.setGravity(Gravity.CENTER);
            weekBar.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonthView = createMonthView(context, attrs);
        mMonthView.mCalendarView = this;
        TypedArray accent = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mMonthView.mSelectedPaint.setColor(accent.getColor(0, 0xFF2196F3));
        accent.recycle();
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int monthViewAttr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        String className = null;
        if (monthViewAttr != 0) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{monthViewAttr});
            className = array.getString(0);
            array.recycle();
        }
        if (className == null) {
            return new PlainMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("month_view " + className, e);
        }
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        mMonthView.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mOnCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mOnMonthChangeListener = listener;
    }

    /** Shows the day's month and selects the day, unless it is out of range. */
    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /**
     * smoothScroll is ignored and the one month grid is simply redrawn, unlike the library, whose
     * month pager animates to the month when smoothScroll is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (!isInRange(year, month, day)) {
            return;
        }
        showMonth(year, month);
        select(create(year, month, day), false);
    }

    /**
     * smoothScroll is ignored here too, where the library swipes its month pager.
     */
    public void scrollToPre(boolean smoothScroll) {
        scrollMonths(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        scrollMonths(1);
    }

    /** Pages within the range; the new month's first day (today in this month) gets selected. */
    private void scrollMonths(int months) {
        int index = mShowYear * 12 + mShowMonth - 1 + months;
        if (index < mMinYear * 12 + mMinMonth - 1 || index > mMaxYear * 12 + mMaxMonth - 1) {
            return;
        }
        int year = index / 12;
        int month = index % 12 + 1;
        showMonth(year, month);
        int day = year == mCurYear && month == mCurMonth ? mCurDay : 1;
        if (isInRange(year, month, day)) {
            select(create(year, month, day), false);
        }
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar.getYear(), calendar.getMonth(), calendar.getDay())) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        showMonth(calendar.getYear(), calendar.getMonth());
        select(create(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    private void showMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        mMonthView.invalidate();
        if (mOnMonthChangeListener != null) {
            mOnMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mMonthView.invalidate();
        if (mOnCalendarSelectListener != null) {
            mOnCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    Calendar create(int year, int month, int day) {
        return new Calendar(year, month, day, year == mShowYear && month == mShowMonth,
                year == mCurYear && month == mCurMonth && day == mCurDay);
    }

    boolean isInRange(int year, int month, int day) {
        int date = (year * 100 + month) * 100 + day;
        return date >= (mMinYear * 100 + mMinMonth) * 100 + mMinDay
                && date <= (mMaxYear * 100 + mMaxMonth) * 100 + mMaxDay;
    }

    /** The grid used when the layout names no month_view: a dot behind the selected day. */
    private static final class PlainMonthView extends MonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
