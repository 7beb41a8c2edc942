/*
 * Shows the relation choices for the family invite flow as text rows, marking the chosen DataBean
 * through the row view's selected state and leaving the selected look to the item layout.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean

/**
 * @description 家庭成员关系列表Adapter
 */
class FamilyRelationAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_invite_family_relation_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {

        holder!!.setText(R.id.tv_invite_family_relation_text, item.name)
        // This is set on every bind so a recycled row drops a stale selection.
        holder.itemView.isSelected = item.selected
    }
}
