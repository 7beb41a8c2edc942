/*
 * Shows the steps of a DFU upgrade as a list. The last row is the step in progress, and every
 * earlier row is marked done.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DFUStateBean

/**
 * Description: dfu升级状态列表适配器
 */
class DFUStateAdapter(ctx: Context, list: MutableList<DFUStateBean>?) :
    BaseRecyclerAdapter<DFUStateBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_tracker_dfu_state
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DFUStateBean) {
        val name = holder!!.getTextView(R.id.item_dfu_state_name)
        // Progress from 1 to 100 inclusive is appended as a percent, so a value of 42 adds 42%. A
        // value of 0, or any value outside that range, shows only the name.
        name.text =
            if (1 <= item.progress && item.progress < 101) item.stateName + item.progress.toString() + "%"
            else item.stateName

        // Only the last row shows the progress indicator and every earlier row shows the done
        // mark, so appending a state moves the indicator down.
        if (position == data.size - 1) {
            holder.getView(R.id.item_dfu_state_progress).visibility = View.VISIBLE
            holder.getView(R.id.item_dfu_state_ok).visibility = View.GONE
        } else {
            holder.getView(R.id.item_dfu_state_progress).visibility = View.GONE
            holder.getView(R.id.item_dfu_state_ok).visibility = View.VISIBLE
        }

    }
}
