/*
 * Renders subscription plans to choose from. Each row gives the selected plan a bordered
 * background and shows a per-month price. It also shows the full discounted price, the
 * struck-through list price, a discount-percent badge and a popular badge, each only when its
 * value applies. Every price goes through Utils.formatDecimal with 2 and the txt_money_unit format
 * string.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.PackageBean

/**
 * Description: 选择订阅计划 列表适配器
 */
class ChoosePlanAdapter(ctx: Context, list: MutableList<PackageBean>?) :
    BaseRecyclerAdapter<PackageBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_choose_plan_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PackageBean) {
        // A null holder skips binding entirely instead of throwing.
        if (holder == null) {
            return
        }
        val shadeLayout = holder.getView(R.id.rl_choose_plan_shade_item)
        if (item.selected) {
            shadeLayout.setBackgroundResource(R.drawable.shape20_yellow_border_cyan_bg)
        } else {
            // Resource 0 clears the background, so a recycled row loses an earlier highlight.
            shadeLayout.setBackgroundResource(0)
        }
        holder.setText(R.id.tv_choose_plan_item_name, item.planName)
        // A positive discountedPrice replaces planPrice as the base of the price line.
        val money = if (item.discountedPrice > 0) {
            item.discountedPrice
        } else {
            item.planPrice
        }
        // For mealUnit MONTH the amount is shown as it is. Any other unit divides it by period *
        // 12, so 120 with period 1 shows as 10.
        holder.getTextView(R.id.tv_choose_plan_item_money).text =
            if (item.mealUnit == "MONTH") {
                String.format(
                    mContext.getString(R.string.txt_money_unit),
                    Utils.formatDecimal(money, 2)
                )
            } else {
                "${String.format(mContext.getString(R.string.txt_money_unit), Utils.formatDecimal(money / (item.period * 12), 2))}"
            }

        // The full discounted price is shown here and hidden when discountedPrice is not positive.
        holder.getTextView(R.id.tv_choose_plan_item_year_money).text = String.format(
            mContext.getString(R.string.txt_money_unit), Utils.formatDecimal(item.discountedPrice, 2)
        )
        holder.getTextView(R.id.tv_choose_plan_item_year_money).visibility =
            if (item.discountedPrice > 0) View.VISIBLE else View.GONE

        val discountMoneyLabel = holder.getTextView(R.id.tv_choose_plan_item_discount_money)
        discountMoneyLabel.text = String.format(
            mContext.getString(R.string.txt_money_unit),
            Utils.formatDecimal(item.planPrice, 2)
        )
        // The strike-through is added to the existing paint flags, keeping the others.
        discountMoneyLabel.paint.flags = discountMoneyLabel.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The struck-through list price only makes sense next to a discount, so it is hidden under
        // the same condition as the discounted price.
        discountMoneyLabel.visibility =
            if (item.discountedPrice > 0) View.VISIBLE else View.GONE

        // The badge text is discount followed by %, shown only when discount is above 0.
        holder.getView(R.id.ll_choose_plan_item_discount_percent).visibility =
            if (item.discount > 0) View.VISIBLE else View.GONE
        holder.getTextView(R.id.tv_choose_plan_item_discount_percent).text =
            "${item.discount}%"

        val recommendBg = holder.getView(R.id.cv_choose_plan_item_popular)
        // popularType 1 is the only value that shows the popular badge.
        if (item.popularType == 1) {
            recommendBg.visibility = View.VISIBLE
        } else {
            recommendBg.visibility = View.GONE
        }
    }
}
