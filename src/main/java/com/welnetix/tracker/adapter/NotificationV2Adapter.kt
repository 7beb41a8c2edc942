/*
 * Binds notification messages into rows, showing the title, the message text and a relative send
 * time. The read flag decides whether the unread marker is visible and also picks one text color
 * shared by all three text views. The select flag switches the message between one ellipsized line
 * and full wrapped text. The send time string is turned into a timestamp by Utils and then
 * formatted by getRelativeTimeString.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.widget.TypefaceRoundButton

/**
 * describe: 通知页面消息列表 adapter
 *
 */
class NotificationV2Adapter(ctx: Context, list: MutableList<MessageBean>?) :
    BaseRecyclerAdapter<MessageBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_home_route_notification
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: MessageBean) {
        val ivState = holder!!.getView(R.id.iv_home_route_notification_state) as TypefaceRoundButton
        // The branch shows or hides the unread marker and also yields a color resource id: read
        // rows use black70 and unread rows use data_black_color.
        val bg = if (item.isRead) {
            ivState.visibility = View.GONE
            R.color.black70
        } else {
            ivState.visibility = View.VISIBLE
            R.color.data_black_color
        }

        val content = holder.getTextView(R.id.tv_home_route_notification_content)
        content.text = item.message
        // Both branches set ellipsize and single-line, so a recycled holder never keeps the
        // expanded or collapsed state of the message it showed before.
        if (item.isSelect) {
            content.ellipsize = null
            content.isSingleLine = false
        } else {
            content.ellipsize = TextUtils.TruncateAt.END
            content.isSingleLine = true
        }

        content.setTextColor(ContextCompat.getColor(mContext, bg))

        val titleType = holder.getTextView(R.id.tv_home_route_notification_type)
        titleType.text = item.title
        titleType.setTextColor(ContextCompat.getColor(mContext, bg))

        val date = holder.getTextView(R.id.tv_home_route_notification_date)
        date.text = getRelativeTimeString(Utils.stringToTimestamp(item.sendTime))
        date.setTextColor(ContextCompat.getColor(mContext, bg))
    }

    /**
     * Formats a millisecond timestamp. A time from today gives the today string plus a 12-hour
     * clock time, such as "<today> 09:15 AM".
     */
    private fun getRelativeTimeString(time: Long): String {
        val currentTime = System.currentTimeMillis()
        var dataMessage: String
        if (DateUtils.isToday(time)) {
            val today = mContext.getString(R.string.txt_today)
            val timeMessage = Utils.formatTime(time, "hh:mm a")
            dataMessage = "$today ${timeMessage}"
        } else {
            val milliseconds = currentTime - time
            // For example, a message from an earlier day sent 30 hours ago gives 108,000,000 ms,
            // which is under 172,800,000, so it reads as yesterday. A time later than now that is
            // not today gives a negative difference and also takes this branch.
            if (milliseconds < 2 * 24 * 60 * 60 * 1000) {
                //两天内的消息显示为昨天
                dataMessage = mContext.getString(R.string.txt_yesterday)
            } else {
                // Older messages show the abbreviated month, day and year, two spaces, then the
                // 12-hour time with an AM/PM marker.
                dataMessage = Utils.formatTime(time, "MMM d, yyyy  hh:mm a")
            }
        }
        return dataMessage
    }

}
