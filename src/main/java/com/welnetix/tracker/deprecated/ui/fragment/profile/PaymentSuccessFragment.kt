/*
 * Shows the payment success result inside PaymentResultActivity, reading the paid amount from the
 * host activity and playing a success Lottie animation over a transparent root. The animation is
 * cancelled when the fragment is destroyed. Its single back button defers to the host's
 * leftBackOnClick, so leaving this screen follows the host's own back handling.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.View

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentPaymentSuccessBinding
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity

class PaymentSuccessFragment : BaseFragment<FragmentPaymentSuccessBinding>(FragmentPaymentSuccessBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): PaymentSuccessFragment {
            return PaymentSuccessFragment().apply {
                mContext = context
            }
        }
    }

    override fun initData() {
        setOnClickListenerViews(mViewBinding.btnPaymentSuccessBack)
        // 设置动画
        mViewBinding.paymentSuccessLottieAnimation.setAnimation("lottie/success_anim.json")

        // 根据金额显示结果
        (mActivity as PaymentResultActivity).let { activity ->
            if (activity.mAmount > 0.0) {
                // Only a strictly positive amount is shown; the txt_dollar string resource serves
                // as the format pattern and mAmount is its only argument.
                mViewBinding.paymentSuccessMoneyText.text = String.format(activity.getString(R.string.txt_dollar), activity.mAmount)
            } else {
                // An amount of 0.0 or below hides the text with GONE, so it takes no layout space
                // instead of showing an empty or zero sum.
                mViewBinding.paymentSuccessMoneyText.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent root lets the host activity's background show through behind this
        // fragment.
        mViewBinding.root.setBackgroundResource(R.color.transparent)
        mViewBinding.paymentSuccessLottieAnimation.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.paymentSuccessLottieAnimation.cancelAnimation()
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view; any other clicked view is ignored.
        when(v!!) {
            mViewBinding.btnPaymentSuccessBack -> {
                (mActivity as PaymentResultActivity).leftBackOnClick()
            }
        }
    }
}
