/*
 * Edits an existing no-go fence received in the intent under "currentFence". initData loads the
 * fence into the map zoom, the geocoder view model and the name input, all inherited from the
 * shared base screen. mapLoadOk then takes the fence out of the no-go list before redrawing, so
 * only the other fences are drawn, and preselects its shape and type. The save button hands the
 * edited bean to updateFences and the right-hand trash button to deleteFences. mFencesBean must be
 * assigned before super.initData() and before any map callback reads it.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil

/**
 * 编辑禁行区
 */
class EditNoGoZoneActivity : AddAndEditFencesZoneBaseActivity() {

    override fun initData() {
        setTopBarTitle(R.string.txt_edit_no_go_zone)
        // Set before super.initData(), so the flag is already true while the base setup runs.
        isEditFences = true
        val fencesBean =
            Util.getParcelableAdaptive(intent, "currentFence", FencesBean::class.java)
        if (fencesBean == null) {
            finish()
        }else{
            mFencesBean = fencesBean
        }
        super.initData()
        mFencesMapCommon.restoreEditFencesSetMapZoom(mContext, mFencesBean)
        // Seeds the geocoder view model with the fence's stored address and centre coordinates.
        mGeoCoderViewModel.mAddress = mFencesBean.address
        mGeoCoderViewModel.mLat = mFencesBean.latitudeCenter
        mGeoCoderViewModel.mLon = mFencesBean.longitudeCenter
        mViewBinding.ilFencesZoneNameInput.etInputContent.setText(mFencesBean.name)
        mRightImageButton = addRightImageButton(R.drawable.icon_gray_delete_svg)
        noGoZoneInitData(true)

    }


    override fun liveDataObserve() {
        super.liveDataObserve()
        editLiveDataObserve()
    }


    override fun mapLoadOk() {
        mFencesList?.let {
            //将当前围栏从集合中移除
            it.nogoFenceList?.let { fencesList ->
                for (fencesBean in fencesList) {
                    // Fences are matched by fenceId, and only the first match is removed; the
                    // break right after remove stops the for-each loop before it moves on over the
                    // changed list.
                    if (fencesBean.fenceId == mFencesBean.fenceId) {
                        fencesList.remove(fencesBean)
                        break
                    }
                }
            }
            drawFences()
        }
        // Adapter positions start at 0, so shape type 1 selects item 0; no-go type codes start at
        // 6, so fenceNameType 6 selects type item 0 and 7 selects item 1.
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(mFencesZoneShapeAdapter,mFencesZoneShapeList,mFencesBean.fenceShapeType-1)
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(mSelectTypeShadeAdapter,mFencesZoneTypeList,mFencesBean.fenceNameType-6)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v!! == mViewBinding.btnSaveFencesZone) {
            updateFences(mFencesBean)
        } else if (v == mRightImageButton) {
            deleteFences(mFencesBean)
        }
    }

}
