/*
 * Lists duration options, each with a checkbox, for either the tracking or the live duration
 * settings screen. The constructor keeps a typed reference to whichever of the two activities is
 * passed as the context. A tap on a row's checkbox calls that activity's setter with the row
 * position.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.ui.activity.device.LiveDurationSetActivity
import com.welnetix.tracker.ui.activity.device.TrackingDurationSetActivity

/**
 * Description: 持续时间设置列表适配器
 */
class DurationSetAdapter(ctx: Context, list: MutableList<DataBean>?) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_duration_set_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    private var mTrackingDurationSetActivity: TrackingDurationSetActivity? = null
    private var mLiveDurationSetActivity: LiveDurationSetActivity? = null

    init {
        // Any other context leaves both references null, so taps call nothing.
        when (ctx) {
            is TrackingDurationSetActivity -> {
                mTrackingDurationSetActivity = ctx
            }
            is LiveDurationSetActivity -> {
                mLiveDurationSetActivity = ctx
            }
        }
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        holder!!.setText(R.id.tv_duration_name_item, item.name)
        val checkBox = holder.getView(R.id.cb_duration_set_check) as AppCompatCheckBox
        checkBox.isChecked = item.selected
        // Any checked-change listener left from a previous bind is cleared, so state changes are
        // handled through clicks only.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.setOnClickListener {
            // The click's own toggle is undone by restoring item.selected. The box keeps showing
            // item.selected until the item changes and is rebound.
            checkBox.isChecked = item.selected
            if (mContext is TrackingDurationSetActivity) {
                mTrackingDurationSetActivity?.setTrackingDuration(position)
            } else if (mContext is LiveDurationSetActivity) {
                mLiveDurationSetActivity?.setLiveDuration(position)
            }
        }
    }
}
