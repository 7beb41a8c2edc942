/*
 * Shows one device's sleep time for a chosen day as a chart, a total, and the rest of that day.
 * initData reads deviceId and todayActiveTime from the intent extras, starts the Lottie animation
 * and requests today's data. Picking a date on the horizontal calendar requests that day instead.
 * Results arrive through mSleepDetailLiveData, which liveDataObserve routes to setData for
 * display. setData decides what to show as the rest of the day from the selected-date label text,
 * so the listener sets that label before each request.
 */
package com.welnetix.tracker.deprecated.ui.activity.data

import android.text.TextUtils
import androidx.activity.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySleepTimeBinding
import com.welnetix.tracker.vm.DataDetailViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class SleepTimeActivity : BaseActivity<ActivitySleepTimeBinding>(ActivitySleepTimeBinding::inflate) {

    private val mDataDetailViewModel: DataDetailViewModel by viewModels()
    /**
     * Text passed in by the caller, shown as the other-time value only while the label reads
     * today.
     */
    private var mTodayActiveTime = "0"

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.sleepTimeBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        //设置顶部Bar颜色
        mViewBinding.sleepTimeBar.titleTopBarLayout.setBackgroundResource(R.color.sleep_time_gray_color)
        setTopBarTitle(R.string.data_active_sleep_time)
        //获取传过来的数据 deviceId
        val deviceId = intent.extras!!.getString("deviceId").toString()
        mTodayActiveTime = intent.extras!!.getString("todayActiveTime","0").toString()
        //获取当前天的时间
        val currentTime = Utils.getCurrentTime("yyyy-MM-dd")
        //设置动画
        mViewBinding.sleepTimeDetailLayout.homeDetailLottieView.run {
            setAnimation("lottie/sleep_dog.json")
            // Playback starts 500 ms after the animation is set.
            postDelayed({ playAnimation() }, 500)
        }
        //设置点击监听
        mViewBinding.sleepTimeDetailLayout.homeDetailHorizontalCalenderView.setOnDaySelectedListener { flag, year, month, dayOfMonth, _, dateItem ->
            if (flag) {
                // Today keeps currentTime and labels the view as today; any other day builds a
                // date string from fillingDate with "-" and shows that same string in the label.
                val searchTime =
                    if (dateItem.isCurrent) {
                        mViewBinding.sleepTimeDetailLayout.homeDetailSelectDate.text = getString(R.string.txt_today)
                        currentTime
                    } else {
                        mViewBinding.sleepTimeDetailLayout.homeDetailHorizontalCalenderView.fillingDate("-", year, month, dayOfMonth)
                            .also { mViewBinding.sleepTimeDetailLayout.homeDetailSelectDate.text = it }
                    }
                mDataDetailViewModel.getSleepTimeByDay(this, deviceId, searchTime, deviceId)
            }
        }
        //请求数据
        mDataDetailViewModel.getSleepTimeByDay(this, deviceId, currentTime, deviceId)
    }

    override fun liveDataObserve() {
        mDataDetailViewModel.mSleepDetailLiveData.observe(this, { result: Result<SleepTimeBean> ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // getOrNull()!! throws if the Result is a failure, so this relies on onResult
                    // being called only with a value.
                    setData(result.getOrNull()!!)
                }
            })
        })
    }

    /**
     * 设置数据
     *
     * @param sleepTimeBean
     */
    private fun setData(sleepTimeBean: SleepTimeBean) {
        // sleepValue is split on commas into integers that are summed and also divided by 60 for
        // the chart; for "3600,1800" the total is 5400 and the chart gets [60, 30], with integer
        // division truncating and toInt throwing on non-numeric parts.
        var activeTime = 0
        val sleepValue = sleepTimeBean.sleepValue
        if (!TextUtils.isEmpty(sleepValue)) {
            val split = sleepValue.split(",")
            val horizontalChartList: MutableList<Int> = ArrayList()
            split.forEach {
                activeTime += it.toInt()
                horizontalChartList.add(it.toInt() / 60)
            }
            mViewBinding.sleepTimeChartView.setData(horizontalChartList, true)
            mViewBinding.sleepTimeContent.text = Utils.timeConversion(activeTime)
            if (mViewBinding.sleepTimeDetailLayout.homeDetailSelectDate.text == getString(R.string.txt_today)) {
                mViewBinding.sleepOtherTimeContent.text = mTodayActiveTime
            } else {
                // 86400 is one day in seconds, so a total of 5400 shows the remaining 81000.
                mViewBinding.sleepOtherTimeContent.text = Utils.timeConversion(86400 - activeTime)
            }
        } else {
            // An empty value draws a single zero bar and zeroes both times.
            val horizontalChartList = arrayListOf(0)
            mViewBinding.sleepTimeChartView.setData(horizontalChartList, true)
            mViewBinding.sleepTimeContent.text = "00:00:00"
            mViewBinding.sleepOtherTimeContent.text = "00:00:00"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the Lottie animation when the activity is destroyed.
        mViewBinding.sleepTimeDetailLayout.homeDetailLottieView.cancelAnimation()
    }

}
