/*
 * Shows Baidu map POI search results, one row per PoiInfo with its name and address, and supplies
 * no empty-state layout.
 */
package com.welnetix.tracker.adapter

import android.content.Context
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.list.RecyclerViewHolder
import com.welnetix.tracker.R
import com.baidu.mapapi.search.core.PoiInfo

/**
 * Description:百度地图，定位poi搜索结果
 */
class BaiduMapPoiSearchResultAdapter(ctx: Context, list: MutableList<PoiInfo>?) :
    BaseRecyclerAdapter<PoiInfo>(ctx, list) {
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_baidu_map_poi_result
    }

    override fun getEmptyLayoutId(viewType: Int): Int {
        return 0
    }

    /**
     * holder is asserted non-null, and the name and address are set as given.
     */
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: PoiInfo) {
        holder!!.setText(R.id.baidu_map_poi_name, item.name)
        holder.setText(R.id.baidu_map_poi_address, item.address)
    }

}
