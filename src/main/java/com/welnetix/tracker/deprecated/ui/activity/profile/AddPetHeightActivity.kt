/*
 * Lets the user pick a pet height as a whole part from 1 to 50 and one decimal digit from 0 to 9.
 * initData seeds both pickers from the incoming "petHeight" extra. The save button rebuilds a
 * float from the two picker values, returns it under the same key and closes the screen.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.content.Intent
import android.os.Build
import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityAddPetHeightBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class AddPetHeightActivity :
    BaseActivity<ActivityAddPetHeightBinding>(ActivityAddPetHeightBinding::inflate) {

    private var mPetHeight: Float = 0f
    override fun getTopBar(): QMUITopBar {
        return mViewBinding.addPetHeightBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.acccount_height)
        // getFloat yields 0f when the key is absent, which keeps the default picker values.
        mPetHeight = intent.extras!!.getFloat("petHeight")
        // The pickers show 10.0 when no positive height was passed in.
        var num1 = 10
        var num2 = 1
        if (mPetHeight > 0) {
            // Integer and decimal parts of the height go to the two pickers
            val split = mPetHeight.toString().split(".")
            num1 = split[0].toInt()
            num2 = split[1].toInt()

        }
        mViewBinding.petHeightPicker1.apply {
            minValue = 1
            maxValue = 50
            value = num1
            // The larger text size is applied only on API levels above P.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                this.textSize = QMUIDisplayHelper.sp2px(mContext, 16).toFloat()
            }
        }
        mViewBinding.petHeightPicker2.apply {
            minValue = 0
            maxValue = 9
            value = num2
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                this.textSize = QMUIDisplayHelper.sp2px(mContext, 16).toFloat()
            }
        }

        setOnClickListenerViews(mViewBinding.btnAddPetHeightSava)
    }

    private fun saveHeight() {
        // Picker values 12 and 5 join as "12.5" and parse to 12.5f.
        mPetHeight = (mViewBinding.petHeightPicker1.value.toString()
                + "." + mViewBinding.petHeightPicker2.value.toString()).toFloat()
        val intent = Intent()
        intent.putExtra("petHeight", mPetHeight)
        // The caller must match result code 2 to read the "petHeight" extra.
        setResult(2, intent)
        finish()
    }

    override fun onClick(v: View?) {
        // A null view throws here. Only the save button is handled.
        when (v!!) {
            mViewBinding.btnAddPetHeightSava -> {
                saveHeight()
            }
            else -> {}
        }
    }
}
