/*
 * Renders price summary lines, each a label with an amount formatted through txt_money_unit and
 * colored from the item's own color resource.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean

class SureSubscribeSummaryAdapter(ctx: Context, list: List<MenuTxtBean>) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_subscribe_summary_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        // A null holder leaves the row unbound instead of throwing, unlike the sibling adapters
        // that use !!.
        if (holder != null) {
            holder.setText(R.id.tv_subscribe_summary_item_name, item.menuName)
            val subscribeSummaryItemMoney: TextView =
                holder.getTextView(R.id.tv_subscribe_summary_item_money)
            val money = String.format(mContext.getString(R.string.txt_money_unit), item.menuValue)
            // When isSwitch is set, the minus sign is prepended to the whole formatted string,
            // ahead of anything txt_money_unit adds around the value.
            subscribeSummaryItemMoney.text = if (item.isSwitch) "-$money" else money
            subscribeSummaryItemMoney.setTextColor(ContextCompat.getColor(mContext, item.colorRedId))
        }
    }
}
