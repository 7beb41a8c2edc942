/*
 * Runs the forgot-password flow as three fragments on the AddEmailValidActivity base. It reads the
 * user's email from the launch extras and builds the fragments before the inherited setup runs.
 */
package com.welnetix.tracker.ui.activity.account

import com.welnetix.tracker.R
import com.welnetix.tracker.ui.fragment.account.EmailValidFragment
import com.welnetix.tracker.ui.fragment.account.ForgotPasswordV2OneFragment
import com.welnetix.tracker.ui.fragment.account.ForgotPasswordV2ThereFragment

class ForgotPasswordV2Activity : AddEmailValidActivity() {

    override fun initData() {
        val extras = intent.extras
        if(extras != null) {
            // A missing key gives an empty string. With no extras at all, mUserEmail keeps its
            // inherited value.
            mUserEmail = extras.getString("email", "")
        }

        mEmailValidFragment = EmailValidFragment.newInstance(mContext, 2) {
            // Index 2 is the third list entry, ForgotPasswordV2ThereFragment, so this callback
            // moves the flow to it.
            switchFragment(2)
        }

        mFragmentList = mutableListOf(ForgotPasswordV2OneFragment.newInstance(mContext,
            getString(R.string.txt_change_pwd), 2), 
            mEmailValidFragment, ForgotPasswordV2ThereFragment.newInstance(mContext))

        // This is called last so the fields above are already set when the inherited
        // initialisation runs.
        super.initData()
    }

}
