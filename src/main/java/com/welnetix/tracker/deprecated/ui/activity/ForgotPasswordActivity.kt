/*
 * Hosts a two-step forgot-password flow as two fragments that share one frame, moving between them
 * with slide animations. initData creates both fragments, hooks up the top bar back button and
 * shows the step at mIndex. switchFragment hides both fragments, then shows the chosen one or adds
 * it on its first use, and records it in mIndex. Back, from the button or the system, steps down
 * one index and resets the second title; on the first step it finishes the activity.
 */
package com.welnetix.tracker.deprecated.ui.activity

import androidx.fragment.app.Fragment
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityForgotPasswordBinding
import com.welnetix.tracker.deprecated.ui.fragment.forgot.ForgotPasswordOneFragment
import com.welnetix.tracker.deprecated.ui.fragment.forgot.ForgotPasswordTwoFragment
import com.qmuiteam.qmui.widget.QMUITopBar

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>(ActivityForgotPasswordBinding::inflate) {
    /**
     * Step one is at index 0 and step two at index 1; switchFragment only handles these two, so
     * its index must be 0 or 1.
     */
    private lateinit var mFragmentList: MutableList<Fragment>
    /**
     * Current step; popBack reads it to decide between stepping back and finishing.
     */
    private var mIndex: Int = 0
    var mUserEmail: String = ""

    override fun getTopBar(): QMUITopBar = mViewBinding.forgotPasswordTopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        mViewBinding.forgotPasswordTopBar.titleTopBarLayout.setBackgroundResource(R.color.btn_yellow_color)
        mFragmentList = ArrayList()
        mFragmentList.add(ForgotPasswordOneFragment.newInstance(mContext))
        mFragmentList.add(ForgotPasswordTwoFragment.newInstance(mContext))
        mTopBar!!.addLeftBackImageButton().setOnClickListener {
            popBack()
        }
        switchFragment(mIndex)
    }

    fun switchFragment(index: Int) {
        mIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        // Hides both fragments first, so only the chosen one is visible.
        hideFragment(transaction, mFragmentList[0])
        hideFragment(transaction, mFragmentList[1])
        // Set after the hide calls, so the animations apply to the following show or add, not to
        // the hides.
        transaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_still,
            R.anim.slide_out_right
        )
        // The first visit adds the fragment to the frame; later visits show the existing instance,
        // which keeps its state.
        if (mFragmentList[index].isAdded) {
            transaction.show(mFragmentList[index])
        } else {
            transaction.add(R.id.forgot_password_frame, mFragmentList[index])
        }
        transaction.commit()
    }


    fun setSecondTitle(secondTitle: String) {
        mViewBinding.forgotPasswordSecondTitle.text = secondTitle
    }

    private fun popBack() {
        if (mIndex > 0) {
            mIndex--
            setSecondTitle(getString(R.string.txt_forgot_password))
            switchFragment(mIndex)
        } else {
            finish()
        }
    }

    /**
     * System back goes through popBack, so it returns to the previous step before it closes the
     * screen.
     */
    override fun onBackPressed() {
        popBack()
    }
}
