/*
 * Callback for a successful save of an edited zone; it ignores the result, triggers the activity's
 * notify data, then shows a save-success tip.
 */
package com.welnetix.tracker.ui.activity.device.fences

import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback

/** 编辑区域保存成功后通知并提示保存成功 */
class EditLiveDataSaveCallback internal constructor(private val activity: AddAndEditFencesZoneBaseActivity) :
    GetResultCallback {
    override fun onResult(any: Any) {
        activity.sendNotifyData()
        activity.successTips(R.string.txt_save_successful)
    }
}
