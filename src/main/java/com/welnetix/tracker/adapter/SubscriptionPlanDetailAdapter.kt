/*
 * Lists plan benefits as rows of a title beside a checkbox whose checked state mirrors the item's
 * status, where only status 1 counts as checked.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import androidx.appcompat.widget.AppCompatCheckBox

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PackageBenefitsBean

class SubscriptionPlanDetailAdapter(ctx: Context, list: List<PackageBenefitsBean>?) :
    BaseRecyclerAdapter<PackageBenefitsBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_subscription_plan_detail_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PackageBenefitsBean) {
        val subscribePlanDetailItem =
            holder!!.getView(R.id.cb_subscribe_plan_detail_item) as AppCompatCheckBox
        subscribePlanDetailItem.setOnClickListener {
            subscribePlanDetailItem.isChecked = !subscribePlanDetailItem.isChecked
        }
        holder.setText(R.id.tv_subscribe_plan_detail_name, item.title)
        // This runs on every bind after the listener is attached, so a recycled row shows this
        // item's status rather than an earlier tap state; taps are not written back to the item.
        subscribePlanDetailItem.isChecked = item.status == 1
    }
}
