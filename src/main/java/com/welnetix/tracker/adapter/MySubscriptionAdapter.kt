/*
 * Renders one card per subscription order inside MySubscriptionActivity and sends the card's
 * actions back to that activity. bindData fills the plan label, the auto-renew price line, the
 * activation and expiry dates and the remaining time, while subscriptionStatus (1 for auto-renew
 * on, 0 for off) and surplusDays decide which button and popup entries appear. Actions either
 * start another activity with the order bean under "LksetMeal" or call
 * updateSubscriptionStatus(subscriptionId, newStatus, position) on the host. The adapter can only
 * be built with a MySubscriptionActivity as its context.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.ui.activity.subscribe.ChoosePlanActivity
import com.welnetix.tracker.ui.activity.subscribe.MySubscriptionActivity
import com.welnetix.tracker.ui.activity.subscribe.SubscriptionHistoryActivity
import com.welnetix.tracker.ui.activity.subscribe.SubscriptionPlanActivity
import com.welnetix.tracker.widget.TypefaceTextView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class MySubscriptionAdapter(ctx: Context, list: MutableList<SubscriptionsOrderBean>?) :
    BaseRecyclerAdapter<SubscriptionsOrderBean>(ctx, list) {

    /**
     * The cast runs at construction, so passing any other Context throws ClassCastException at
     * once rather than on the first click.
     */
    private val mMySubscriptionActivity = ctx as MySubscriptionActivity
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_my_subscription_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: SubscriptionsOrderBean) {
        holder!!.setText(R.id.tv_my_subscription_device_out_id, item.deviceOutId)
        holder.setText(
            R.id.tv_my_subscription_plan_name,
            item.mealName + "(" + item.planCategory + ")"
        )

        val autoSubscription = holder.getTextView(R.id.tv_my_subscription_auto_subscription_tips)
        // The tip is hidden first because a recycled holder may still show it from an order with
        // auto-renew on.
        autoSubscription.visibility = View.GONE
        if (item.subscriptionStatus == 1) {
            autoSubscription.visibility = View.VISIBLE
            // Only mealUnit "YEAR" picks the yearly template; every other unit, null included,
            // uses the monthly one, and autoRenewPrice fills its placeholder.
            if (item.mealUnit == "YEAR") {
                autoSubscription.text = String.format(
                    mContext.getString(R.string.txt_auto_subscription_year),
                    item.autoRenewPrice
                )
            } else {
                autoSubscription.text = String.format(
                    mContext.getString(R.string.txt_auto_subscription_month),
                    item.autoRenewPrice
                )
            }
        }

        holder.setText(R.id.tv_my_subscription_active_time, Utils.stringToDate(item.updateTime, resultFormat = "dd/MM/yyyy HH:mm"))
        holder.getTextView(R.id.tv_my_subscription_annual_care)
            .setText(
                if (item.annualCareType == 1)
                    mContext.getString(R.string.start_txt_yes)
                else
                    mContext.getString(R.string.txt_no)
            )
        // The expiry date is updateTime turned into a timestamp and moved forward by surplusDays
        // through Utils.getAfterHowTimestamp, then printed in the same pattern as the activation
        // time.
        val updateTime = Utils.stringToTimestamp(item.updateTime)
        val date = Utils.getAfterHowTimestamp(updateTime,item.surplusDays)
        holder.setText(R.id.tv_my_subscription_expires_on, Utils.formatTime(date,"dd/MM/yyyy HH:mm"))
        // Status 0 shows the off label, and every other status value shows the on label.
        if (item.subscriptionStatus == 0) {
            holder.setText(
                R.id.tv_my_subscription_auto_renew,
                mContext.getString(R.string.tracker_manage_set_led_off)
            )
        } else {
            holder.setText(
                R.id.tv_my_subscription_auto_renew,
                mContext.getString(R.string.tracker_manage_set_led_on)
            )
        }
        val recharge = holder.getButton(R.id.btn_my_subscription_recharge)
        // The branch order matters. Example: surplusDays 0 with status 0 shows the recharge text,
        // surplusDays 30 with status 0 falls to the second branch and offers enabling auto-renew,
        // and status 1 hides the button.
        when {
            item.surplusDays == 0L && item.subscriptionStatus == 0 -> {
                recharge.setText(R.string.txt_card_recharge)
                recharge.visibility = View.VISIBLE
            }
            item.subscriptionStatus == 0 -> {
                recharge.setText(R.string.txt_enable_auto_renew)
                recharge.visibility = View.VISIBLE
            }
            else -> {
                recharge.visibility = View.GONE
            }
        }
        // Entries 0, 1 and 2 of the returned array fill the three remaining-time views in order,
        // so it must hold at least three strings.
        val remainingTime = Utils.getDayToYearMonthDay(item.surplusDays)
        holder.setText(
            R.id.tv_add_success_device_expires_days,
            remainingTime[0]
        )
        holder.setText(
            R.id.tv_add_success_device_expires_hours,
            remainingTime[1]
        )
        holder.setText(
            R.id.tv_add_success_device_expires_min,
            remainingTime[2]
        )
        // Tapping anywhere in the button area anchors the popup on the icon inside it.
        holder.setClickListener(R.id.fl_my_subscription_btn_layout) {
            showPop(holder.getView(R.id.iv_my_subscription_btn),item,position)
        }
        holder.setClickListener(R.id.btn_my_subscription_recharge) {
            // This repeats the first condition of the button's when, so the click always does what
            // the button's label says.
            if (item.surplusDays == 0L && item.subscriptionStatus == 0) {
                val intent = Intent(mContext,SubscriptionPlanActivity::class.java)
                // The whole order bean goes into the extra, which putExtra accepts only because
                // the bean is Serializable or Parcelable.
                intent.putExtra("LksetMeal", item)
                mMySubscriptionActivity.startActivity(intent)
            } else {
                // Any other visible state means auto-renew is off with days left, so the host is
                // asked to set the status to 1.
                mMySubscriptionActivity.updateSubscriptionStatus(item.subscriptionId,1,position)
            }
        }
    }
    /**
     * Builds the per-order popup with history, upgrade and cancel entries. Each entry dismisses
     * the popup before acting, and the host activity starts the next screen or applies the status
     * change.
     */
    private fun showPop(view: View, subscription: SubscriptionsOrderBean, position: Int) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_subscription_item, null)

        // show(view) displays the popup at once, and the returned instance is kept so the entry
        // handlers can dismiss it.
        val popup = QMUIPopups.popup(mContext)
            .preferredDirection(1)
            .view(contentView)
            .dimAmount(0.6f) // 背景颜色
            .arrowSize(AppUtils.dpToPx(6), AppUtils.dpToPx(4)) // 箭头大小
            .radius(AppUtils.dpToPx(16)) // 弹框圆角
            .animStyle(3)
            .skinManager(QMUISkinManager.defaultInstance(mContext))
            .show(view)

        val tvHistory =
            contentView.findViewById<TypefaceTextView>(R.id.tv_pop_my_subscription_history)
        tvHistory.setOnClickListener {
            popup.dismiss()
            val intent = Intent(mContext,SubscriptionHistoryActivity::class.java)
            intent.putExtra("deviceId",subscription.deviceId)
            mMySubscriptionActivity.startActivity(intent)
        }
        val autoRenew =
            contentView.findViewById<TypefaceTextView>(R.id.tv_pop_my_subscription_auto_renew)
        // The upgrade entry shows only when planCategory differs from the localized premium name
        // and the order is not the expired, non-renewing case. Example: surplusDays 0 with status
        // 0 hides it, since that card already offers recharge.
        autoRenew.visibility = if (subscription.planCategory != mContext.getString(R.string.txt_premium)
                && (subscription.surplusDays != 0L || subscription.subscriptionStatus != 0)) View.VISIBLE else View.GONE
        autoRenew.setOnClickListener {
            popup.dismiss()
            val intent = Intent(mContext, ChoosePlanActivity::class.java)
            // ChoosePlanActivity is opened titled with the premium name and with upgrade set to
            // true, along with the current order.
            intent.putExtra("title", mContext.getString(R.string.txt_premium))
            intent.putExtra("upgrade",true)
            intent.putExtra("LksetMeal", subscription)
            mMySubscriptionActivity.startActivity(intent)
        }
        val cancelSub =
            contentView.findViewById<TypefaceTextView>(R.id.tv_pop_my_subscription_cancel)
        // Cancelling is offered only while auto-renew is on (status 1), and the click asks the
        // host to set it to 0.
        cancelSub.visibility = if (subscription.subscriptionStatus == 1) View.VISIBLE else View.GONE
        cancelSub.setOnClickListener {
            popup.dismiss()
            mMySubscriptionActivity.updateSubscriptionStatus(subscription.subscriptionId,0,position)
        }
    }
}
