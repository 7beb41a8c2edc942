/*
 * Entry screen for users with no saved session: it shows login and sign-up buttons that each open
 * their own activity, and it closes itself when a "finishActivity" event is posted on XEventBus,
 * so another screen can remove it from the back stack.
 */
package com.welnetix.tracker.ui.activity

import android.content.Intent
import android.view.View
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivitySayHelloBinding
import com.welnetix.tracker.ui.activity.account.CreateAccountV2Activity
import com.welnetix.tracker.ui.activity.account.LoginV2Activity
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des：Say Hello Activity
 */
class SayHelloActivity : BaseActivity<ActivitySayHelloBinding>(ActivitySayHelloBinding::inflate) {

    override fun initData() {
        super.initData()
        mViewBinding.root.setBackgroundResource(R.drawable.icon_say_hi_bg)
        // Registers both buttons with the base class so their taps reach onClick below.
        setOnClickListenerViews(mViewBinding.btnSayHelloLogin, mViewBinding.btnSayHelloSignup)
    }

    override fun getTopBar(): QMUITopBar? = null

    override fun liveDataObserve() {
        // Observing with this activity as owner ties the subscription to its lifecycle.
        XEventBus.observe(this, "finishActivity") {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // The !! throws if the view is null; taps on any view other than the two buttons match no
        // branch and do nothing.
        when (v!!) {
            mViewBinding.btnSayHelloLogin -> {
                startActivity(Intent(mContext, LoginV2Activity::class.java))
            }
            mViewBinding.btnSayHelloSignup -> {
                startActivity(Intent(mContext, CreateAccountV2Activity::class.java))
            }
        }
    }
}
