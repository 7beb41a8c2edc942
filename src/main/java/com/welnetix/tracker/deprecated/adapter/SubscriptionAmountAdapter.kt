/*
 * Binds subscription amount rows by rounding each item's corners and toggling its hot badge; no
 * text is set from the item.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.util.ViewUtil

class SubscriptionAmountAdapter(ctx: Context, list: List<SetMealBean>?) :
        BaseRecyclerAdapter<SetMealBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: SetMealBean) {
        val itemView = holder!!.itemView
        ViewUtil.getInstance().setShapeRadius(itemView, 6)
        // A hotType of 1 shows the badge and any other value hides it; both branches set
        // visibility because row views are reused between items.
        if (item.hotType == 1) {
            holder.getImageView(R.id.recharge_amount_hot_image).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.recharge_amount_hot_image).visibility = View.GONE
        }

    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.layout_recharge_amount_one

    override fun getEmptyLayoutId(viewType: Int): Int = 0

}
