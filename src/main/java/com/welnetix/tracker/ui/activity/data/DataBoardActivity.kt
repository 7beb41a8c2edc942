package com.welnetix.tracker.ui.activity.data

import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityDataBoardBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataDetailViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Shows a pet's activity summary and lets the user save an activity goal from the slider.
 */
class DataBoardActivity :
    BaseActivity<ActivityDataBoardBinding>({ ActivityDataBoardBinding.inflate(it) }) {

    // The ViewModel's two LiveData results are consumed in liveDataObserve: one for the summary
    // fetch, one for the goal save.
    private val mDataDetailViewModel: DataDetailViewModel by viewModels()

    // Read from the "pet" intent extra. The pet-specific calls below are guarded by a null check.
    private var mPetBean: PetBean? = null

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.dataBoardTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_data_board)
        if (intent != null && intent.extras != null) {
            mPetBean = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        }
        // finish() does not end this method, so the view setup below still runs; the later null
        // check keeps the pet calls from running without a pet.
        if (mPetBean == null) {
            finish()
        }
        mViewBinding.root.setBackgroundResource(R.color.white)

        // The same unit argument 4 is passed to metricConvertUnits in setActivityInfoData, so the
        // label matches the converted distance.
        mViewBinding.ilDataBoardTotalDistance.tvDataBoardUnitItem.text =
            Util.getMetricUnits(mContext, 4)
        mViewBinding.ilDataBoardAvgActivityTime.apply {
            tvDataBoardTitleItem.text = getString(R.string.txt_avg_activity_time)
            tvDataBoardUnitItem.text = getString(R.string.txt_min)
        }
        mViewBinding.ilDataBoardAvgCalories.apply {
            tvDataBoardTitleItem.text = getString(R.string.txt_avg_calories)
            tvDataBoardUnitItem.text = getString(R.string.txt_calorie_unit)
        }
        // Only the sleep item turns on the extra hour value and unit fields. setActivityInfoData
        // fills them with whole hours and leaves the minutes in the normal value field.
        mViewBinding.ilDataBoardAvgSleepTime.apply {
            tvDataBoardTitleItem.text = getString(R.string.txt_avg_sleep_time)
            tvDataBoardUnitItem.text = getString(R.string.txt_min)
            tvDataBoardHrValueItem.visibility = View.VISIBLE
            tvDataBoardHrUnitItem.visibility = View.VISIBLE
        }
        setOnClickListenerViews(
            *arrayOf(
                mViewBinding.btnDataBoardSave
            )
        )
        if (mPetBean != null) {
            ViewUtil.getInstance().setPetTypeHead(
                mViewBinding.ivDataBoardPetHead.appHeadImage, mPetBean!!.imgurl,
                mPetBean!!.petType
            )
            // The result arrives through mPetActivityInfoLiveData and is rendered by
            // setActivityInfoData.
            mDataDetailViewModel.getPetActivityDetailInfo(this, mPetBean!!.petId, mPetBean!!
                .deviceId)
        }

    }

    override fun liveDataObserve() {
        // dealRequestResult decides whether onResult runs. The data is then taken from req itself
        // and skipped if getOrNull yields null.
        mDataDetailViewModel.mPetActivityInfoLiveData.observe(this) { req ->
            dealRequestResult(req, object : GetResultCallback {
                override fun onResult(any: Any) {
                    req.getOrNull()?.also {
                        setActivityInfoData(it)
                    }
                }
            })
        }
        mDataDetailViewModel.mSetGoalLiveData.observe(this) { req ->
            dealRequestResult(req, object : GetResultCallback {
                override fun onResult(any: Any) {
                    req.getOrNull()?.also {
                        // Other subscribers are told the goal changed. The slider value is read
                        // when the response arrives, not when the request was sent.
                        XEventBus.post("setGoal")
                        MMKVUtil.putInt("activityGoal", mViewBinding.rsDataBoardSetGoalView.value)
                        showToast(R.string.txt_save_successful, true)
                    }
                }
            })
        }
    }

    // Every value animates up from 0 over 1500 ms, and the slider is preset to the stored goal.
    fun setActivityInfoData(activeTimeBean: ActiveTimeBean) {
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.ilDataBoardTotalDistance.tvDataBoardValueItem, 0,
            Util.metricConvertUnits(
                mContext, activeTimeBean.distance.toFloat(),
                4, 2
            ), animatorDuration = 1500L
        )
        // Divided by 60 to match the minute label; for example, 5400 gives 90.
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.ilDataBoardAvgActivityTime.tvDataBoardValueItem, 0,
            activeTimeBean.avgActiveTime / 60, animatorDuration = 1500L
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.ilDataBoardAvgCalories.tvDataBoardValueItem, 0,
            activeTimeBean.avgCalories, animatorDuration = 1500L
        )
        // The total is split into hours and leftover minutes. For example, 27000 gives 27000 /
        // 3600 = 7 hours and 27000 % 3600 = 1800, then 1800 / 60 = 30 minutes.
        val avgSleepHour = activeTimeBean.avgSleepTime / 60 / 60
        val avgSleepMin = activeTimeBean.avgSleepTime % 3600 / 60
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.ilDataBoardAvgSleepTime.tvDataBoardHrValueItem, 0, avgSleepHour,
            animatorDuration = 1500L
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.ilDataBoardAvgSleepTime.tvDataBoardValueItem, 0, avgSleepMin,
            animatorDuration = 1500L
        )
        mViewBinding.rsDataBoardSetGoalView.setValue(activeTimeBean.goal)
    }

    override fun onClick(v: View?) {
        // A null view throws here. Only the save button is registered for clicks.
        when (v!!) {
            mViewBinding.btnDataBoardSave -> {
                if (mPetBean != null) {
                    // Sends the slider's current value for this pet's device. The reply is handled
                    // by the mSetGoalLiveData observer, which stores the value and shows the
                    // toast.
                    mDataDetailViewModel.setGoal(
                        this, mPetBean!!.deviceId,
                        mViewBinding.rsDataBoardSetGoalView.value
                    )
                }
            }
        }
    }
}
