/*
 * Shows today's activity and sleep summary for the pet selected in the hosting HomeV2Activity,
 * with a pull-to-refresh, a refresh button and links to the detailed activity and sleep screens.
 * Every data request goes through DataViewModel.getHomeDeviceData for the selected pet's device
 * and today's date. The result arrives through mHomeDataLiveData, where the screen is first reset
 * to zeros and then filled by setHomeData. mCurrentShowPetPos records which pet position the
 * header shows; -1 forces onResume to redraw the header and reload.
 */
package com.welnetix.tracker.ui.fragment.data

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.bean.HomeDataBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.FragmentActivityV2Binding
import com.welnetix.tracker.ui.activity.HomeV2Activity
import com.welnetix.tracker.ui.activity.data.MoreActivityActivity
import com.welnetix.tracker.ui.activity.data.MoreSleepActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataViewModel
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

class ActivityV2Fragment :
    BaseFragment<FragmentActivityV2Binding>(FragmentActivityV2Binding::inflate) {
    /**
     * Assigned at the end of initData; the click and pull listeners registered earlier only read
     * it once they fire.
     */
    private lateinit var mDataViewModel: DataViewModel
    private lateinit var mHomeV2Activity: HomeV2Activity

    /**
     * Pet position last drawn in the header; -1 means none, so the next onResume goes through
     * showPetNameAndHead.
     */
    private var mCurrentShowPetPos = -1
    // Each request asks for the day on which it is sent, so a screen kept past midnight moves on.
    private val mToday: String get() = Utils.getCurrentTime("yyyy-MM-dd")

    companion object {
        @JvmStatic
        fun newInstance(context: Context): ActivityV2Fragment {
            // The context is stored in mContext, which later code dereferences with !! for
            // drawables, units and dialogs.
            val fragment = ActivityV2Fragment()
            fragment.mContext = context
            return fragment
        }
    }

    override fun initData() {
        mHomeV2Activity = activity as HomeV2Activity

        mViewBinding.ilSportActiveLayout.apply {
            root.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.shape8_gray_yellow_bg)
            ivSportTimeType.setImageResource(R.drawable.icon_active_time)
            tvSportTimeTitle.text = getText(R.string.data_active_other_time)
        }
        // Only onRefresh acts; the spinner is stopped in the LiveData observer, not here, and a
        // refresh without a selected pet sends no request.
        mViewBinding.homeActivityV2PullRefresh.setOnPullListener(object :
            QMUIPullRefreshLayout.OnPullListener {

            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {

            }

            override fun onRefresh() {
                val pet = mHomeV2Activity.getPet()
                if (pet != null) {
                    mDataViewModel.getHomeDeviceData(pet.deviceId, mToday, pet.petId)
                }
            }
        })

        setOnClickListenerViews(
            mViewBinding.ilHomeActivityTopPet.ivTopPetBtnSmall,
            mViewBinding.btnHomeMoreActivity,
            mViewBinding.btnHomeMoreSleep,
            mViewBinding.ilHomeActivityTopPet.homeDataPetNameSmall,
            mViewBinding.ilHomeActivityTopPet.homeDataPetHeadSmall.root
        )

        if (AppUtils.isDebug()) {
            // Returning false leaves the long press unconsumed.
            mViewBinding.ilHomeActivityTopPet.homeDataPetHeadSmall.root.setOnLongClickListener {
                mHomeV2Activity.goToDebugActivity()
                false
            }
        }

        mDataViewModel = ViewModelProvider(this)[DataViewModel::class.java]
        initHomeData()
    }

    private fun initHomeData() {
        // The stored activity goal is shown only in this zero state; setHomeData replaces it with
        // the goal sent by the server.
        val activityGoal = MMKVUtil.getInt("activityGoal")
        mViewBinding.apply {
            homeActiveTimeProgress.progress = 0
            tvHomeActivityV2GoalPercent.text =
                String.format(getString(R.string.txt_goal_percent), 0)
            tvHomeActivityV2Goal.text =
                String.format(
                    getString(R.string.txt_duration_min_unit),
                    "0/$activityGoal"
                )

            ilSportDistanceLayout.apply {
                tvSportDataContent.text = "0"
                tvSportDataUnit.text = Util.getMetricUnits(mContext!!, 4)
            }

            ilSportCaloriesLayout.apply {
                ivSportDataType.setImageResource(R.drawable.icon_calories)
                tvSportDataTitle.text = getString(R.string.data_active_calories)
                tvSportDataContent.text = "0"
                tvSportDataUnit.text = getString(R.string.txt_calorie_unit)
            }

            ilSportActiveLayout.tvSportTimeContent.text = "00:00:00"
            ilSportSleepLayout.tvSportTimeContent.text = "00:00:00"

            // An empty list and zero values clear the bar chart and the activity/sleep view until
            // data arrives.
            homeActiveTimeBarView.setData(ArrayList())
            homeActiveSleepView.setData(0f, 0f)
        }
    }

    override fun onResume() {
        super.onResume()

        // Same pet as shown: just reload today's data. Different pet, or -1 after setNeedUpdateTag
        // or onDetach: redraw the header, which also reloads.
        if (mCurrentShowPetPos == mHomeV2Activity.mSelectPetPosition) {
            val pet = mHomeV2Activity.getPet()
            if (pet != null) {
                mDataViewModel.getHomeDeviceData(pet.deviceId, mToday, pet.petId)
            }
        } else {
            showPetNameAndHead(mHomeV2Activity.mSelectPetPosition)
        }
    }

    /**
     * 订阅数据
     */
    override fun liveDataObserve() {
        mDataViewModel.mHomeDataLiveData.observe(viewLifecycleOwner) { result ->
            initHomeData()
            val binding = mViewBinding
            if (binding.homeActivityV2PullRefresh.isRefreshing) {
                binding.homeActivityV2PullRefresh.finishRefresh()
            }
            // The callback ignores its argument and reads the bean from result itself; a null bean
            // sets nothing and leaves the zeroed screen.
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    result.getOrNull()?.let { setHomeData(it) }
                }
            })
        }
    }

    /**
     * 设置首页数据
     * @param homeDataBean HomeDataBean
     */
    internal fun setHomeData(homeDataBean: HomeDataBean) {
        mViewBinding.apply {
            // updateTime is in seconds, hence × 1000 for milliseconds; 0 means no time was sent,
            // and the current time is shown instead.
            tvHomeActivityV2UpdateTime.text =
                if (homeDataBean.updateTime == 0L) {
                    Utils.formatTime(
                        System.currentTimeMillis(),
                        "dd/MM/yyyy HH:mm"
                    )
                } else Utils.formatTime(
                    homeDataBean.updateTime * 1000,
                    "dd/MM/yyyy HH:mm"
                )
            //活动数据
            var activeTimeInt = 0
            homeDataBean.activeTime?.let {
                ViewUtil.getInstance().viewNumberValueAnimator(
                    ilSportDistanceLayout.tvSportDataContent,
                    0, Util.metricConvertUnits(
                        mContext!!, it.distance.toFloat(), 4, 2
                    )
                )
                ViewUtil.getInstance()
                    .viewNumberValueAnimator(
                        ilSportCaloriesLayout.tvSportDataContent, 0,
                        it.calories
                    )
                // The goal is never below 60 minutes, which also keeps the division below away
                // from zero.
                val goalTime = if (it.goalTime > 60) it.goalTime else 60
                activeTimeInt = it.activeTime
                timeConversionValueAnimator(
                    ilSportActiveLayout.tvSportTimeContent,
                    it.activeTime
                )
                // activeTime is in seconds; e.g. 2700 s gives 45 min, and with a 60 min goal the
                // label reads "45/60".
                val activeMin = it.activeTime / 60
                tvHomeActivityV2Goal.text =
                    String.format(
                        getString(R.string.txt_duration_min_unit),
                        "$activeMin/$goalTime"
                    )
                // Continuing the example, 45 / 60 = 0.75 gives 75%; values over the goal are
                // capped at 100%.
                var percent = activeMin.toFloat() / goalTime
                if (percent > 1f) {
                    percent = 1f
                }
                val intPercent = (percent * 100).toInt()
                ViewUtil.getInstance().viewNumberValueAnimator(
                    mViewBinding.tvHomeActivityV2GoalPercent,
                    0, intPercent,
                    getString(R.string.txt_goal_percent)
                )
                ViewUtil.getInstance().viewNumberValueAnimator(
                    mViewBinding.homeActiveTimeProgress,
                    0, intPercent
                )
                // activeValue is a comma-separated list of seconds read in pairs; each pair is
                // summed and turned into whole minutes for one bar. E.g. "120,180,60,0" gives bars
                // of 5 and 1.
                if (!TextUtils.isEmpty(it.activeValue)) {
                    val arrayList = ArrayList<Int>()
                    val activeValueArray = it.activeValue.split(",")
                    //相邻两个值相加后换算成分钟，作为一个柱子
                    var i = 0
                    while (i <= activeValueArray.size - 1) {
                        arrayList.add((activeValueArray[i].toInt() + activeValueArray[i + 1].toInt()) / 60)
                        i += 2
                    }
                    mViewBinding.homeActiveTimeBarView.setData(arrayList)
                }
            }
            //睡眠数据
            homeDataBean.sleepTime?.let {
                timeConversionValueAnimator(
                    ilSportSleepLayout.tvSportTimeContent,
                    it.sleepTime
                )
                // Active time is 0 here when the bean had no activity section.
                homeActiveSleepView.setData(activeTimeInt.toFloat(), it.sleepTime.toFloat())
            }
        }
    }

    /**
     * 数字动画转换成时间
     * @param textView TextView
     * @param time Int
     */
    private fun timeConversionValueAnimator(textView: TextView, time: Int) {
        // For zero the text keeps the "00:00:00" set by initHomeData.
        if (time == 0) {
            return
        }
        // Counts from 0 to time over 1.5 s, formatting each step as a clock time through
        // Utils.timeConversion.
        ViewUtil.getInstance().setValueAnimator(0, time, 1500L) {
            textView.text = Utils.timeConversion(it.animatedValue as Int)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Forces a full header redraw and reload the next time the fragment resumes.
        mCurrentShowPetPos = -1
    }

    /**
     * Lets the host request a redraw and reload on the next onResume without calling
     * showPetNameAndHead.
     */
    fun setNeedUpdateTag() {
        mCurrentShowPetPos = -1
    }

    fun showPetNameAndHead(position: Int) {
        // The host may call this before initData has run, and then nothing is drawn.
        if (!::mHomeV2Activity.isInitialized) {
            return
        }
        if (mHomeV2Activity.mPetList.size == 0) {
            return
        }
        // Set before the header is drawn so onResume treats this pet as current; with an empty
        // list it stays unchanged.
        mCurrentShowPetPos = position
        ViewUtil.getInstance().selectPetDialogShow(
            mContext!!, mHomeV2Activity.mPetList, position,
            mViewBinding.ilHomeActivityTopPet.homeDataPetNameSmall,
            mViewBinding.ilHomeActivityTopPet.homeDataPetHeadSmall.appHeadImage
        )
        // The data comes from getPet(), not from position, so it follows the host's selected pet.
        val pet = mHomeV2Activity.getPet()
        if (pet != null) {
            mDataViewModel.getHomeDeviceData(pet.deviceId, mToday, pet.petId)
        }
    }

    private fun goActivityNeedPet(cls: Class<*>) {
        val pet = mHomeV2Activity.getPet()
        // With no selected pet the click does nothing; the pet goes to the detail screen in the
        // extra "pet".
        pet?.let {
            val intent = Intent(mContext, cls)
            intent.putExtra("pet", it)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v!! == mViewBinding.ilHomeActivityTopPet.ivTopPetBtnSmall) {
            //重新获取该宠物的数据
            val pet = mHomeV2Activity.getPet()
            if (pet != null) {
                // The spin animation plays only when a request is actually sent.
                ViewUtil.getInstance().viewAlphaAndRotationObjectAnimator(v)
                mDataViewModel.getHomeDeviceData(pet.deviceId, mToday, pet.petId)
            }
        } else if (v == mViewBinding.btnHomeMoreActivity) {
            //查看更多活动
            goActivityNeedPet(MoreActivityActivity::class.java)
        } else if (v == mViewBinding.btnHomeMoreSleep) {
            //查看更多睡眠
            goActivityNeedPet(MoreSleepActivity::class.java)
        } else if (v == mViewBinding.ilHomeActivityTopPet.homeDataPetNameSmall
            || v == mViewBinding.ilHomeActivityTopPet.homeDataPetHeadSmall.root
        ) {
            //选择宠物
            mHomeV2Activity.selectPetDialog()
        }
    }


}
