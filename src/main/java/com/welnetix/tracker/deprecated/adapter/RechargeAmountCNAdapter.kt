/*
 * Lists SetMealBean plans as selectable cards showing period, fee, a hot badge and a per-month
 * price. One chosen position is held in selectIndex. setSelectIndex stores it and redraws the
 * whole list, so both the old and the new card change background.
 */
package com.welnetix.tracker.deprecated.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.util.ViewUtil

class RechargeAmountCNAdapter(ctx: Context, list: MutableList<SetMealBean>?) :
    BaseRecyclerAdapter<SetMealBean>(ctx, list) {

    /**
     * -1 matches no position, so no card starts highlighted.
     */
    internal var selectIndex = -1

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: SetMealBean) {
        val itemView = holder!!.itemView
        if (position == selectIndex) {
            itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape10_yellow_bg)
        } else {
            itemView.background = ContextCompat.getDrawable(mContext, R.drawable.shape12_gray_white_bg)
        }

        val viewUtil = ViewUtil.getInstance()
        viewUtil.setShapeRadius(itemView, 6)
        // Only hotType 1 shows the hot badge, and any other value hides it.
        if (item.hotType == 1) {
            holder.getImageView(R.id.recharge_amount_cn_normal_hot_image).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.recharge_amount_cn_normal_hot_image).visibility = View.GONE
        }


        val period = item.period
        val periodStr: String
        if (period < 2) {
            periodStr = String.format(mContext.getString(R.string.pet_managet_age), period.toFloat())
        } else {
            periodStr = String.format(mContext.getString(R.string.pet_managet_age), period.toFloat())
        }
        holder.setText(R.id.recharge_amount_cn_two_time, periodStr)
        holder.setText(R.id.recharge_amount_cn_two_money, item.accountFee.toString())

        // The per-month price is accountFee divided by period times 12, then passed to
        // formatDecimal with 2. For example, accountFee 120 and period 1 give 120 / 12 = 10 before
        // formatting.
        val perMonth = Utils.formatDecimal(item.accountFee / (period * 12), 2)
        holder.setText(R.id.recharge_amount_cn_two_description, String.format(mContext.getString(R.string.txt_perMonth), perMonth))
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_recharge_amount_cn
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    /**
     * Use this rather than assigning selectIndex directly, since only this path calls
     * notifyDataSetChanged to rebind the backgrounds.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
        notifyDataSetChanged()
    }

    fun getSelectIndex(): Int {
        return selectIndex
    }
}
