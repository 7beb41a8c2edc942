/*
 * Runs a three-step registration as fragments in one frame and tracks the visible step in mIndex.
 * switchFragment records the step, hides all three fragments and shows or adds the chosen one.
 * Both the top bar back arrow and the system back key go through popBack, which steps back one
 * fragment or closes the activity at the first step.
 */
package com.welnetix.tracker.deprecated.ui.activity

import androidx.fragment.app.Fragment
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityRegisterBinding
import com.welnetix.tracker.deprecated.ui.fragment.register.RegisterStepOneFragment
import com.welnetix.tracker.deprecated.ui.fragment.register.RegisterStepThreeFragment
import com.welnetix.tracker.deprecated.ui.fragment.register.RegisterStepTwoFragment
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 注册页面主页：三个步骤页面
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(ActivityRegisterBinding::inflate) {
    /**
     * Index of the step last passed to switchFragment; popBack reads it to choose between stepping
     * back and finishing.
     */
    private var mIndex = 0
    private lateinit var mFragmentList: MutableList<Fragment>
    var mUserEmail: String = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.registerTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTranslucentTopBar()
        mViewBinding.registerTopBar.titleTopBarLayout.setBackgroundResource(R.color.btn_yellow_color)
        // The top bar back arrow takes the same path as the system back key.
        mTopBar!!.addLeftBackImageButton().setOnClickListener { popBack() }
        mFragmentList = mutableListOf(
                RegisterStepOneFragment.newInstance(mContext),
                RegisterStepTwoFragment.newInstance(mContext),
                RegisterStepThreeFragment.newInstance(mContext))
        setListenKeyboardChange()       //键盘监听

        switchFragment(mIndex)
    }

    fun switchFragment(index: Int) {
        // Because the index is recorded here, any forward move made through this method is also
        // undone by popBack.
        mIndex = index
        val ft = supportFragmentManager.beginTransaction()
        hideFragment(ft, mFragmentList[0])
        hideFragment(ft, mFragmentList[1])
        hideFragment(ft, mFragmentList[2])
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_still, R.anim.slide_out_right)
        if (mFragmentList[index].isAdded) {
            ft.show(mFragmentList[index])
        } else {
            ft.add(R.id.register_steps_frame, mFragmentList[index])
        }
        ft.commit()
    }

    /**
     * Example: from step index 2, back shows index 1, a second press shows 0, and a third press
     * finishes the activity.
     */
    private fun popBack() {
        if (mIndex > 0) {
            mIndex--
            switchFragment(mIndex)
        } else {
            finish()
        }
    }

    /**
     * super is not called, so the default finish on back never runs and popBack alone decides.
     */
    override fun onBackPressed() {
        popBack()
    }
}
