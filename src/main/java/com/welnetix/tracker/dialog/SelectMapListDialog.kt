/*
 * Shows the caller's adapter as a vertical list with a cancel button that only dismisses the
 * dialog. Item clicks are handled by the adapter the caller built, not by this dialog.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogSelectMapLayoutBinding
import com.welnetix.tracker.util.ViewUtil

class SelectMapListDialog(context: Context, private var mAdapter: BaseRecyclerAdapter<*>) : BaseDialog<DialogSelectMapLayoutBinding>(DialogSelectMapLayoutBinding::inflate, context) {

    override fun initView() {

        // Only the top spacing is set for the list.
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(context,
            mViewBinding.selectMapRecyclerView, mAdapter, top = 40)

        mViewBinding.btnCancelSelectMap.setChangeAlphaWhenPress(true)
        mViewBinding.btnCancelSelectMap.setOnClickListener {
            this@SelectMapListDialog.dismiss()
        }
    }

}
