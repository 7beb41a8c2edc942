/*
 * Shows a payment success or failure fragment chosen by the "type" extra, and tells listeners
 * through the event bus when the user goes back. initData reads the extras, sets the success flag
 * and adds one fragment to the result frame. leftBackOnClick then posts its events using that
 * flag.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityPaymentResultBinding
import com.welnetix.tracker.deprecated.ui.fragment.profile.PaymentFailFragment
import com.welnetix.tracker.deprecated.ui.fragment.profile.PaymentSuccessFragment
import com.qmuiteam.qmui.widget.QMUITopBar

class PaymentResultActivity :
    BaseActivity<ActivityPaymentResultBinding>(ActivityPaymentResultBinding::inflate) {
    /**
     * Set only in initData when the success fragment is chosen, and read by leftBackOnClick.
     */
    private var isPaymentSuccess = false
    var mAmount = 0.0

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.paymentResultBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_payment_title)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // With no extras the screen assumes success (type 1). With extras but no "type" key,
        // getInt returns 0, which shows the failure fragment.
        val type: Int
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            type = bundle.getInt("type")
            mAmount = bundle.getDouble("amount", 0.0)
        } else {
            type = 1
        }
        if (type == 1) {
            isPaymentSuccess = true
            switchFragment(PaymentSuccessFragment.newInstance(mContext), 0)
        } else {
            switchFragment(PaymentFailFragment.newInstance(mContext), 1)
        }
    }

    override fun leftBackOnClick() {
        // Posted on every back press, before the success event and before the base handling runs.
        XEventBus.post("payBack")
        if (isPaymentSuccess) {
            XEventBus.post("updateDataPaymentSuccess")
        }
        super.leftBackOnClick()
    }

    /**
     * Shows the fragment, adding it to the result frame if it is not added yet.
     */
    fun switchFragment(fragment: Fragment, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.payment_result_frame, fragment)
        }
        // commit schedules the transaction, so the fragment is attached after this method returns.
        transaction.commit()
    }
}
