/*
 * A screen with a top bar and one confirm button; pressing the button only closes the activity,
 * and nothing is returned to the caller.
 */
package com.welnetix.tracker.ui.activity.pet

import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityInviteNoDeviceBinding
import com.qmuiteam.qmui.widget.QMUITopBar

class InviteNoDeviceActivity :
    BaseActivity<ActivityInviteNoDeviceBinding>(ActivityInviteNoDeviceBinding::inflate) {

    //头部返回栏
    override fun getTopBar(): QMUITopBar = mViewBinding.ilInviteNoDeviceTopBar.titleTopBar


    override fun initData() {
        super.initData()
        setTopBarTitle("")
        setLeftBackImage(R.drawable.icon_white_back_svg)
        setOnClickListenerViews(mViewBinding.btnInviteNoDeviceOk)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the bound button, and any other view
        // falls through with no action.
        when(v!!) {
            mViewBinding.btnInviteNoDeviceOk -> {
                finish()
            }
        }
    }

}
