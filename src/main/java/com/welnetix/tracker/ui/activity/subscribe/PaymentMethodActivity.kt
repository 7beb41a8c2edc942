/*
 * Shows a two-page pager, credit card first and PayPal second, kept in step with a radio group:
 * checking a button moves the pager, and swiping the pager checks the matching button. The order
 * bean and first-recharge flag come from the intent extras before the pages are built. The screen
 * closes itself when a "payBack" event arrives on the event bus, which PaymentSuccessActivity
 * posts when its continue button is tapped.
 */
package com.welnetix.tracker.ui.activity.subscribe

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.databinding.ActivityPaymentMethodBinding
import com.welnetix.tracker.ui.fragment.subscribe.CreditCardPaymentFragment
import com.welnetix.tracker.ui.fragment.subscribe.PaypalPaymentFragment
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class PaymentMethodActivity : BaseActivity<ActivityPaymentMethodBinding>(ActivityPaymentMethodBinding::inflate) {

    /**
     * The list order sets the page index (0 is credit card, 1 is PayPal), and both listeners below
     * depend on that mapping.
     */
    private lateinit var mFragments: MutableList<Fragment>
    var mOrderBean: SubscriptionsOrderBean? = null
    var mFirstRecharge = false

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilPaymentMethodTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_payment_method)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        intent.extras?.let {
            // The order is read under key "LksetMeal" and the flag under "isFirstBind" (default
            // false); with no extras at all, both keep their defaults of null and false.
            mOrderBean = Util.getParcelableAdaptive(intent, "LksetMeal", SubscriptionsOrderBean::class.java)
            mFirstRecharge = it.getBoolean("isFirstBind", false)
        }
        mFragments = mutableListOf(
            CreditCardPaymentFragment.newInstance(mContext),
            PaypalPaymentFragment.newInstance(mContext)
        )

        mViewBinding.apply {
            rgSwitchPaymentMethod.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    rbPaymentMethodCreditCard.id -> {
                        vp2SwitchPaymentMethod.currentItem = 0
                    }
                    rbPaymentMethodPaypal.id -> {
                        vp2SwitchPaymentMethod.currentItem = 1
                    }
                }
            }

            vp2SwitchPaymentMethod.apply {
                adapter = ViewPagerAdapter(mFragments, this@PaymentMethodActivity)
                ViewUtil.getInstance()
                    .setViewPager2Config(this, object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Calling check() with the id that is already checked does nothing, so
                            // the radio listener and this callback stop feeding each other once
                            // button and page agree.
                            when (position) {
                                0 -> {
                                    rgSwitchPaymentMethod.check(rbPaymentMethodCreditCard.id)
                                }
                                1 -> {
                                    rgSwitchPaymentMethod.check(rbPaymentMethodPaypal.id)
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun liveDataObserve() {
        // Observing is tied to this activity's lifecycle, so a "payBack" post finishes this screen
        // when the payment flow completes.
        XEventBus.observe(this, "payBack") {
            finish()
        }
    }
}
