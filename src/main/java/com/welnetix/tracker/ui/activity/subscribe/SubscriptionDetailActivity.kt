/*
 * Shows one subscription plan passed in the launching intent under "setMeal" and switches the
 * screen between an auto-renew layout and a countdown layout. initData reads the plan, fills the
 * text views, sets which buttons are visible and, for countdown plans, starts the view model's
 * countdown. liveDataObserve renders each tick, and onClick handles the two buttons.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.databinding.ActivitySubscriptionDetailBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.vm.CountDownTimerViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class SubscriptionDetailActivity :
    BaseActivity<ActivitySubscriptionDetailBinding>(ActivitySubscriptionDetailBinding::inflate) {
    /**
     * Stays null when the intent has no extras or no plan, and then every view keeps its layout
     * defaults.
     */
    private var mSetMealBean: SetMealBean? = null
    private val mCountDownTimerViewModel by viewModels<CountDownTimerViewModel>()
    override fun getTopBar(): QMUITopBar = mViewBinding.ilSubscribeDetailTopBar.titleTopBar
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_subscription_detail)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        if (intent.extras != null) {
            mSetMealBean =
                Util.getParcelableAdaptive(intent, "setMeal", SetMealBean::class.java)
        }
        mViewBinding.apply {
            mSetMealBean?.let {
                tvSubscribeDetailDeviceOutId.text = it.mealId
                // A hotType of 0 means auto-renew and shows only the End button; any other value
                // shows the recharge button and countdown, and labels the plan with its name.
                tvSubscribeDetailPlanType.text = if (it.hotType == 0) {
                    btnSubscribeDetailEnd.visibility = View.VISIBLE
                    ilSubscribeDetailCountDown.root.visibility = View.GONE
                    btnSubscribeDetailRecharge.visibility = View.GONE
                    getString(R.string.txt_auto_renew)
                } else {
                    btnSubscribeDetailRecharge.visibility = View.VISIBLE
                    ilSubscribeDetailCountDown.root.visibility = View.VISIBLE
                    btnSubscribeDetailEnd.visibility = View.GONE
                    // The first argument is the seconds left until createdDate, for example 90,000
                    // ms ahead gives 90; it is negative once that time has passed.
                    mCountDownTimerViewModel.startCountDown(
                        (it.createdDate.toLong() - System.currentTimeMillis()) / 1000,
                        60L
                    )
                    it.name
                }
                tvSubscribeDetailRenewYear.text =
                    String.format(mContext.getString(R.string.txt_renew_year), it.accountFee)
                // createdDate is parsed as a millisecond timestamp and shown as the renewal date.
                tvSubscribeDetailRenewsOn.text =
                    Utils.formatTime(it.createdDate.toLong(), "dd/MM/yyyy HH:mm")
            }
            setOnClickListenerViews(btnSubscribeDetailRecharge, btnSubscribeDetailEnd)

        }
    }

    override fun liveDataObserve() {
        mCountDownTimerViewModel.mCountDowningLiveData.observe(this) {
            // Assumes every emitted value is non-null; indexes 0, 1 and 2 fill the days, hours and
            // minutes fields.
            val countDownTime = Utils.getSecondToDayHourMin(it!!)
            mViewBinding.ilSubscribeDetailCountDown.apply {
                tvAddSuccessDeviceExpiresDays.text = countDownTime[0]
                tvAddSuccessDeviceExpiresHours.text = countDownTime[1]
                tvAddSuccessDeviceExpiresMin.text = countDownTime[2]
            }
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            // A null view throws here instead of being ignored.
            if (v!! == btnSubscribeDetailEnd) {
                finish()
            } else if (v == btnSubscribeDetailRecharge) {
                // Opens the plan screen without extras and leaves this screen on the back stack.
                startActivity(Intent(mContext, SubscriptionPlanActivity::class.java))
            }
        }
    }
}
