/*
 * Shows one pet's rest statistics for a chosen day: a running total, an average, a ring, a
 * seven-day bar chart and a thirty-day line chart. initData reads the pet from the intent, wires
 * the horizontal calendar and the date label, then requests today's figures. Every day change,
 * from the strip or from the popup calendar, resets the views and calls the view model again.
 * Results arrive through the observed live data and are drawn by setSleepData, which compares day
 * strings against mToday to print a "today" label.
 */
package com.welnetix.tracker.ui.activity.data

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMoreSleepBinding
import com.welnetix.tracker.dialog.ShowCalenderDialog
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataDetailViewModel
import com.haibin.calendarview.Calendar
import com.qmuiteam.qmui.widget.QMUITopBar

class MoreSleepActivity :
    BaseActivity<ActivityMoreSleepBinding>(ActivityMoreSleepBinding::inflate) {

    private val mDataDetailViewModel: DataDetailViewModel by viewModels()

    private var mPetBean: PetBean? = null

    private var mCalenderDialog: ShowCalenderDialog? = null

    /**
     * Stays empty until initData fills it in "yyyy-MM-dd" form, so it must be set before any
     * result can be labelled against it.
     */
    private var mToday: String = ""


    override fun getTopBar(): QMUITopBar = mViewBinding.moreSleepTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setStatusBarDark()
        setTopBarTitle(R.string.txt_resting)
        // Without extras mPetBean stays null, and getSleepTimeByDay then sends no request, leaving
        // the zeroed views in place.
        if (intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        val viewBinding = mViewBinding

        viewBinding.root.background =
            ContextCompat.getDrawable(mContext, R.drawable.icon_more_sleep_bg)
        mTopBar!!.titleView?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        setLeftBackImage(R.drawable.icon_black_back_svg)

        mPetBean?.let {
            ViewUtil.getInstance().setPetTypeHead(
                viewBinding.ilMoreSleepPetHead.appHeadImage,
                it.imgurl,
                it.petType
            )
            viewBinding.tvMoreSleepPetName.text = it.petName
        }

        viewBinding.tvSleepSelectCalendarShow.text =
            Utils.formatTime(System.currentTimeMillis(), "MMM d yyyy")
        setOnClickListenerViews(viewBinding.tvSleepSelectCalendarShow)

        // For 2024, 3, 7 the day string becomes "2024-03-07", which feeds the timestamp, the "MMM
        // d yyyy" label and the data request.
        viewBinding.sleepDataHorizontalCalenderView.setOnDaySelectedListener { isClick, year, month, day, gregorianTime, calendar ->
            val stringDay = "$year-${Utils.fill2Digits(month)}-${Utils.fill2Digits(day)}"
            val timestamp = Utils.stringToTimestamp(stringDay, "yyyy-MM-dd")
            val formatTime = Utils.stringToDate(stringDay, "yyyy-MM-dd", "MMM d yyyy")
            // The dialog is built lazily, so it is null until first opened; when it exists its
            // selection is kept in step with the strip.
            mCalenderDialog?.let {
                it.setSelectDate(timestamp)
            }
            viewBinding.tvSleepSelectCalendarShow.text = formatTime
            getSleepTimeByDay(stringDay)
        }
        viewBinding.sleepDataHorizontalCalenderView.setTodaySelectionBgTextColor(
            R.drawable.shape36_drak_green_color_bg,
            R.color.select_color2
        )

        initSleepData()
        // Set after initSleepData and before the first request, so results for today are labelled
        // correctly.
        mToday = Utils.getCurrentTime("yyyy-MM-dd")
        getSleepTimeByDay(mToday)
    }

    override fun liveDataObserve() {
        mDataDetailViewModel.mSleepDetailLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                // Only a successful Result value is drawn; a failed or empty result leaves the
                // views as initSleepData reset them.
                override fun onResult(any: Any) {
                    result.getOrNull()?.let {
                        setSleepData(it)
                    }
                }
            })
        }
    }

    private fun initSleepData() {
        val viewBinding = mViewBinding
        viewBinding.tvMoreSleepTimeSum.text = "0h 0m"
        viewBinding.tvTotalSleepTimeHourTitle.visibility = View.INVISIBLE
        viewBinding.tvTotalSleepTimeHour.visibility = View.INVISIBLE
        viewBinding.tvTotalSleepTimeMin.text = "0"
        viewBinding.moreSleepRingView.setData(0f, 1f)
        viewBinding.last7daySleepChartView.setData(mutableListOf())
        viewBinding.last30daySleepLineChartView.setData(mutableListOf())
    }

    //获取某天睡眠时间，周睡眠时间，月睡眠时间
    private fun getSleepTimeByDay(dayTime: String) {
        // Clears the previous day's figures first, so nothing stale stays visible while the
        // request is pending or when there is no pet.
        initSleepData()
        mPetBean?.let {
            mDataDetailViewModel.getSleepTimeByDay(
                this,
                it.deviceId,
                dayTime,
                it.petId
            )
        }
    }

    fun setSleepData(sleepTimeBean: SleepTimeBean) {
        val viewBinding = mViewBinding
        var animatedValue = 0

        // Values are treated as seconds: 27000 animates up to "7h 30m" (27000 / 3600 = 7, 1800 /
        // 60 = 30).
        ViewUtil.getInstance().setValueAnimator(0, sleepTimeBean.sleepTime, 1500) {
            animatedValue = it.animatedValue as Int
            val str = "${animatedValue / 3600}h ${animatedValue % 3600 / 60}m"
            viewBinding.tvMoreSleepTimeSum.text = str
        }

        val sh = sleepTimeBean.avgSleepTime / 3600
        val sm = sleepTimeBean.avgSleepTime % 3600 / 60

        // Both values are handed over as minutes, as floats.
        viewBinding.moreSleepRingView.setData(
            sleepTimeBean.activeTime / 60F,
            sleepTimeBean.sleepTime / 60F
        )

        // An average under one hour hides the hour field and shows only the minutes.
        if (sh == 0) {
            viewBinding.tvTotalSleepTimeHourTitle.visibility = View.INVISIBLE
            viewBinding.tvTotalSleepTimeHour.visibility = View.INVISIBLE
        } else {
            viewBinding.tvTotalSleepTimeHourTitle.visibility = View.VISIBLE
            viewBinding.tvTotalSleepTimeHour.visibility = View.VISIBLE
            ViewUtil.getInstance()
                .viewNumberValueAnimator(viewBinding.tvTotalSleepTimeHour, 0, sh)
        }
        ViewUtil.getInstance().viewNumberValueAnimator(viewBinding.tvTotalSleepTimeMin, 0, sm)

        val sevenDatas = sleepTimeBean.sevenDatas
        if (sevenDatas != null && sevenDatas.size > 0) {
            val sevenLabels: MutableList<String> = mutableListOf()
            val sevenDatasList: MutableList<Int> = mutableListOf()
            var str: String
            for (sleep in sevenDatas) {
                str = Utils.stringToDate(sleep.dayTime, "yyyy-MM-dd", "E")
                // Matching today's date shows the localized "today" string in place of the weekday
                // name.
                if (sleep.dayTime == mToday) {
                    sevenLabels.add(getString(R.string.txt_today))
                } else {
                    sevenLabels.add(str)
                }
                sevenDatasList.add(sleep.sleepTime / 60)
            }
            viewBinding.last7daySleepChartView.setData(sevenDatasList, sevenLabels, true)
        }

        var thirtyDatas = sleepTimeBean.thirtyDatas
        if (thirtyDatas != null && thirtyDatas.size > 0) {
            // At most the first thirty entries are charted.
            if (thirtyDatas.size > 30) {
                thirtyDatas = thirtyDatas.subList(0, 30)
            }
            val thirtyLabels: MutableList<String> = mutableListOf()
            val thirtyDatasList: MutableList<Int> = mutableListOf()
            // Labels are placed every step entries: with 30 entries step is 5, so i = 0, 5, 10,
            // 15, 20, 25 get labels. With fewer than 6 entries step is 0 and index never moves, so
            // only entry 0 gets a label.
            val step = thirtyDatas.size / 6
            var index = 0
            var str: String
            thirtyDatas.forEachIndexed { i, sleep ->
                if (i == index) {
                    str = Utils.stringToDate(sleep.dayTime, "yyyy-MM-dd", "d/M")
                    if (sleep.dayTime == mToday) {
                        thirtyLabels.add(getString(R.string.txt_today))
                    } else {
                        thirtyLabels.add(str)
                    }
                    index += step
                }
                thirtyDatasList.add(sleep.sleepTime / 60)
            }
            // Both lists are reversed together so labels and values keep the same order on the
            // chart.
            thirtyLabels.reverse()
            thirtyDatasList.reverse()
            viewBinding.last30daySleepLineChartView.setData(thirtyDatasList, thirtyLabels)
        }
    }

    private fun showCalenderDialog() {
        // The start date is read from the label text only when the dialog is first built; later
        // changes reach it through setSelectDate in the strip listener.
        if (mCalenderDialog == null) {
            val timestamp = Utils.stringToTimestamp(
                mViewBinding.tvSleepSelectCalendarShow.text.toString(),
                "MMM d yyyy"
            )
            mCalenderDialog = ShowCalenderDialog(mContext,
                object : BaseDialog.OnSelectClickListener {
                    override fun onSelectClick(dialog: BaseDialog<*>, any: Any) {
                        if (any is Calendar) {
                            // A pick in the dialog is handed to the horizontal calendar rather
                            // than loading data here.
                            mViewBinding.sleepDataHorizontalCalenderView.setSelectedDate(
                                any.year,
                                any.month,
                                any.day
                            )
                        }
                    }
                },
                calenderShowTimestamp = timestamp
            )
        }
        mCalenderDialog?.show()
    }


    override fun onClick(view: View?) {
        val viewBinding = mViewBinding
        when (view) {
            viewBinding.tvSleepSelectCalendarShow -> {
                showCalenderDialog()
            }
        }
    }

}
