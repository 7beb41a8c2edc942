/*
 * Handles taps in the zone type list. It marks only the tapped item as selected, turns its
 * position into the bean's fenceNameType, then has the activity refresh the fence name.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.View

import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.adapter.SelectFencesTypeCardShadeAdapter
import com.welnetix.tracker.util.ViewUtil

/** 区域类型列表的点击事件 */
class FencesZoneTypeItemClickListener internal constructor(
    private val adapter: SelectFencesTypeCardShadeAdapter,
    private val activity: AddAndEditFencesZoneBaseActivity
) :
    BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(view: View, pos: Int) {
        //更新列表中的选中位置
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(adapter, activity.mFencesZoneTypeList, pos)

        //禁区类型从6开始，安全区类型从1开始
        if (activity.mFencesBean.fenceType == 2) {
            //禁区
            activity.mFencesBean.fenceNameType = pos + 6
        } else {
            //安全区
            activity.mFencesBean.fenceNameType = pos + 1
        }
        activity.setFenceName()
    }
}
