/*
 * Goal-entry dialog built from its layout binding: callers attach a click handler to the OK view,
 * whose alpha changes while pressed, and read the edit field's text afterwards.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogSetGoalLayoutBinding

class SetGoalDialog(context: Context) : BaseDialog<DialogSetGoalLayoutBinding>(DialogSetGoalLayoutBinding::inflate, context, 300) {
    override fun initView() {
        mViewBinding.goalSetOk.setChangeAlphaWhenPress(true)
    }

    fun setOkListener(onListener: View.OnClickListener) {
        mViewBinding.goalSetOk.setOnClickListener(onListener)
    }

    fun getEditText():String = mViewBinding.goalSetEd.text.toString()
}
