/*
 * Shows DataBean items as single-line text rows that display only each item's name, with no click
 * handling of their own.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean

class TextViewAdapter(ctx: Context, list: List<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_text_view
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        // The holder is asserted non-null, so a null holder throws NullPointerException here.
        holder!!.setText(R.id.tv_text_view_item, item.name)
    }
}
