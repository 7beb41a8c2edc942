/*
 * Lets the user pick pet labels from the caller's adapter in a flexbox layout, then save or
 * cancel. Cancel dismisses the dialog directly. Save only calls the listener given to
 * setOkListener and passes it this dialog, so that listener decides whether to dismiss. With no
 * listener set, Save does nothing.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogSelectPetLabelLayoutBinding
import com.welnetix.tracker.util.ViewUtil
import com.google.android.flexbox.FlexboxLayoutManager

class SelectPetLabelDialog(private val mContext:Context, private val mAdapter: BaseRecyclerAdapter<*>) : BaseDialog<DialogSelectPetLabelLayoutBinding>(DialogSelectPetLabelLayoutBinding::inflate,mContext) {

    private var mOkListener: OnOkClickListener? = null

    override fun initView() {
        mViewBinding.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(mContext)
            // The right and bottom spacing are converted from 6 dp and 8 dp to pixels.
            ViewUtil.getInstance().setRecyclerViewFlexboxLayout(mContext,rvDialogPetLabels,mAdapter, right = AppUtils.dpToPx(6), bottom = AppUtils.dpToPx(8))
            setOnClickListenerViews(btnDialogPetLabelsCancel,btnDialogPetLabelsSave)
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setOkListener(okListener: OnOkClickListener) {
        mOkListener = okListener
    }

    override fun onClick(v: View) {
        mViewBinding.apply {
            // Clicked views are compared by instance with the two bound buttons.
            when(v) {
                btnDialogPetLabelsCancel -> {
                    this@SelectPetLabelDialog.dismiss()
                }
                btnDialogPetLabelsSave -> {
                    mOkListener?.onOkClick(this@SelectPetLabelDialog)
                }
            }
        }
    }
}
