/*
 * Screen for adding a safe zone. It gives the base activity a fresh FencesBean, zooms the map,
 * picks shape 1, sets up the safe zone UI and saves the bean from the save button.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.View

import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean

/**
 * 新增安全区
 */
class AddSafeZoneActivity : AddAndEditFencesZoneBaseActivity() {


    override fun initData() {

        /*安全区的bean*/
        setTopBarTitle(R.string.txt_add_safe_zone)
        // fenceType keeps FencesBean's own default here, and the type item listener treats any
        // type other than 2 as a safe zone.
        mFencesBean = FencesBean()
        super.initData()
        /*地图部分*/
        mFencesMapCommon.setMapZoom(18f)

        //设置默认区域形状
        setFenceShape(1)
        //判断fence类型后设置界面信息
        safeZoneInitData()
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
