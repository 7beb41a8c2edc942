/*
 * Screen for adding a no-go zone. It gives the shared base activity a FencesBean of fence type 2,
 * then zooms the map, sets up the no-go zone UI and picks shape 1. The save button saves the bean.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.View

import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean

/**
 * 新增禁区
 */
class AddNoGoZoneActivity : AddAndEditFencesZoneBaseActivity() {


    override fun initData() {

        /*禁区的bean*/
        setTopBarTitle(R.string.txt_add_no_go_zone)
        mFencesBean = FencesBean().apply {
            fenceType = 2 //2代表禁区
            // Name type 6 matches position 0 of the zone type list, because the type item listener
            // maps position p to p + 6 when fenceType is 2.
            fenceNameType = 6
        }
        super.initData()
        /*地图部分*/
        mFencesMapCommon.setMapZoom(18f)

        //判断fence类型后设置界面信息
        noGoZoneInitData()
        //设置默认区域形状
        setFenceShape(1)
    }

    override fun liveDataObserve() {
        super.liveDataObserve()
        //新增成功
        addLiveDataObserve()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!) {
            mViewBinding.btnSaveFencesZone -> {
                /*保存*/
                saveFences(mFencesBean)
            }
        }
    }
}
