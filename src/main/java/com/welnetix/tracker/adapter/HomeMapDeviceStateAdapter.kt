/*
 * Binds one row per device status entry on the home map. Each row shows an online or offline
 * marker, and either an icon or a battery gauge. Tapping a row flips its selected flag and rebinds
 * it, which toggles between showing the name and showing the detail text. The selected flag lives
 * on the DataBean itself, so it survives rebinding and scrolling.
 */
package com.welnetix.tracker.adapter

import android.text.TextUtils
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.widget.BatteryView
import com.welnetix.tracker.widget.TypefaceTextView

/**
 * 首页地图设备状态
 */
class HomeMapDeviceStateAdapter(ctx: Context, list: MutableList<DataBean>):
    BaseRecyclerAdapter<DataBean>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int=R.layout.item_home_map_device_state

    override fun getEmptyLayoutId(viewType: Int): Int=0

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: DataBean) {
        val itemNameTxt=holder!!.getView(R.id.tv_home_map_device_name_item) as TypefaceTextView
        val itemIconImg=holder.getView(R.id.iv_home_map_device_item) as AppCompatImageView
        val devicePowerView=holder.getView(R.id.bv_home_map_device_power) as BatteryView
        val itemStateImg=holder.getView(R.id.iv_home_map_device_state_item) as AppCompatImageView
        // The detail text is fetched through getTextView and then cast, while the other views use
        // getView.
        val itemDetailTxt=holder.getTextView(R.id.tv_map_device_state_detail_item) as TypefaceTextView
        // Only menuType 1 counts as online; any other value shows the offline icon.
        if(item.menuType==1){
            //信号状态
            itemStateImg.setImageResource(R.drawable.icon_map_online)
        }else{
            itemStateImg.setImageResource(R.drawable.icon_map_offline)
        }
        // An imageId of 0 marks a battery row, where item.state is passed to the gauge as its
        // value; any other imageId is shown as a drawable resource.
        if(item.imageId==0){
            //电量显示
            itemIconImg.visibility=View.GONE
            devicePowerView.visibility=View.VISIBLE
            devicePowerView.setValue(item.state)
        }else{
            itemIconImg.visibility=View.VISIBLE
            devicePowerView.visibility=View.GONE
            itemIconImg.setImageResource(item.imageId)
        }
        itemNameTxt.text=item.name
        itemDetailTxt.text=item.value
        //选中时显示详细信息并隐藏名称；
        // 未选中时隐藏详细信息，名称不为空才显示名称
        if(item.selected){
            itemDetailTxt.visibility=View.VISIBLE
            itemNameTxt.visibility=View.GONE
        }else{
            itemDetailTxt.visibility=View.GONE
            // An empty or null name hides the name view entirely instead of leaving a blank gap.
            if(TextUtils.isEmpty(item.name)){
                itemNameTxt.visibility=View.GONE
            }else{
                itemNameTxt.visibility=View.VISIBLE
            }
        }
        // The position used for the rebind is the one from this bind; flipping the flag on the
        // bean is what the next bindData reads.
        holder.itemView.setOnClickListener {
            item.selected=!item.selected
            notifyItemChanged(position)
        }
    }
}
