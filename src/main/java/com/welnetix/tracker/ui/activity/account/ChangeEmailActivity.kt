/*
 * Runs the change-email flow as three fragments that the parent activity switches between. The
 * first fragment verifies the currently stored email and moves to index 1. The second collects the
 * new email. The third verifies it and sends the profile update. A successful update result stores
 * the new email, posts a refresh event and replaces this screen with the success screen.
 */
package com.welnetix.tracker.ui.activity.account

import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.ui.fragment.account.EmailValidFragment
import com.welnetix.tracker.ui.fragment.account.ForgotPasswordV2OneFragment
import com.welnetix.tracker.vm.UserProfileViewModel
import android.content.Intent

/**
 * 更改邮箱
 */
class ChangeEmailActivity : AddEmailValidActivity() {

    private val mUserViewModel by viewModels<UserProfileViewModel>()

    override fun initData() {
        // Passes type 3 to the fragment. Its completion callback switches to the new-email
        // fragment at index 1.
        val fragment1 = EmailValidFragment.newInstance(mContext, 3) {
            switchFragment(1)
        }.apply {
            setEmail(MMKVUtil.getString("email"))
        }
        val fragment3 = EmailValidFragment.newInstance(mContext, 3, getString(R.string.txt_change_now)) {
            updateEmail()
        }
        // Keeps a reference to the last fragment as the parent's email-verification fragment.
        mEmailValidFragment = fragment3
        mFragmentList = mutableListOf(
            fragment1,
            ForgotPasswordV2OneFragment.newInstance(mContext, getString(R.string.txt_enter_new_email), 3, 1),
            fragment3,
        )
        
        // Called only after mFragmentList and mEmailValidFragment are assigned.
        super.initData()
    }

    override fun liveDataObserve() {
        mUserViewModel.mUpdateUserInfoLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The stored email changes only on success, so a failed request keeps the old
                    // value.
                    MMKVUtil.putString("email", mUserEmail)
                    XEventBus.post("updateUserInfo")
                    startActivityFinish(Intent(mContext, ChangeEmailSuccessActivity::class.java))
                }
            })
        }
    }

    private fun updateEmail() {
        // Sends the stored username, country code and image URL along with mUserEmail.
        val userName = MMKVUtil.getString("username")
        val countryCode = MMKVUtil.getString("countryCode")
        val email = mUserEmail
        val imgUrl = MMKVUtil.getString("imgurl")

        mUserViewModel.updateUserInfo(this, email, imgUrl, countryCode, userName)
    }
}
