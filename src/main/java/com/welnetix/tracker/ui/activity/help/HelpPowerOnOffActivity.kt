/*
 * Shows the power on/off help page: after titling the top bar, it loads the charge_power_on
 * drawable into the image view with Coil and sets the tip text in the included title layout.
 */
package com.welnetix.tracker.ui.activity.help

import coil.load

import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityHelpPowerOnOffBinding
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * des:help power on-off
 */
class HelpPowerOnOffActivity : BaseActivity<ActivityHelpPowerOnOffBinding>(ActivityHelpPowerOnOffBinding::inflate) {
    override fun getTopBar(): QMUITopBar = mViewBinding.ilHelpPowerOnOffBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_power_on_off)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // Coil's load() runs asynchronously, so the image can appear after the tip text is set.
        mViewBinding.ivHelpPowerOnOffGif.load(R.drawable.charge_power_on)
        mViewBinding.ilHelpPowerOnOffTitle.tvHelpTitleOne.setText(R.string.txt_power_on_off_tip)
    }
}
