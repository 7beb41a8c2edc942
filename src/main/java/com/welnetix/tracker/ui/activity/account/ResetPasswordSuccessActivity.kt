/*
 * Confirmation screen shown after a password is set. It has no top bar, loads a done image with
 * Coil, and closes itself when OK is pressed.
 */
package com.welnetix.tracker.ui.activity.account

import android.view.View
import coil.load
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityResetPasswordSuccessBinding

/**
 *   **密码设置成功页面
 */
class ResetPasswordSuccessActivity : BaseActivity<ActivityResetPasswordSuccessBinding>(ActivityResetPasswordSuccessBinding::inflate) {

    override fun getTopBar(): Nothing? {
        return null
    }

    override fun initData() {
        super.initData()
        mViewBinding.ivPwdResetSuccessfulDone.load(R.drawable.pwd_reset_successful_done)

        setOnClickListenerViews(mViewBinding.btnPwdResetSuccessfulOk)
    }

    override fun onClick(v: View?) {
        // It finishes on any click, since the OK button is the only view given a listener here.
        finish()
    }


}
