/*
 * Collects a tracker ID typed by the user and, when it has at least six characters, opens
 * AddPairedSuccessActivity with that ID and the isFirstBind flag this screen received. A shorter
 * or empty entry shakes the input box, gives it a red border and fades in the error text; clicking
 * the box again restores the gray border and hides the error. The screen finishes itself when a
 * "refreshDevice" event arrives on XEventBus.
 */
package com.welnetix.tracker.ui.activity.device

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddNewTracker4Binding
import com.welnetix.tracker.util.ViewUtil
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.qmuiteam.qmui.widget.QMUITopBar

class AddNewTracker4Activity : BaseActivity<ActivityAddNewTracker4Binding>(ActivityAddNewTracker4Binding::inflate) {

    /**
     * Stays false unless the launching intent carries "isFirstBind"; it is only forwarded to the
     * next screen.
     */
    private var isFirstBind = false

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilAddNewTracker4TopBar.titleTopBar
    }

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_add_new_tracker)

        setLeftBackImage(R.drawable.icon_white_back_svg)

        intent.extras?.let {
            isFirstBind = it.getBoolean("isFirstBind", false)
        }

        val binding = mViewBinding

        // Undoes what addTrackerError sets: hides the error text and swaps the red border back to
        // gray.
        binding.vetAddNewTracker4EditText.setEditClickListener {
            binding.tvAddNewTracker4Error.visibility = View.GONE
            binding.vetAddNewTracker4EditText.setBoxBackground(ContextCompat.getDrawable(mContext, R.drawable.shape8_gray_border_white_bg))
        }

        setOnClickListenerViews(binding.btnAddNewTrackerAdd)

        setListenKeyboardChange() // 界面上跟随键盘变化的控件


    }

    override fun liveDataObserve() {
        // Removes this screen from the back stack once the device list is refreshed elsewhere.
        XEventBus.observe(this, "refreshDevice") {
            finish()
        }
    }

    private fun addTrackerError(errorTip: String) {
        val binding = mViewBinding
        YoYo.with(Techniques.Shake)
            .onStart {
                binding.vetAddNewTracker4EditText.setBoxBackground(ContextCompat.getDrawable(mContext, R.drawable.shape8_red_border_white_bg))
                // Only while the error text is still hidden does the add button fade in as well;
                // later failed attempts re-fade only the error text.
                if (binding.tvAddNewTracker4Error.visibility == View.GONE) {
                    ViewUtil.instance.viewShowFadeInAnimation(binding.btnAddNewTrackerAdd, 800)
                }
                ViewUtil.instance.viewShowFadeInAnimation(binding.tvAddNewTracker4Error, 800)
            }
            .duration(50)
            .playOn(binding.vetAddNewTracker4EditText)
    }

    private fun addNewTracker() {
        val content = mViewBinding.vetAddNewTracker4EditText.getContent()
        // a device id needs at least 6 characters
        if (TextUtils.isEmpty(content) || content.length < 6) {
            // For example, "12345" (5 characters) lands here, while "123456" moves on.
            addTrackerError(getString(R.string.txt_add_tracker_tip))
        } else {
            Intent(mContext, AddPairedSuccessActivity::class.java).apply {
                putExtra("deviceOutId", content)
                putExtra("isFirstBind", isFirstBind)
                startActivity(this)
            }
        }
    }

    override fun onClick(v: View?) {
        val binding = mViewBinding
        // A null view throws here.
        when (v!!) {
            binding.btnAddNewTrackerAdd -> addNewTracker()
        }
    }

}
