/*
 * Shows a subscription order's id, plan name and refund amount, then sends a refund request with
 * the user's typed message through SubscriptionManageViewModel. The order comes from the intent
 * extra "setMeal". initData fills the labels and registers the button, and a click runs
 * commitRefund. liveDataObserve handles the view model's reply. If the extra is missing, nothing
 * is shown or sent.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRequestRefundBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class RequestRefundActivity : BaseActivity<ActivityRequestRefundBinding>(ActivityRequestRefundBinding::inflate) {
    private var mSetMealBean: SubscriptionsOrderBean? = null
    private val mSubscriptionViewModel: SubscriptionManageViewModel by viewModels()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilRequestRefundTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_request_refund)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // Null when the extra is absent; every later use is guarded with ?. so the screen stays
        // blank.
        mSetMealBean = Util.getParcelableAdaptive(intent, "setMeal", SubscriptionsOrderBean::class.java)

        mViewBinding.apply {
            mSetMealBean?.let {
                tvRequestRefundOrderId.text = "${getString(R.string.txt_order_id)} ${it.orderNum}"
                tvRequestRefundPlanName.text = "${getString(R.string.txt_plan)} ${it.mealName}"
                tvRequestRefundRefund.text = "${getString(R.string.txt_refund)}: ${String.format(mContext.getString(R.string.txt_money_unit), it.totalAmountWithTax)}"
            }

        }



        setOnClickListenerViews(
            mViewBinding.btnRequestRefundRecharge,
        )
    }

    override fun liveDataObserve() {
        mSubscriptionViewModel.mCommitRefundListLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Runs only when dealRequestResult calls back, so other XEventBus subscribers
                    // are told to reload only on that path.
                    XEventBus.post("updateData")
                    showToast(R.string.txt_successful, true)
                }
            })
        }
    }


    private fun commitRefund() {
        val text = mViewBinding.etRequestRefundTypeMessage.text.toString()

        // isEmpty checks length only, so whitespace-only text still passes.
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.txt_not_null)
            return
        }

        mSetMealBean?.apply {
            // The amount is sent in hundredths and rounded rather than truncated: 19.99 * 100
            // evaluates to 1998.9999999999998, which rounds to 1999.
            mSubscriptionViewModel.commitRefund(orderNum, transactionId, Math.round(totalAmountWithTax * 100).toInt(), subscriptionId, mealName, text, deviceId, deviceOutId)
        }

    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnRequestRefundRecharge -> {
                commitRefund()

            }
        }
    }

}
