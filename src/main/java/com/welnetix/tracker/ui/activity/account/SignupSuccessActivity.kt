/*
 * Confirmation screen shown after sign-up. It has no top bar and loads the same done image as the
 * password-reset page. On OK it picks the next screen from a permissions check and then opens it
 * through startActivityFinish.
 */
package com.welnetix.tracker.ui.activity.account

import android.content.Intent
import android.view.View
import coil.load
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivitySignupSuccessBinding
import com.welnetix.tracker.ui.activity.device.AddNewTracker1Activity
import com.welnetix.tracker.ui.activity.set.FirstPermissionsActivity
import com.welnetix.tracker.util.Util

/**
 *   **注册成功
 */
class SignupSuccessActivity: BaseActivity<ActivitySignupSuccessBinding>(ActivitySignupSuccessBinding::inflate) {

    override fun getTopBar(): Nothing? {
        return null
    }

    override fun initData() {
        super.initData()
        mViewBinding.ivSignupSuccessDone.load(R.drawable.pwd_reset_successful_done)

        setOnClickListenerViews(mViewBinding.btnSignupSuccessOk)
    }

    override fun onClick(v: View?) {
        // v!! throws on a null view. Other views fall through the when without action.
        when (v!!) {
            mViewBinding.btnSignupSuccessOk -> {
                val isNeedPermissions = Util.checkNeedPermissionsEnabled(mContext)
                // This empty Intent gets its target class from the branch below.
                val intent = Intent()
                // When the check returns true, the tracker-adding screen opens. When it returns
                // false, FirstPermissionsActivity opens instead.
                if(isNeedPermissions) {
                    intent.setClass(mContext, AddNewTracker1Activity::class.java)
                } else {
                    intent.setClass(mContext, FirstPermissionsActivity::class.java)
                }
                startActivityFinish(intent)
            }
        }
    }

}
