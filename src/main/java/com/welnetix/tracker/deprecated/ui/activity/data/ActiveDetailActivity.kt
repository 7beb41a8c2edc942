/*
 * Shows a pet's activity for one day and lets the user change the daily activity goal. initData
 * reads the device id and pet from the intent, starts the Lottie animation and requests today's
 * data. Picking a day in the horizontal calendar requests that day's data instead. liveDataObserve
 * sends view-model results to setData, which animates the progress bar and counters, and to
 * setGoalData once a goal change succeeds. mGoal is written by the goal dialog before setGoal is
 * called and read when the success result arrives, so that order matters.
 */
package com.welnetix.tracker.deprecated.ui.activity.data

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityActiveDetailBinding
import com.welnetix.tracker.dialog.SetGoalDialog
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.DataDetailViewModel

class ActiveDetailActivity : BaseActivity<ActivityActiveDetailBinding>(ActivityActiveDetailBinding::inflate) {
    private val mDataDetailViewModel: DataDetailViewModel by viewModels()
    private var mDeviceId = ""
    /**
     * Goal sent by the latest setGoal request; setGoalData reads it when the success result comes
     * back.
     */
    private var mGoal = 0

    override fun getTopBar() = mViewBinding.activeDetailBar.titleTopBar


    override fun initData() {
        super.initData()
        // Calling toString on a missing string extra gives the text "null" rather than failing,
        // but the extras bundle itself must exist.
        mDeviceId = intent.extras!!.getString("deviceId").toString()
        val pet = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
        ViewUtil.getInstance().imageLoadUrl(mViewBinding.activeDetailGoalHead.appHeadImage, pet!!.imgurl)
        val nowDateStr = Utils.getCurrentTime("yyyy-MM-dd")
        mViewBinding.activeDetailBar.titleTopBarLayout.setBackgroundResource(R.color.sleep_time_gray_color)
        setTopBarTitle(R.string.data_active_detail)
        val lottie = mViewBinding.activeDetailDetailLayout.homeDetailLottieView
        lottie.setAnimation("lottie/active_dog.json")
        // Playback starts 500 ms after setup; onDestroy cancels the animation.
        lottie.postDelayed({
            lottie.playAnimation()
        }, 500)

        mViewBinding.activeDetailDetailLayout.homeDetailHorizontalCalenderView.setOnDaySelectedListener { isSelect, loopYear, loopMonth, selectDay, _, date ->
            if (isSelect) {
                val dateStr: String
                if (date.isCurrent) {
                    dateStr = nowDateStr
                    mViewBinding.activeDetailDetailLayout.homeDetailSelectDate.text = getString(R.string.txt_today)
                } else {
                    // For any day other than today, fillingDate joins the year, month and day with
                    // "-", and the title shows that date string.
                    dateStr = mViewBinding.activeDetailDetailLayout.homeDetailHorizontalCalenderView.fillingDate("-", loopYear, loopMonth, selectDay).toString()
                    mViewBinding.activeDetailDetailLayout.homeDetailSelectDate.text = dateStr
                }
                // pet is known to be non-null here because of the pet!! call in the image load
                // above.
                mDataDetailViewModel.getActiveTimeByDay(this@ActiveDetailActivity, mDeviceId, dateStr, pet.petId)
            }
        }

        setOnClickListenerViews(mViewBinding.activeDetailGoalSet)

        // Loads today's data before any calendar selection is made.
        mDataDetailViewModel.getActiveTimeByDay(this, mDeviceId, nowDateStr, pet.petId)
    }


    override fun liveDataObserve() {
        mDataDetailViewModel.mActiveDetailLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The callback argument is ignored, and the value is read from result again on
                    // the assumption that it is non-null.
                    setData(result.getOrNull()!!)
                }
            })
        }
        mDataDetailViewModel.mSetGoalLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    setGoalData()
                }
            })
        }
    }

    fun setGoalData() {
        showToast(R.string.txt_change_successful)
        val textView = mViewBinding.activeDetailGoalOtherTimeText
        // Counts from the goal currently shown to the new one; toInt needs that text to be a plain
        // integer.
        ViewUtil.getInstance().viewNumberValueAnimator(
            textView,
            textView.text.toString().toInt(),
            mGoal
        )

        val progressBar = mViewBinding.activeTimeDetailProgressbar
        // Only max changes, so the bar is re-animated from 0 to its current progress. For example,
        // progress 3 with the goal moving from 4 to 6 drops the bar from 75% to 50%.
        progressBar.max = mGoal
        ViewUtil.getInstance().viewNumberValueAnimator(progressBar, 0, progressBar.progress)

        // Tells other event-bus subscribers about the new goal under the "activeGoal" key.
        XEventBus.post("activeGoal", mGoal)
    }

    fun setData(activeTimeBean: ActiveTimeBean) {
        // Divides activeTime by 60 and rounds it, so 120 becomes 2. The bar then shows this value
        // against a maximum of goalTime.
        val timeHours = Utils.roundOffToInt(activeTimeBean.activeTime.toFloat() / 60f)
        val progressBar = mViewBinding.activeTimeDetailProgressbar
        progressBar.max = activeTimeBean.goalTime
        ViewUtil.getInstance().viewNumberValueAnimator(progressBar, 0, timeHours)
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.activeDetailGoalTimeText,
            0,
            timeHours
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.activeDetailGoalOtherTimeText,
            0,
            activeTimeBean.goalTime
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.activeDetailStepsValue,
            0,
            activeTimeBean.steps
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.activeDetailDistanceValue,
            0,
            activeTimeBean.distance
        )
        ViewUtil.getInstance().viewNumberValueAnimator(
            mViewBinding.activeDetailCaloriesValue,
            0,
            activeTimeBean.calories
        )
    }


    private fun showSetGoalDialog() {
        val dialog = SetGoalDialog(mContext!!)
        dialog.show()
        dialog.setOkListener {
            val editText = dialog.getEditText()
            // Only emptiness is checked, so toInt below still expects digits that fit an Int.
            if (TextUtils.isEmpty(editText)) {
                showToast(R.string.txt_not_null)
            } else {
                dialog.dismiss()
                mGoal = editText.toInt()
                mDataDetailViewModel.setGoal(this, mDeviceId, mGoal)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here, and clicks on other views are ignored.
        when (v!!) {
            mViewBinding.activeDetailGoalSet -> {
                showSetGoalDialog()
            }
            else -> {}
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation started in initData once the activity is destroyed.
        mViewBinding.activeDetailDetailLayout.homeDetailLottieView.cancelAnimation()

    }
}
