/*
 * Lists colour choices, where each item is an Int taken as a drawable resource id and set as the
 * image of the row's rounded image view.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class LedLightColorAdapter(ctx: Context, list: MutableList<Int>) :
    BaseRecyclerAdapter<Int>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: Int) {
        // The view is found with findViewById on the row's root view, not through the holder's
        // helpers.
        val implLight = holder!!.itemView.findViewById<QMUIRadiusImageView>(R.id.show_current_color_select)
        implLight.setImageResource(item)
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_led_color_select
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

}
