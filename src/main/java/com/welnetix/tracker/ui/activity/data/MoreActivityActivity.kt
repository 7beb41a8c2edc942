/*
 * Shows one pet's activity for a chosen day: goal progress, day totals, cumulative totals, an
 * intraday chart, a seven-day bar chart and a thirty-day line chart. The pet comes from the
 * launching intent under "pet", and initData sets up labels, listeners and a request for today.
 * Each request first resets every widget to zero through initSportData; the view model's live data
 * then delivers an ActiveTimeBean that setActiveData stores and animates into the views. The
 * stored bean is reused by the "setGoal" event handler and handed to the share screen.
 */
package com.welnetix.tracker.ui.activity.data

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMoreActivityBinding
import com.welnetix.tracker.dialog.ShowCalenderDialog
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataDetailViewModel
import com.haibin.calendarview.Calendar
import com.qmuiteam.qmui.widget.QMUITopBar

class MoreActivityActivity :
    BaseActivity<ActivityMoreActivityBinding>(ActivityMoreActivityBinding::inflate) {

    /**
     * Source of mActiveDetailLiveData, which carries the responses to getActiveTimeByDay.
     */
    private val mDataDetailViewModel: DataDetailViewModel by viewModels()
    /**
     * Stays null when the intent has no extras, in which case no data request is made and the
     * edit-goal button does nothing.
     */
    private var mPetBean: PetBean? = null
    /**
     * Created on first open and then reused, so the day listener can keep its selected date in
     * step with the horizontal calendar.
     */
    private var mCalenderDialog: ShowCalenderDialog? = null
    /**
     * Last response; until one arrives it is null and the "setGoal" event has no effect.
     */
    private var mActiveTimeBean: ActiveTimeBean? = null
    private lateinit var mMonthsAbbr: Array<String>
    /**
     * Set in initData as "yyyy-MM-dd" and compared with each day's dayTime so that day's chart
     * label reads as today.
     */
    private var mToday: String = ""

    override fun getTopBar(): QMUITopBar = mViewBinding.moreActivityTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_activity)
        mRightImageButton = addRightImageButton(R.drawable.selector_share_icon_pressed1)
        mMonthsAbbr = resources.getStringArray(R.array.array_month_abbr)
        if (null != intent.extras) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        mViewBinding.run {
            mPetBean?.run {
                ViewUtil.getInstance()
                    .setPetTypeHead(ilMoreActivityPetHead.appHeadImage, imgurl, petType)
                tvMoreActivityPetName.text = petName
            }

            // The label uses the same "MMM d yyyy" pattern that showCalenderDialog parses back
            // into a timestamp, so the two must change together.
            tvActivitySelectCalendarShow.text = Utils.formatTime(
                System.currentTimeMillis(),
                "MMM d yyyy"
            )
            setOnClickListenerViews(tvActivitySelectCalendarShow, btnMoreActivityEditGoal)

            hcvActivityDataHorizontalCalenderView.setOnDaySelectedListener { view, year, month, day, weekIndex, showStr ->
                val selectDate = "$year-${Utils.fill2Digits(month)}-${Utils.fill2Digits(day)}"
                val selectDateStamp = Utils.stringToTimestamp(selectDate, "yyyy-MM-dd")
                val showDate = Utils.stringToDate(selectDate, "yyyy-MM-dd", "MMM d yyyy")
                // Keeps the dialog's selection matching the horizontal calendar; does nothing if
                // the dialog was never opened.
                mCalenderDialog?.setSelectDate(selectDateStamp)
                tvActivitySelectCalendarShow.text = showDate
                getActiveTimeByDay(selectDate)
            }

            // The stat cards share one included layout, so each gets its own icon, title and unit
            // here; the distance card's unit is set in initSportData instead.
            ilMoreActiveTime.run {
                ivSportDataType.setImageResource(R.drawable.icon_active_time)
                tvSportDataTitle.text = getString(R.string.txt_time)
                tvSportDataUnit.text = getString(R.string.txt_min)
            }
            ilMoreActiveCalories.run {
                ivSportDataType.setImageResource(R.drawable.icon_calories)
                tvSportDataTitle.text = getString(R.string.data_active_calories)
                tvSportDataUnit.text = getString(R.string.txt_calorie_unit)
            }
            ilMoreActiveCaloriesAvg.run {
                ivSportDataType.setImageResource(R.drawable.icon_calories)
                tvSportDataTitle.text = getString(R.string.txt_7days_avg)
                tvSportDataUnit.text = getString(R.string.txt_calorie_unit)
            }
            ilMoreActiveLast30TimeAvg.run {
                ivSportDataType.setImageResource(R.drawable.icon_active_time)
                tvSportDataTitle.text = getString(R.string.txt_time_avg)
                tvSportDataUnit.text = getString(R.string.txt_min)
            }
            ilMoreActiveLast30CaloriesAvg.run {
                ivSportDataType.setImageResource(R.drawable.icon_calories)
                tvSportDataTitle.text = getString(R.string.txt_calories_avg)
                tvSportDataUnit.text = getString(R.string.txt_calorie_unit)
            }
        }
        initSportData()

        // Must be set before any response is handled, since setActiveData compares chart days
        // against it.
        mToday = Utils.getCurrentTime("yyyy-MM-dd")
        getActiveTimeByDay(mToday)
    }


    /**
     * Puts every value back to zero and every chart back to empty, so a day without data does not
     * keep showing the previous day's numbers. The goal text shows "0/" plus the goal read from
     * MMKV under "activityGoal". The distance unit comes from unit type 4, the same type
     * setActiveData passes when converting distances.
     */
    private fun initSportData() {
        val activityGoal = MMKVUtil.getInt("activityGoal")
        mViewBinding.run {
            moreActivityTimeProgress.progress = 0
            tvMoreActivityGoalPercent.text =
                String.format(getString(R.string.txt_goal_percent), 0)
            tvMoreActivityGoal.text =
                String.format(getString(R.string.txt_duration_min_unit), "0/$activityGoal")
            ilMoreActiveTime.tvSportDataContent.text = "0"
            ilMoreActiveCalories.tvSportDataContent.text = "0"

            ilMoreActiveCaloriesAvg.tvSportDataContent.text = "0"

            val metricUnits = Util.getMetricUnits(mContext, 4)
            ilMoreActiveDistance.run {
                tvSportDataContent.text = "0"
                tvSportDataUnit.text = metricUnits
            }
            tvActivityTotalDistanceUnit.text = metricUnits

            ilMoreActiveLast30TimeAvg.tvSportDataContent.text = "0"
            ilMoreActiveLast30CaloriesAvg.tvSportDataContent.text = "0"

            // The hour field stays hidden until a total of at least one hour arrives.
            tvActivityTotalTimeHour.visibility = View.INVISIBLE
            tvActivityTotalTimeHourTitle.visibility = View.INVISIBLE
            tvActivityTotalTimeMin.text = "0"
            tvActivityTotalDistance.text = "0"

            moreActiveTimeView.setData(arrayListOf())

            last7dayActiveChartView.setData(arrayListOf<Int>())
            last30dayActiveLineChartView.setData(arrayListOf<Int>())
        }
    }

    override fun liveDataObserve() {
        mDataDetailViewModel.mActiveDetailLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Only a non-null value from the result is shown; otherwise the zeroed widgets
                    // from initSportData stay on screen.
                    result.getOrNull()?.run {
                        setActiveData(this)
                    }
                }
            })
        }

        // Re-reads the goal from MMKV and redraws the progress with it; before the first response
        // mActiveTimeBean is null and the event is ignored.
        XEventBus.observe(this, "setGoal") {
            mActiveTimeBean?.run {
                setGoal(MMKVUtil.getInt("activityGoal"))
            }
        }
    }

    /**
     * goalTime is shown and divided as minutes next to activeTimeMin, and values below 60 are
     * raised to 60, which also rules out dividing by zero. Progress is capped at 1, so for a goal
     * of 60, 1800 seconds of activity gives 30 min and 50%, while 5400 seconds gives 90 min, 1.5,
     * and then 100%.
     */
    private fun setGoal(goalTime: Int) {
        mViewBinding.run {
            mActiveTimeBean?.let {
                var goalSec: Int = goalTime
                if (goalSec < 60) {
                    goalSec = 60
                }
                // Integer division drops leftover seconds, so 119 seconds counts as 1 minute.
                val activeTimeMin = it.activeTime / 60
                tvMoreActivityGoal.text =
                    String.format(
                        getString(R.string.txt_duration_min_unit),
                        "$activeTimeMin/$goalSec"
                    )
                var progress = (activeTimeMin.toFloat() / goalSec)
                progress = if (progress > 1) 1f else progress
                val progressPercent = (progress * 100).toInt()
                ViewUtil.getInstance().viewNumberValueAnimator(
                    tvMoreActivityGoalPercent,
                    0,
                    progressPercent,
                    getString(R.string.txt_goal_percent)
                )
                ViewUtil.getInstance()
                    .viewNumberValueAnimator(moreActivityTimeProgress, 0, progressPercent)
            }

        }
    }

    /**
     * 设置活动总览数据
     * @param activeTimeBean ActiveTimeBean
     */
    fun setActiveData(activeTimeBean: ActiveTimeBean) {
        // Stored before setGoal runs, because setGoal reads mActiveTimeBean rather than its
        // argument's bean.
        mActiveTimeBean = activeTimeBean
        mViewBinding.run {
            // Here the goal comes from the response; the "setGoal" event uses the MMKV value
            // instead.
            setGoal(activeTimeBean.goalTime)

            ViewUtil.getInstance()
                .viewNumberValueAnimator(
                    ilMoreActiveTime.tvSportDataContent,
                    0,
                    activeTimeBean.activeTime / 60
                )
            ViewUtil.getInstance()
                .viewNumberValueAnimator(
                    ilMoreActiveCalories.tvSportDataContent,
                    0,
                    activeTimeBean.calories
                )
            // Converted with unit type 4, matching the unit label set in initSportData.
            val distance = Util.metricConvertUnits(
                mContext,
                activeTimeBean.distance.toFloat(),
                4,
                2
            )
            ViewUtil.getInstance()
                .viewNumberValueAnimator(ilMoreActiveDistance.tvSportDataContent, 0, distance)

            ViewUtil.getInstance()
                .viewNumberValueAnimator(
                    ilMoreActiveCaloriesAvg.tvSportDataContent,
                    0,
                    activeTimeBean.avgCalories
                )

            val totalDistance = Util.metricConvertUnits(
                mContext,
                activeTimeBean.totalDistance.toFloat(),
                4,
                2
            )
            ViewUtil.getInstance()
                .viewNumberValueAnimator(tvActivityTotalDistance, 0, totalDistance)

            // totalTimes is in seconds and is split into whole hours and remaining minutes, for
            // example 5400 gives 1 hour and 5400 % 3600 / 60 = 30 minutes; under 3600 the hour
            // fields are hidden.
            val totalHour = activeTimeBean.totalTimes / 3600
            if (totalHour == 0) {
                tvActivityTotalTimeHour.visibility = View.INVISIBLE
                tvActivityTotalTimeHourTitle.visibility = View.INVISIBLE
            } else {
                tvActivityTotalTimeHour.visibility = View.VISIBLE
                tvActivityTotalTimeHourTitle.visibility = View.VISIBLE
                ViewUtil.getInstance()
                    .viewNumberValueAnimator(tvActivityTotalTimeHour, 0, totalHour)
            }
            ViewUtil.getInstance()
                .viewNumberValueAnimator(
                    tvActivityTotalTimeMin,
                    0,
                    activeTimeBean.totalTimes % 3600 / 60
                )

            //最近一天的时分图表
            if (!TextUtils.isEmpty(activeTimeBean.activeValue)) {
                // activeValue is read as comma-separated integers in pairs, each pair summed and
                // turned into minutes, so "30,90,0,60" gives [2, 1]. An odd count of entries makes
                // i + 1 run past the end, and a non-numeric entry makes toInt throw.
                val datas = arrayListOf<Int>()
                val splitStringArray = activeTimeBean.activeValue.split(",")
                for (i in splitStringArray.indices step 2) {
                    val tm = splitStringArray[i].toInt() + splitStringArray[i + 1].toInt()
                    datas.add(tm / 60)
                }
                moreActiveTimeView.setData(datas)
            }

            //最近七天的柱状图表
            activeTimeBean.sevenDatas?.run {
                if (this.size > 0) {
                    val days = arrayListOf<String>()
                    val values = arrayListOf<Int>()
                    for (i in this) {
                        val week = Utils.stringToDate(i.dayTime, "yyyy-MM-dd", "E")
                        if (i.dayTime == mToday) {
                            days.add(getString(R.string.txt_today))
                        } else {
                            days.add(week)
                        }
                        values.add(i.activeTime / 60)
                    }
                    last7dayActiveChartView.setData(values, days)
                }
            }
            //最近30天的折线图表
            activeTimeBean.thirtyDatas?.let {
                if (it.size > 0) {
                    // Only the first 30 entries are used. Labels go on every remainder-th entry
                    // starting at 6, where remainder is size / 6; with 30 entries remainder is 5
                    // and labels land on entries 6, 11, 16, 21 and 26. With fewer than 7 entries
                    // index 6 is never reached and no labels are made.
                    val list = if (it.size > 30) it.subList(0, 30) else it
                    val values = arrayListOf<Int>()
                    val days = arrayListOf<String>()
                    var 总数 = 0
                    var 卡路里 = 0.0
                    val divisor = 6
                    var index = 6
                    val remainder = list.size / divisor
                    for (i in 0 until list.size) {
                        val day = list[i]
                        if (i == index) {
                            val dateStr = Utils.stringToDate(day.dayTime, "yyyy-MM-dd", "d/M")
                            if (day.dayTime == mToday) {
                                days.add(getString(R.string.txt_today))
                            } else {
                                days.add(dateStr)
                            }
                            index = i + remainder
                        }

                        val time = day.activeTime / 60
                        总数 += time
                        卡路里 += day.calories
                        values.add(time)
                        LogUtil.e("${day.dayTime},${it.size}")
                    }
                    // Both averages divide by the number of days present; minutes use integer
                    // division, so 10, 20 and 31 average to 20, while calories are summed as a
                    // Double and keep the fraction.
                    ViewUtil.getInstance()
                        .viewNumberValueAnimator(
                            ilMoreActiveLast30TimeAvg.tvSportDataContent,
                            0,
                            总数 / values.size
                        )
                    ViewUtil.getInstance()
                        .viewNumberValueAnimator(
                            ilMoreActiveLast30CaloriesAvg.tvSportDataContent,
                            0,
                            卡路里 / values.size
                        )

                    // Values and labels are reversed together, which flips the display order while
                    // keeping their relative order intact.
                    days.reverse()
                    values.reverse()
                    last30dayActiveLineChartView.setData(values, days)
                }
            }
        }
    }


    private fun getActiveTimeByDay(dayTime: String) {
        // Clears the screen first so old numbers are not shown while the request is pending.
        initSportData()
        // Without a pet nothing is requested; the pet's deviceId and petId go with the day string
        // to the view model.
        mPetBean?.run {
            mDataDetailViewModel.getActiveTimeByDay(
                this@MoreActivityActivity,
                deviceId,
                dayTime,
                this.petId,
            )
        }

    }


    /**
     * 显示日历
     */
    private fun showCalenderDialog() {
        // The dialog opens on the date currently shown, parsed back from the label with the same
        // "MMM d yyyy" pattern used to write it.
        if (mCalenderDialog == null) {
            val selectDate =
                Utils.stringToTimestamp(
                    mViewBinding.tvActivitySelectCalendarShow.text.toString(),
                    "MMM d yyyy"
                )
            mCalenderDialog =
                ShowCalenderDialog(mContext, object : BaseDialog.OnSelectClickListener {
                    override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                        // Only Calendar payloads are handled; the choice goes to the horizontal
                        // calendar, whose day listener is where the label update and data loading
                        // happen.
                        if (any is Calendar) {
                            mViewBinding.hcvActivityDataHorizontalCalenderView.setSelectedDate(
                                any.year,
                                any.month,
                                any.day
                            )
                        }
                    }
                }, false, selectDate)
        }
        mCalenderDialog?.show()
    }

    override fun onClick(v: View?) {
        mViewBinding.run {
            // v!! throws if a null view is passed; the branches match views by equality against
            // the bound widgets and the share button.
            when (v!!) {
                tvActivitySelectCalendarShow -> {
                    showCalenderDialog()
                }

                btnMoreActivityEditGoal -> {
                    mPetBean?.run {
                        startActivity(Intent(mContext, DataBoardActivity::class.java).apply {
                            putExtra("pet", this@run)
                        })
                    }
                }

                // Passes the pet and the last response to the share screen; either may be null if
                // no pet was given or no response has arrived yet.
                mRightImageButton -> {
                    startActivity(Intent(mContext, SharePetActivityActivity::class.java).apply {
                        putExtra("pet", mPetBean)
                        putExtra("historyDataBean", mActiveTimeBean)
                    })
                }
            }
        }
    }
}
