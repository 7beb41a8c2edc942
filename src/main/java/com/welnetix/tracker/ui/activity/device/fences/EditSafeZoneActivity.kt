/*
 * Edits an existing safe-zone fence received in the intent under "currentFence". initData loads
 * the fence into the map zoom, the geocoder fields and the name input, then adds a delete button
 * to the top bar. When the map is ready, the fence is taken out of the normal fence list so that
 * only the other fences are redrawn, and its shape and type are preselected. Save and delete both
 * act on the same mFencesBean that was read from the intent.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.View
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil

/**
 * 安全区域编辑Activity
 */
class EditSafeZoneActivity : AddAndEditFencesZoneBaseActivity() {


    override fun initData() {
        setTopBarTitle(R.string.txt_edit_safe_zone)
        isEditFences = true
        val fencesBean =
            Util.getParcelableAdaptive(intent, "currentFence", FencesBean::class.java)
        if (fencesBean == null) {
            finish()
        }else{
            mFencesBean = fencesBean
        }
        // Runs after mFencesBean is assigned, because the lines below read it right away.
        super.initData()
        mFencesMapCommon.restoreEditFencesSetMapZoom(mContext, mFencesBean)
        mGeoCoderViewModel.mAddress = mFencesBean.address
        mGeoCoderViewModel.mLat = mFencesBean.latitudeCenter
        mGeoCoderViewModel.mLon = mFencesBean.longitudeCenter
        mViewBinding.ilFencesZoneNameInput.etInputContent.setText(mFencesBean.name)
        mRightImageButton = addRightImageButton(R.drawable.icon_gray_delete_svg)
        safeZoneInitData(true)
    }

    override fun liveDataObserve() {
        super.liveDataObserve()
        editLiveDataObserve()
    }


    override fun mapLoadOk() {
        // When mFencesList is null, no fences are redrawn, but the shape and type selectors below
        // are still set.
        mFencesList?.let {
            //将当前围栏从集合中移除
            it.normalFenceList?.let { fencesList ->
                for (fencesBean in fencesList) {
                    // The match is by fenceId, and the loop breaks after the first removal so the
                    // for-each loop stops before it moves on over the changed list.
                    if (fencesBean.fenceId == mFencesBean.fenceId) {
                        fencesList.remove(fencesBean)
                        break
                    }
                }
            }
            drawFences()
        }
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(
            mFencesZoneShapeAdapter,
            mFencesZoneShapeList,
            mFencesBean.fenceShapeType - 1
        )
        // Safe-zone type codes start at 1, so fenceNameType 1 maps to item 0 and 3 maps to item 2,
        // unlike the no-go screen's offset of 6.
        ViewUtil.getInstance().updateDataBeanOnlySelectedItem(
            mSelectTypeShadeAdapter,
            mFencesZoneTypeList,
            mFencesBean.fenceNameType - 1
        )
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
