/*
 * Shows a Baidu map for previewing fences: once the map loads it starts location and runs the
 * callback given to newInstance, while location results are ignored.
 */
package com.welnetix.tracker.ui.fragment.map.baidumap

import android.content.Context
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap

/**
 *  围栏管理预览区域 -- 百度地图
 */
class PreviewFencesBaiduMapFragment : BaseBaiduMapFragment() {

    /** 地图加载完成回调 */
    private lateinit var mMapLoadOk: () -> Unit

    companion object {
        @JvmStatic
        fun newInstance(context: Context, mapLoadOk: () -> Unit): PreviewFencesBaiduMapFragment {
            return PreviewFencesBaiduMapFragment().apply {
                mContext = context
                mMapLoadOk = mapLoadOk
            }
        }
    }

    override fun onMapLoadOk(baiduMap: BaiduMap) {
        startLocation()
        mMapLoadOk()
    }

    /**
     * Left empty, so location fixes are received but not acted on here.
     */
    override fun locationSuccess(location: BDLocation?) {
        //定位成功后不做处理
    }
}
