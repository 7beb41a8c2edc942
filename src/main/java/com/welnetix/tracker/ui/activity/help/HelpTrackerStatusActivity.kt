/*
 * Shows the static help screen on checking tracker status; initData only titles the included top
 * bar and sets its white back icon.
 */
package com.welnetix.tracker.ui.activity.help

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityHelpTrackerStatusBinding
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des:help tracker status
 */
class HelpTrackerStatusActivity : BaseActivity<ActivityHelpTrackerStatusBinding>(ActivityHelpTrackerStatusBinding::inflate) {
    override fun getTopBar(): QMUITopBar = mViewBinding.ilHelpTrackerStatusBar.titleTopBar

    /**
     * super.initData() runs before the top bar is changed.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_check_tracker_status)
        setLeftBackImage(R.drawable.icon_white_back_svg)
    }
}
