/*
 * Shows pets on two tab pages by pairing a tab segment with a ViewPager2 that holds two
 * MyPetsFragment instances. initData builds the pager adapter, adds two tabs in the same order as
 * the fragment list and then links tabs to pager, so a tab index equals its page index. The add
 * button in the top bar opens AddPetActivity.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityMyPetsBinding
import com.welnetix.tracker.deprecated.ui.fragment.profile.MyPetsFragment
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment

class MyPetsActivity : BaseActivity<ActivityMyPetsBinding>(ActivityMyPetsBinding::inflate) {

    /**
     * Index 0, created with false, sits under the first tab and index 1, created with true, under
     * the second, so reordering this list mismatches the tab labels.
     */
    private val mFragments = mutableListOf(MyPetsFragment.newInstance(false, this), MyPetsFragment.newInstance(true, this))

    override fun getTopBar() = mViewBinding.myPetsBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.pet_manage_title)
        mRightImageButton = addRightImageButton(R.drawable.ico_add)
        with(mViewBinding.myPetsViewpager2) {
            adapter = ViewPagerAdapter(mFragments, this@MyPetsActivity)
            ViewUtil.instance.setViewPager2Config(this, null)
        }
        // One builder serves both tabs: the bold typeface is applied to the normal and selected
        // states once, and each tab only swaps its text before build.
        mViewBinding.myPetsTab.tabBuilder().apply {
            ViewUtil.instance.setTypeface(mContext!!, getString(R.string.roboto_bold_font)).let {
                setTypeface(it, it)
            }
        }.let {
            with(mViewBinding.myPetsTab) {
                addTab(it.setText(getString(R.string.pet_manage_mine)).build(mContext))
                addTab(it.setText(getString(R.string.tracker_manage_authorized)).build(mContext))
                notifyDataChanged()
                setMode(1)
                val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_enter)
                // The pager plays the scale animation whenever a tab loses selection, and that
                // animation is cleared when a tab gains it.
                addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener{
                    override fun onTabSelected(index: Int) {
                        mViewBinding.myPetsViewpager2.clearAnimation()
                    }

                    override fun onTabUnselected(index: Int) {
                        mViewBinding.myPetsViewpager2.startAnimation(animation)
                    }

                    override fun onTabReselected(index: Int) {}

                    override fun onDoubleTap(index: Int) = clearSignCountView(index)

                })
                // Linking happens after the tabs and listener exist, so the segment tracks the
                // pager's two pages.
                setupWithViewPager(mViewBinding.myPetsViewpager2)
            }
        }

    }

    /**
     * Only the add button reacts; any other view yields Unit.
     */
    override fun onClick(v: View?) = if (v!! == mRightImageButton) {
        startActivity(Intent(mContext, AddPetActivity::class.java))
    } else Unit
}
