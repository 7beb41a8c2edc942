/*
 * Callback for a successful zone add: it ignores the result value, has the activity send its
 * notify data, then shows a save-success tip.
 */
package com.welnetix.tracker.ui.activity.device.fences

import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback

/** 新增区域成功后通知并提示保存成功 */
class AddLiveDataObserveCallback internal constructor(private val activity: AddAndEditFencesZoneBaseActivity) :
    GetResultCallback {
    override fun onResult(any: Any) {
        activity.sendNotifyData()
        activity.successTips(R.string.txt_save_successful)
    }
}
