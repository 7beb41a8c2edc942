/*
 * Shows the static help screen about activating a tracker: the view binding supplies the layout,
 * and initData only titles the included top bar and sets its back icon.
 */
package com.welnetix.tracker.ui.activity.help

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityHelpActiveTrackerBinding
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des:help active tracker
 */
class HelpActiveTrackerActivity :
    BaseActivity<ActivityHelpActiveTrackerBinding>(ActivityHelpActiveTrackerBinding::inflate) {
    override fun getTopBar(): QMUITopBar = mViewBinding.ilHelpActiveTrackerBar.titleTopBar

    /**
     * super.initData() is called first so that the base setup runs before the title and icon are
     * set.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_active_tracker)
        setLeftBackImage(R.drawable.icon_white_back_svg)
    }
}
