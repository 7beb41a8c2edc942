/*
 * Lists Wi-Fi entries by name, each with a signal indicator whose level is computed from the
 * item's signal value.
 */
package com.welnetix.tracker.adapter

import android.content.Context

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.WiFiBean
import com.welnetix.tracker.widget.MyWiFiSignalView

class WiFiListAdapter(ctx: Context, list: List<WiFiBean>?) : BaseRecyclerAdapter<WiFiBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_wifi_info_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: WiFiBean) {
        holder!!.setText(R.id.tv_wifi_item_name, item.name)
        val tvWifiItemSignal = holder.getView(R.id.tv_wifi_item_signal) as MyWiFiSignalView
        // The raw signal goes through calculateSignalLevel with 3 as its second argument, and that
        // result, not the raw value, drives MyWiFiSignalView.
        tvWifiItemSignal.setValue(Utils.calculateSignalLevel(item.signal,3))
    }

}
