/*
 * Lays out the caller's map-type adapter in a flexbox layout and passes the fences checkbox to an
 * optional listener. The dialog keeps no state of its own, so every choice reaches the caller
 * through that adapter or that listener.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import android.widget.CompoundButton
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogSelectMapTypeLayoutBinding
import com.welnetix.tracker.util.ViewUtil

class SelectMapTypeDialog(context: Context,private var mAdapter: BaseRecyclerAdapter<*>,private val mCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null) :
    BaseDialog<DialogSelectMapTypeLayoutBinding>(DialogSelectMapTypeLayoutBinding::inflate,context) {
    override fun initView() {
        mViewBinding.apply {
            ViewUtil.getInstance().setRecyclerViewFlexboxLayout(context,rvShowMapTypeList,mAdapter, right = AppUtils.dpToPx(58))
            // With a null listener, the box still toggles but nothing is reported to the caller.
            cbDialogMapFencesSwitch.setOnCheckedChangeListener(mCheckedChangeListener)
        }

    }
}
