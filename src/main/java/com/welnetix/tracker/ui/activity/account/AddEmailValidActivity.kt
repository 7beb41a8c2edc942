/*
 * Hosts a list of fragments in one frame over a blurred background, shows them one at a time by
 * index, and steps back through them on back presses. mFragmentList and mEmailValidFragment are
 * lateinit and must be assigned before initData, which shows index mIndex. switchFragment is the
 * only path that changes the visible fragment.
 */
package com.welnetix.tracker.ui.activity.account

import androidx.fragment.app.Fragment
import coil.load
import coil.transform.BlurTransformation
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddEmailValidBinding
import com.welnetix.tracker.ui.fragment.account.EmailValidFragment
import com.qmuiteam.qmui.widget.QMUITopBar

open class AddEmailValidActivity :
    BaseActivity<ActivityAddEmailValidBinding>(ActivityAddEmailValidBinding::inflate) {
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.forgotPasswordV2TopBar.titleTopBar
    }

    /**
     * Index of the visible fragment, kept in step by switchFragment.
     */
    var mIndex = 0
    lateinit var mFragmentList: List<Fragment>
    lateinit var mEmailValidFragment: EmailValidFragment

    /**
     * Handed to mEmailValidFragment.setEmail on every switch.
     */
    var mUserEmail = ""

    override fun initData() {
        super.initData()

        mViewBinding.apply {
            setLeftBackImage(R.drawable.icon_black_back_svg)

            root.setBackgroundResource(R.color.transparent)

            ivForgotPasswordV2BlurBg.apply {
                load(R.drawable.icon_login_v2_bg) {
                    transformations(
                        BlurTransformation(mContext, 25F)
                    )
                }
            }
        }

        setListenKeyboardChange()

        switchFragment(mIndex)
    }

    /**
     * index must be within mFragmentList. All fragments are hidden and the target is then shown,
     * or added to the frame if it is new, in one commit.
     */
    fun switchFragment(index: Int) {
        mIndex = index
        mEmailValidFragment.setEmail(mUserEmail)
        supportFragmentManager.beginTransaction().apply {
            mFragmentList.forEach {
                hideFragment(this, it)
            }

            // These animations apply only to operations added after this call, so the show or add
            // below animates and the hides above do not.
            setCustomAnimations(
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_still, R.anim.slide_out_right
            )

            if (mFragmentList[index].isAdded)
                show(mFragmentList[index])
            else
                add(
                    R.id.fc_forgot_password_v2_frame,
                    mFragmentList[index]
                )

            commit()
        }
    }

    /**
     * From index 2 this shows fragment 1; at 0 it finishes the activity.
     */
    private fun popBack() {
        if (mIndex > 0) {
            mIndex--
            switchFragment(mIndex)
        } else
            finish()
    }

    override fun leftBackOnClick() {
        popBack()
    }

    override fun listenBackPressed() {
        popBack()
    }
}
