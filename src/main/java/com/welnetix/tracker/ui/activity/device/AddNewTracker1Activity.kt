/*
 * Loads the charge_power_on drawable into an image view with Coil and reads the isFirstBind flag
 * from the launching intent as the first step of adding a tracker. When the flag is false, the
 * back-to-login link is hidden, so only a first-bind flow can reach LoginV2Activity. Next passes
 * the same flag to AddNewTracker2Activity once Util.checkBluetoothPermissionsEnabled runs its
 * callback. A "refreshDevice" event on XEventBus closes this screen, so a later step can end the
 * flow.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.view.View
import coil.load
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddNewTracker1Binding
import com.welnetix.tracker.ui.activity.account.LoginV2Activity
import com.welnetix.tracker.util.Util
import com.qmuiteam.qmui.widget.QMUITopBar

class AddNewTracker1Activity : BaseActivity<ActivityAddNewTracker1Binding>(ActivityAddNewTracker1Binding::inflate) {
    private var isFirstBind = false

    override fun getTopBar(): QMUITopBar = mViewBinding.ilAddNewTracker1TopBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_add_new_tracker)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        val intent = intent
        val extras = intent.extras
        extras?.let {
            // The flag defaults to false when the extra is absent, and that default also hides the
            // login link below.
            isFirstBind = it.getBoolean("isFirstBind", false)
        }
        val binding = mViewBinding
        binding.ivChargePowerOnGif.load(R.drawable.charge_power_on)
        if (!isFirstBind) {
            binding.tvChargePowerOnBackLoginBtn.visibility = View.GONE
        }
        setOnClickListenerViews(binding.btnChargePowerOnNext, binding.tvChargePowerOnBackLoginBtn)
    }

    override fun liveDataObserve() {
        XEventBus.observe(this, "refreshDevice") {
            finish()
        }
    }

    private fun checkPermissions() {
        Util.checkBluetoothPermissionsEnabled(mContext, {
            val intent1 = Intent(mContext, AddNewTracker2Activity::class.java)
            intent1.putExtra("isFirstBind", isFirstBind)
            startActivity(intent1)
        })
    }

    override fun onClick(v: View?) {
        val binding = mViewBinding
        // Next leads to the scan screen only through the Bluetooth permission check. The login
        // link instead goes through startActivityFinish.
        if (v!! == binding.btnChargePowerOnNext) {
            checkPermissions()
        } else if (v == binding.tvChargePowerOnBackLoginBtn) {
            startActivityFinish(Intent(mContext, LoginV2Activity::class.java))
        }
    }
}
