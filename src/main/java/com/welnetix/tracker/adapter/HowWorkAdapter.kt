/*
 * Shows each MenuTxtBean as one QMUICommonListItemView row, with menuName as the main text and
 * menuValue as the detail text on the right; no empty-state layout id is given.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView

class HowWorkAdapter(ctx: Context, list: MutableList<MenuTxtBean>?) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_qmui_common_item_view
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        // The cast needs the view with this id in item_qmui_common_item_view to be a
        // QMUICommonListItemView, or binding throws ClassCastException.
        val textView = holder!!.getView(R.id.tracker_manage_setting_item) as QMUICommonListItemView
        textView.detailText = item.menuValue
        textView.text = item.menuName
    }
}
