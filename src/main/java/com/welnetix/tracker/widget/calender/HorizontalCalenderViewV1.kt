/*
 * Horizontal strip of every day from January 1 of MIN_YEAR through today, built once at
 * construction into mDayList and shown by the inner DayAdapter. mSelectPos marks the highlighted
 * day. It starts at today and changes on a tap or through selectDate; each change rebinds the old
 * and new rows and calls the listener. The year and month labels follow the first visible day
 * while scrolling, or the selected day after a selection in code. Subclasses can restyle the
 * selection and select dates.
 */
package com.welnetix.tracker.widget.calender

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.databinding.HorizontalCalenderViewBinding
import com.welnetix.tracker.databinding.ItemHorizontalCalenderDayBinding
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * 横向日历条：从[MIN_YEAR]年1月1日到今天，默认选中今天，顶部显示当前可见的年月，点击某天回调
 */
open class HorizontalCalenderViewV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * month从1开始，weekIndex为Calendar.DAY_OF_WEEK，isCurrent表示今天
     */
    data class CalenderDay(
        val year: Int,
        val month: Int,
        val day: Int,
        val weekIndex: Int,
        val isCurrent: Boolean
    )

    private val mViewBinding =
        HorizontalCalenderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val mDayList: MutableList<CalenderDay> = ArrayList()
    /**
     * shortWeekdays is indexed by Calendar.DAY_OF_WEEK (1 is Sunday through 7 is Saturday, and
     * index 0 is unused), so weekIndex indexes it directly.
     */
    private val mWeekNames: Array<String> = DateFormatSymbols.getInstance().shortWeekdays
    private val mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * Position in mDayList of the highlighted day. After init it is the last entry, today.
     */
    private var mSelectPos = 0
    private var mOnDaySelectedListener: ((Boolean, Int, Int, Int, Int, CalenderDay) -> Unit)? = null

    // 选中日的背景和文字颜色
    private var mSelectBgRes = R.drawable.shape36_drak_green_color_bg
    private var mSelectTextColorRes = R.color.white

    init {
        val today = Calendar.getInstance()
        // The clone keeps today's time of day, so the loop stops right after today's entry. If
        // today were January 3 of MIN_YEAR, the list would hold 3 days.
        val day = (today.clone() as Calendar).apply { set(MIN_YEAR, Calendar.JANUARY, 1) }
        while (!day.after(today)) {
            val isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
            mDayList.add(
                CalenderDay(
                    day.get(Calendar.YEAR),
                    day.get(Calendar.MONTH) + 1,
                    day.get(Calendar.DAY_OF_MONTH),
                    day.get(Calendar.DAY_OF_WEEK),
                    isToday
                )
            )
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        mSelectPos = mDayList.size - 1
        mViewBinding.rv.layoutManager = mLayoutManager
        mViewBinding.rv.adapter = DayAdapter()
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first visible position can be NO_POSITION (-1); showYearMonth ignores
                // out-of-range values.
                showYearMonth(mLayoutManager.findFirstVisibleItemPosition())
            }
        })
        // Opens scrolled to today and shows its year and month.
        mLayoutManager.scrollToPosition(mSelectPos)
        showYearMonth(mSelectPos)
    }

    /**
     * 回调参数：是否选中、年、月(1-12)、日、星期(Calendar.DAY_OF_WEEK)、该天
     */
    fun setOnDaySelectedListener(listener: (Boolean, Int, Int, Int, Int, CalenderDay) -> Unit) {
        mOnDaySelectedListener = listener
    }

    /**
     * 拼接日期，例如("-", 2024, 3, 5)为"2024-03-05"
     */
    fun fillingDate(separator: String, year: Int, month: Int, day: Int): String {
        return "$year$separator${Utils.fill2Digits(month)}$separator${Utils.fill2Digits(day)}"
    }

    protected fun setSelectStyle(bgRes: Int, textColorRes: Int) {
        mSelectBgRes = bgRes
        mSelectTextColorRes = textColorRes
        // Only the selected row is rebound, because no other row shows the select style.
        mViewBinding.rv.adapter?.notifyItemChanged(mSelectPos)
    }

    /**
     * 选中某年某月(1-12)某日并回调，不在范围内的日期忽略
     */
    protected fun selectDate(year: Int, month: Int, day: Int) {
        // Linear search over all days. month is 1-based, as in CalenderDay.
        val position = mDayList.indexOfFirst { it.year == year && it.month == month && it.day == day }
        if (position < 0) return
        selectPosition(position)
        mLayoutManager.scrollToPosition(position)
        showYearMonth(position)
    }

    /**
     * Rebinding both rows moves the highlight. The listener's first argument is always true when
     * called from here.
     */
    private fun selectPosition(position: Int) {
        val adapter = mViewBinding.rv.adapter ?: return
        val oldPos = mSelectPos
        mSelectPos = position
        adapter.notifyItemChanged(oldPos)
        adapter.notifyItemChanged(position)
        val item = mDayList[position]
        mOnDaySelectedListener?.invoke(true, item.year, item.month, item.day, item.weekIndex, item)
    }

    private fun showYearMonth(position: Int) {
        // Guards against -1 from the layout manager and any position past the list.
        if (position < 0 || position >= mDayList.size) return
        mViewBinding.tvYear.text = mDayList[position].year.toString()
        // The month is shown as a plain number, for example 3 rather than 03.
        mViewBinding.tvMonth.text = mDayList[position].month.toString()
    }

    /**
     * The colors are read when the holder is created, before any bind can apply the select style.
     * A recycled holder can then always get its original colors back.
     */
    private class DayViewHolder(val binding: ItemHorizontalCalenderDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // 布局中的默认文字颜色，未选中时恢复
        val dayTextColors: ColorStateList = binding.tvItemCalenderDay.textColors
        val weekTextColors: ColorStateList = binding.tvItemCalenderWeek.textColors
    }

    private inner class DayAdapter : RecyclerView.Adapter<DayViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            return DayViewHolder(
                ItemHorizontalCalenderDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int = mDayList.size

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val item = mDayList[position]
            holder.binding.run {
                tvItemCalenderDay.text = item.day.toString()
                tvItemCalenderWeek.text = mWeekNames[item.weekIndex]
                // INVISIBLE rather than GONE keeps the marker's space reserved in every cell.
                tvItemCalenderToday.visibility = if (item.isCurrent) View.VISIBLE else View.INVISIBLE
                if (position == mSelectPos) {
                    val selectColor = ContextCompat.getColor(context, mSelectTextColorRes)
                    root.setBackgroundResource(mSelectBgRes)
                    tvItemCalenderDay.setTextColor(selectColor)
                    tvItemCalenderWeek.setTextColor(selectColor)
                } else {
                    // Clears the select style that a recycled holder may carry from another
                    // position.
                    root.background = null
                    tvItemCalenderDay.setTextColor(holder.dayTextColors)
                    tvItemCalenderWeek.setTextColor(holder.weekTextColors)
                }
                root.setOnClickListener {
                    // Reads the position at click time, because the position from bind time can be
                    // stale after list changes. NO_POSITION means the row is no longer bound.
                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) selectPosition(pos)
                }
            }
        }
    }

    companion object {
        /**
         * 与日历弹框的最早年份一致
         */
        const val MIN_YEAR = 2023
    }
}
