/*
 * Runs the account-creation flow on the step-switching of AddEmailValidActivity, with its own
 * three fragments: a first step, an email check and a third step.
 */
package com.welnetix.tracker.ui.activity.account

import com.welnetix.tracker.ui.fragment.account.CreateAccountV2OneFragment
import com.welnetix.tracker.ui.fragment.account.CreateAccountV2ThreeFragment
import com.welnetix.tracker.ui.fragment.account.EmailValidFragment

/**
 * 第二版创建账号
 */
class CreateAccountV2Activity : AddEmailValidActivity() {

    override fun initData() {
        mContext.apply {
            // When the email check finishes, the callback moves to index 2, the third step.
            mEmailValidFragment = EmailValidFragment.newInstance(mContext, 1) {
                switchFragment(2)
            }

            // The list order sets each step's index: 0 is the first step, 1 is the email check and
            // 2 is the third step.
            mFragmentList = mutableListOf(
                CreateAccountV2OneFragment.newInstance(mContext),  // 1.创建账号_第一步
                mEmailValidFragment,  // 2.邮箱验证
                CreateAccountV2ThreeFragment.newInstance(mContext)  // 3.创建账号_第三步
            )
        }

        super.initData()
    }

}
