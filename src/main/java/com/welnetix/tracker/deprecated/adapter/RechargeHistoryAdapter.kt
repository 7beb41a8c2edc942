/*
 * Binds recharge history records into a list row that shows the pay time and the cost.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.RechargeHistoryBean

class RechargeHistoryAdapter(ctx: Context, list: List<RechargeHistoryBean>?) :
    BaseRecyclerAdapter<RechargeHistoryBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: RechargeHistoryBean) {

        holder!!.setText(R.id.recharge_history_time, item.payTime)

        // The amount reads as a plus sign, then the txt_month_until string, then the cost, so a
        // cost of 30 becomes "+" followed by that string and "30".
        holder.setText(
            R.id.recharge_history_money,
            "+" + mContext.getString(R.string.txt_month_until) + item.cost
        )
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_recharge_history

    override fun getEmptyLayoutId(viewType: Int): Int = 0


}
