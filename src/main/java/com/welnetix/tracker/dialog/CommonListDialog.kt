/*
 * Shows a caller-supplied RecyclerView adapter as a vertical list inside a dialog. The top, bottom
 * and per-item spacing arguments are given in dp and converted to pixels on construction. initView
 * then applies them to the list, keeping the layout's own padding for any edge left at zero.
 */
package com.welnetix.tracker.dialog

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.base.BaseDialog
import com.welnetix.tracker.databinding.DialogListItemLayoutBinding
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CommonListDialog(
    context: Context, private val mAdapter: BaseRecyclerAdapter<*>, topDP: Int = 0,
    bottomDP: Int = 0,
    itemBottomDP: Int = 0,
) :
    BaseDialog<DialogListItemLayoutBinding>(DialogListItemLayoutBinding::inflate, context) {
    /**
     * A value of 0 dp means "keep the padding from the layout", which initView resolves.
     */
    private var mTop: Int = QMUIDisplayHelper.dpToPx(topDP)
    private var mBottom: Int = QMUIDisplayHelper.dpToPx(bottomDP)
    /**
     * Holds pixels despite its name, and is passed as the bottom spacing for each item.
     */
    private val mItemBottomDP: Int = QMUIDisplayHelper.dpToPx(itemBottomDP)

    /**
     * 初始化view
     */
    override fun initView() {
        mViewBinding.dialogListRecyclerView.also { recyclerView ->
            if (mTop == 0) {
                mTop = recyclerView.paddingTop
            }
            if (mBottom == 0) {
                mBottom = recyclerView.paddingBottom
            }
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                mTop,
                recyclerView.paddingRight,
                mBottom
            )
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                recyclerView.context, recyclerView, mAdapter, bottom = mItemBottomDP
            )
        }
    }
}
