/*
 * Binds each plan row with its name and price, and marks the selected plan with a bordered
 * background. The highlight follows item.selected alone, so moving it means changing that flag and
 * rebinding the rows.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.widget.RelativeLayout

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PackageTypeBean

class SubscriptionPlanAdapter(ctx: Context, list: List<PackageTypeBean>?) : BaseRecyclerAdapter<PackageTypeBean>(ctx,list) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_subscription_plan_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PackageTypeBean) {
        val subscribePlanShadeItem = holder!!.getView(R.id.rl_subscribe_plan_shade_item) as RelativeLayout
        if (item.selected){
            subscribePlanShadeItem.setBackgroundResource(R.drawable.shape20_yellow_border_cyan_bg)
        }else{
            // Resource 0 clears the background, so a recycled row does not keep the highlight of a
            // previously selected plan.
            subscribePlanShadeItem.setBackgroundResource(0)
        }
        holder.setText(R.id.tv_subscribe_plan_item_name,item.name)
        val money:String= mContext.getString(R.string.txt_money_unit)
        // The price goes through formatDecimal with 2 places, then into the txt_money_unit format
        // string.
        holder.setText(R.id.tv_subscribe_plan_item_money,String.format(money,Utils.formatDecimal(item.price,2)))
    }
}
