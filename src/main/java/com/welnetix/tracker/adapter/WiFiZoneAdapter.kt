/*
 * Binds Wi-Fi zones with name, address, a type icon and an optional right arrow. The arrow flag is
 * fixed per adapter at construction and defaults to shown, so it shows or hides the arrow on every
 * row alike.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.WiFiZoneBean

class WiFiZoneAdapter(ctx: Context, list: List<WiFiZoneBean>?, isShowArrowRight:Boolean = true) : BaseRecyclerAdapter<WiFiZoneBean>(ctx,list) {
    private val isShowArrow: Boolean//记录是否显示时的指示器
    init {
        isShowArrow = isShowArrowRight
    }
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_wifi_zone_layout
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        // Unlike the other adapters here, this returns a real layout, the virtual-fences empty
        // view, for the empty state.
        return R.layout.layout_virtual_fences_empty_view
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: WiFiZoneBean) {
        holder!!.setText(R.id.tv_wifi_zone_name,item.wifiZoneName)
        holder.setText(R.id.tv_wifi_zone_address,item.address)

        // Only type 1 gets the type1 icon; every other value, including 0 or unknown types, falls
        // back to the type2 icon.
        val imageId = if (item.type == 1){
            R.drawable.icon_wifi_zone_type1_svg
        }else{
            R.drawable.icon_wifi_zone_type2_svg
        }
        // The icon is applied as the view's background, not as its image source.
        holder.getImageView(R.id.iv_wifi_zone_type).setBackgroundResource(imageId)
        val wifiZoneListArrowRight:ImageView = holder.getImageView(R.id.iv_wifi_zone_list_arrow_right)
        wifiZoneListArrowRight.visibility = if (isShowArrow) View.VISIBLE else View.GONE
    }
}
