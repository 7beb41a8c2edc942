/*
 * Lists map choices as text rows, each with the item's image drawn to the left of its name.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MenuTxtBean

/**
 * describe: 地图切换显示列表
 *
 */
class SelectMapListDialogAdapter(ctx: Context, list: MutableList<MenuTxtBean>?) :
    BaseRecyclerAdapter<MenuTxtBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_select_map
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MenuTxtBean) {
        val txt = holder!!.getTextView(R.id.item_select_map_name)
        txt.text = item.menuName
        // The arguments are the left, top, right and bottom drawable resource ids. A 0 means no
        // drawable on that side, so only a left icon appears, drawn at its intrinsic size.
        txt.setCompoundDrawablesWithIntrinsicBounds(item.imageId, 0, 0, 0)
    }

}
