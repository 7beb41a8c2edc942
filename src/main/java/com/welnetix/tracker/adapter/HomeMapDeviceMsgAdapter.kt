/*
 * Lists live device messages on the home map, each shown as a button with the message text and a
 * state colour.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.widget.TypefaceButton

/**
 * 首页地图设备实时消息
 */
class HomeMapDeviceMsgAdapter(ctx: Context, list: MutableList<DataBean>) :
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int=R.layout.item_home_map_device_msg

    /**
     * Returning 0 means this adapter supplies no empty-state layout.
     */
    override fun getEmptyLayoutId(viewType: Int): Int =0

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {

        (holder!!.getView(R.id.tv_device_msg_content) as TypefaceButton).run {
            this.text=item.value
            // Only state 1 gets the blue background; every other state value, including 0, gets
            // orange.
            val index= if(item.state==1){
               R.color.blue_color8
            }else{
                R.color.orange_color3
            }
            setBackgroundColor(ContextCompat.getColor(context, index))
        }
    }
}
