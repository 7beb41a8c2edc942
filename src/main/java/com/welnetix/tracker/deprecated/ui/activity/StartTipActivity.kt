/*
 * Shows a device choice. "No device" closes this screen, and "have device" opens WelcomeActivity
 * through startActivityFinish.
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.content.Intent
import android.view.View
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityStartTipBinding
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 启动提示页面：有设备/无设备选择
 */
class StartTipActivity : BaseActivity<ActivityStartTipBinding>(ActivityStartTipBinding::inflate) {
    override fun initData() {
        super.initData()
        setOnClickListenerViews(mViewBinding.startHaveDevice, mViewBinding.startNoDevice)
    }

    override fun onClick(v: View?) {
        // A null view throws here; only the two views registered in initData are expected.
        val view = v!!
        if (view == mViewBinding.startNoDevice) {
            finish()
        } else if (view == mViewBinding.startHaveDevice) {
            startActivityFinish(Intent(mContext, WelcomeActivity::class.java))
        }
    }

    /**
     * Returning null gives the base class no top bar for this screen.
     */
    override fun getTopBar(): QMUITopBar? {
        return null
    }
}
