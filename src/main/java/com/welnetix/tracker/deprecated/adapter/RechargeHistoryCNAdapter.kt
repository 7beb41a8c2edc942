/*
 * Binds recharge history records into a more detailed row with the pay time, signed amount,
 * package name and device id, most of them placed into template strings from resources.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.RechargeHistoryBean

class RechargeHistoryCNAdapter(ctx: Context, list: List<RechargeHistoryBean>?) :
    BaseRecyclerAdapter<RechargeHistoryBean>(ctx, list) {

    override fun bindData(
        holder: RecyclerViewHolder?,
        position: Int,
        item: RechargeHistoryBean
    ) {
        holder!!.setText(R.id.recharge_history_cn_pay_time, item.payTime)
        // The signed amount is built the same way as in the plain history row, "+" then
        // txt_month_until then the cost, and that whole piece is substituted into the
        // txt_total_money template.
        val payMoney = String.format(
            mContext.getString(R.string.txt_total_money),
            "+" + mContext.getString(R.string.txt_month_until) + item.cost.toString()
        )
        holder.setText(
            R.id.recharge_history_cn_pay_money,
            payMoney
        )
        holder.setText(
            R.id.recharge_history_cn_meal_name,
            item.feePackage
        )
        // The device's deviceOutId fills the txt_tracker_name template.
        holder.setText(
            R.id.recharge_history_cn_device_name,
            String.format(
                mContext.getString(R.string.txt_tracker_name),
                item.deviceOutId
            )
        )
    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_recharge_history_cn

    override fun getEmptyLayoutId(viewType: Int): Int = 0


}
