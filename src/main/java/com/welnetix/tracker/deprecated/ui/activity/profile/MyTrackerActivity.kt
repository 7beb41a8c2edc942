/*
 * Lists tracker devices on two tab pages, one ViewPager2 page per TrackerManageFragment, under a
 * titled top bar with an add button. initData sets the title and button, installs the pager
 * adapter, builds two tabs matching the fragment order and binds the tab segment to the pager
 * last. Changing tabs animates the pager, and the add button opens AddTrackerDeviceActivity.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityMyTrackerBinding
import com.welnetix.tracker.deprecated.ui.fragment.profile.TrackerManageFragment
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment

class MyTrackerActivity : BaseActivity<ActivityMyTrackerBinding>(ActivityMyTrackerBinding::inflate) {

    /**
     * The flag passed to each fragment decides which page it is: false for the first tab's own
     * devices, true for the second tab's authorized list, so list order must match tab order.
     */
    private val mFragments = mutableListOf(TrackerManageFragment.newInstance(false, this), TrackerManageFragment.newInstance(true, this))

    override fun getTopBar() = mViewBinding.trackerDevicesBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.tracker_manage_title)
        mRightImageButton = addRightImageButton(R.drawable.ico_add)
        with(mViewBinding.trackerManageViewpager2) {
            adapter = ViewPagerAdapter(mFragments, this@MyTrackerActivity)
            ViewUtil.instance.setViewPager2Config(this, null)
        }
        // The builder gets the bold font for both unselected and selected text once, then is
        // reused, with only setText changing per tab.
        mViewBinding.trackerManageTab.tabBuilder().apply {
            ViewUtil.instance.setTypeface(mContext!!, getString(R.string.roboto_bold_font)).let {
                setTypeface(it, it)
            }
        }.let {
            with(mViewBinding.trackerManageTab) {
                addTab(it.setText(getString(R.string.tracker_manage_mine)).build(mContext))
                addTab(it.setText(getString(R.string.tracker_manage_authorized)).build(mContext))
                notifyDataChanged()
                setMode(1)
                val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_enter)
                // An unselected tab restarts the scale_enter animation on the pager, while a
                // selected tab clears any animation left on it.
                addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener{
                    override fun onTabSelected(index: Int) {
                        mViewBinding.trackerManageViewpager2.clearAnimation()
                    }

                    override fun onTabUnselected(index: Int) {
                        mViewBinding.trackerManageViewpager2.startAnimation(animation)
                    }

                    override fun onTabReselected(index: Int) {}

                    // A double tap on a tab passes that tab's index to clearSignCountView.
                    override fun onDoubleTap(index: Int) = clearSignCountView(index)

                })
                // Binding comes after the tabs are added so each tab maps onto the page at its
                // index.
                setupWithViewPager(mViewBinding.trackerManageViewpager2)
            }
        }
    }

    /**
     * Only the add button opens a screen; other views return Unit.
     */
    override fun onClick(v: View?) = if (v!! == mRightImageButton) {
        startActivity(Intent(mContext, AddTrackerDeviceActivity::class.java))
    } else Unit
}
