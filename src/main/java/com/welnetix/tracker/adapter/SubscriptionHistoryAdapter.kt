/*
 * Binds one subscription order per row: order number, formatted creation time, plan name, price,
 * an action button and an active or expired label. The action button is the only interactive part.
 * Its text, color and visibility depend on orderStatus, and for status 1 it shows only while the
 * order is inside a refund window measured from updateTime. Tapping it in that state starts
 * RequestRefundActivity with the order as a Parcelable extra, launched from the owning history
 * activity.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.ui.activity.subscribe.RequestRefundActivity
import com.welnetix.tracker.ui.activity.subscribe.SubscriptionHistoryActivity
import com.welnetix.tracker.widget.TypefaceRoundButton

class SubscriptionHistoryAdapter(ctx: Context, list: List<SubscriptionsOrderBean>?) :
    BaseRecyclerAdapter<SubscriptionsOrderBean>(ctx, list) {
    /**
     * The constructor casts the context, so building this adapter with any context other than
     * SubscriptionHistoryActivity throws ClassCastException.
     */
    private val mHistoryActivity: SubscriptionHistoryActivity = ctx as SubscriptionHistoryActivity

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_subscription_history_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: SubscriptionsOrderBean) {
        holder!!.setText(
            R.id.tv_subscription_history_order_id,
            mContext.getString(R.string.txt_order_id) + item.orderNum
        )
        holder.setText(
            R.id.tv_subscription_history_order_time,
            Utils.stringToDate(item.createTime, resultFormat = "dd/MM/yyyy HH:mm:ss")
        )
        holder.setText(R.id.tv_subscription_history_package_name, item.mealName)
        holder.setText(
            R.id.tv_subscription_history_package_price,
            String.format(mContext.getString(R.string.txt_money_unit), item.totalAmountWithTax)
        )
        // Visibility and color are reset first because rows are recycled; without this, a button
        // hidden or recolored for an earlier order would carry over into this one.
        val optMoney = holder.getView(R.id.btn_subscription_history_operate) as TypefaceRoundButton
        optMoney.visibility = View.VISIBLE
        optMoney.setTextColor(ContextCompat.getColor(mContext, R.color.line_color1))
        when (item.orderStatus) {
            1 -> {
                val updateTime = Utils.stringToTimestamp(item.updateTime)
                val nowTimestamp = System.currentTimeMillis()
                // Monthly plans can be refunded within 7 days, other plans within 30 days
                if (item.mealUnit == "MONTH") {
                    // 86400000 ms is one day, and the Long factor keeps the product in Long, which
                    // matters at 30 days since 2,592,000,000 exceeds Int range. Example: a monthly
                    // order updated 8 days ago gives 691,200,000 ms, above 604,800,000, so the
                    // button is hidden.
                    if (nowTimestamp - updateTime <= 86400000 * 7L) {
                        optMoney.visibility = View.VISIBLE
                        optMoney.setText(R.string.txt_refund)
                    } else {
                        optMoney.visibility = View.GONE
                    }
                } else {
                    if (nowTimestamp - updateTime <= 86400000 * 30L) {
                        optMoney.visibility = View.VISIBLE
                        optMoney.setText(R.string.txt_refund)
                    } else {
                        optMoney.visibility = View.GONE
                    }
                }
                optMoney.setTextColor(ContextCompat.getColor(mContext, R.color.select_color))
            }
            4 -> {
                optMoney.setText(R.string.txt_waiting)
            }
            5 -> {
                optMoney.setText(R.string.txt_refunding)
            }
            6 -> {
                optMoney.setText(R.string.txt_refunded)
            }
            7, 8 -> {
                optMoney.setTextColor(ContextCompat.getColor(mContext, R.color.orange_red_color))
                optMoney.setText(R.string.txt_rejected)
            }
            else -> {
                // Any status not listed above, including 2 and 3, hides the button.
                optMoney.visibility = View.GONE
            }
        }
        optMoney.setChangeAlphaWhenPress(true)
        // The listener is attached on every bind but acts only when orderStatus is 1; the label
        // shown for other statuses does nothing on tap.
        optMoney.setOnClickListener {
            if (item.orderStatus == 1) {
                val myIntent = Intent(mContext, RequestRefundActivity::class.java)
                myIntent.putExtra("setMeal", item as Parcelable)
                mHistoryActivity.startActivity(myIntent)
            }
        }
        // Only the pair surplusDays 0 and subscriptionStatus 0 shows expired; for example,
        // surplusDays 0 with subscriptionStatus 1 still shows active.
        holder.setText(
            R.id.tv_subscription_history_subscription_state, if (
                item.surplusDays == 0L && item.subscriptionStatus == 0
            ) mContext.getString(R.string.txt_expired) else mContext.getString(R.string.txt_active)
        )
    }

}
