/*
 * Shows the payment failure result inside PaymentResultActivity: a failure Lottie animation plays
 * over a transparent root and is cancelled on destroy. Its two buttons lead out by different
 * routes: the retry button finishes the host activity, while the back button hands control to the
 * host's leftBackOnClick.
 */
package com.welnetix.tracker.deprecated.ui.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.View

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseFragment
import com.welnetix.tracker.databinding.FragmentPaymentFailBinding
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.PaymentResultActivity

class PaymentFailFragment : BaseFragment<FragmentPaymentFailBinding>(FragmentPaymentFailBinding::inflate) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): PaymentFailFragment {
            return PaymentFailFragment().apply {
                mContext = context
            }
        }
    }

    override fun initData() {
        setOnClickListenerViews(mViewBinding.paymentFailAgain, mViewBinding.paymentFailBack)
        // 设置动画
        mViewBinding.paymentFailLottieAnimation.setAnimation("lottie/fail_anim.json")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent root lets the host activity's background show through behind this
        // fragment.
        mViewBinding.root.setBackgroundResource(R.color.transparent)
        mViewBinding.paymentFailLottieAnimation.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.paymentFailLottieAnimation.cancelAnimation()
    }

    override fun onClick(v: View?) {
        when(v!!) {
            // finish(mActivity!!) throws if mActivity is null when the click arrives.
            mViewBinding.paymentFailAgain -> {
                finish(mActivity!!)
            }
            // The cast throws ClassCastException if this fragment is hosted anywhere but
            // PaymentResultActivity.
            mViewBinding.paymentFailBack -> {
                (mActivity as PaymentResultActivity).leftBackOnClick()
            }
        }
    }
}
