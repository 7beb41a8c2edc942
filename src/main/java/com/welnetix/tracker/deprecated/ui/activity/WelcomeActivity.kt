/*
 * Welcome screen with login and register buttons and no top bar. initData registers both buttons
 * for clicks, closes the screen when a "finishActivity" event arrives, and requests storage read
 * and write permissions. onClick picks the login or registration screen based on
 * AppUtils.isChina().
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityWelcomeBinding
import com.huantansheng.easyphotos.utils.permission.PermissionUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 欢迎页面
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(ActivityWelcomeBinding::inflate) {

    override fun getTopBar(): QMUITopBar? = null

    override fun initData() {
        super.initData()
        setOnClickListenerViews(mViewBinding.btnGoLogin, mViewBinding.btnGoRegister)

        XEventBus.observe(this, "finishActivity") {
            finish()
        }

        val permissionTmp = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Requests both storage permissions as soon as the screen initialises, before any button
        // is pressed.
        PermissionUtil.checkAndRequestPermissionsInActivity(mActivity, *permissionTmp)
    }


    override fun onClick(v: View?) {
        if (v == mViewBinding.btnGoRegister) {
            // On the China branch both buttons open LoginRegisterCNActivity; registration differs
            // only by the "index" extra set to 3.
            if (AppUtils.isChina()) {
                val intent = Intent(mContext, LoginRegisterCNActivity::class.java)
                intent.putExtra("index", 3)
                startActivity(intent)
            } else {
                startActivity(Intent(mContext, RegisterActivity::class.java))
            }
        } else if (v == mViewBinding.btnGoLogin) {
            if (AppUtils.isChina()) {
                startActivity(Intent(mContext, LoginRegisterCNActivity::class.java))
            } else {
                startActivity(Intent(mContext, LoginActivity::class.java))
            }
        }
    }

}
