/*
 * Binds subscription plan items into a recycler list. Each row shows the plan name, the first
 * price option's discounted price and currency symbol, its period in years or months, the total
 * pay amount and a per-month price. Only the first entry of specAndPriceList is read, and a row
 * whose list is null gets no price or period text.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.LKSimSetMealBean
import com.welnetix.tracker.util.ViewUtil

class RechargeAmountTimeAdapter(ctx: Context, list: List<LKSimSetMealBean>?) :
    BaseRecyclerAdapter<LKSimSetMealBean>(ctx, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: LKSimSetMealBean) {
        val itemView = holder!!.itemView
        ViewUtil.getInstance().setShapeRadius(itemView, 6)
        // The hot badge is hidden on every row of this list.
        holder.getImageView(R.id.recharge_amount_normal_hot_image).visibility =
            View.GONE
        holder.setText(R.id.txt_recharge_amount_name,item.servicePlanShowName)

        item.specAndPriceList?.let {
            val data = it[0]
            holder.setText(
                R.id.recharge_amount_two_money,
                data.discountPriceUSD.toString()
            )
            holder.setText(
                R.id.recharge_amount_one_conform,
                data.currencySymbol
            )

            // A period that is a whole number of years uses the year strings, with the plural form
            // when years exceed 1. So 24 gives 2 with pet_managet_age, 12 gives 1 with
            // pet_managet_age_1, and 18 shows as 18 followed by the month suffix.
            val months = data.orderPeriod.toInt()
            val timeStr = if (months % 12 == 0) {
                val years = months / 12
                if (years > 1) {
                    String.format(mContext.getString(R.string.pet_managet_age), years)
                } else {
                    String.format(mContext.getString(R.string.pet_managet_age_1), years)
                }
            } else {
                months.toString() + mContext.getString(R.string.txt_pet_birthdayDate_mon)
            }
            holder.setText(
                R.id.recharge_amount_two_time,
                timeStr
            )

            val price = data.discountPriceUSD.toDouble()

            holder.setText(
                R.id.txt_subscription_plan_content,
                String.format(mContext.getString(R.string.txt_pay_amount_detail1), price)
            )

                val price2 = data.discountPriceUSD.toDouble()
            // The per-month price is the total divided by the period, passed to
            // Utils.formatDecimal with 2 places, so 59.88 over 12 months gives 4.99.
            val monthPrice = Utils.formatDecimal(price2 / months.toInt(), 2)
            holder.setText(
                R.id.recharge_amount_two_description, String.format(
                    mContext.getString(R.string.txt_perMonth),
                    monthPrice
                )
            )
        }

    }

    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_recharge_amount

    override fun getEmptyLayoutId(viewType: Int): Int = 0

}
