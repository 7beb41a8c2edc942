/*
 * Confirmation screen shown after an email change, with a done image and an OK button and no top
 * bar.
 */
package com.welnetix.tracker.ui.activity.account

import android.view.View
import coil.load
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityChangeEmailSuccessBinding

/**
 * 更改邮箱成功
 */
class ChangeEmailSuccessActivity : BaseActivity<ActivityChangeEmailSuccessBinding>(ActivityChangeEmailSuccessBinding::inflate) {
    override fun initData() {
        super.initData()
        mViewBinding.ivChangeEmailSuccessfulDone.load(R.drawable.pwd_reset_successful_done)
        setOnClickListenerViews(mViewBinding.btnChangeEmailSuccessfulOk)
    }

    override fun getTopBar(): Nothing? {
        return null
    }

    /**
     * The OK button is the only registered click view, so any click closes the screen.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
