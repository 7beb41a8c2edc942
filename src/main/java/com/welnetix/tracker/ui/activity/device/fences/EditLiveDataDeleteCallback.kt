/*
 * Callback run after a zone is deleted: it posts the "deleteFences" event on XEventBus, has the
 * activity send its notify data, then shows a centred delete-success toast.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.Gravity

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.constant.GetResultCallback

/** 删除区域成功后发送事件、通知并提示删除成功 */
class EditLiveDataDeleteCallback internal constructor(private val activity: AddAndEditFencesZoneBaseActivity) :
    GetResultCallback {
    override fun onResult(any: Any) {
        XEventBus.post("deleteFences")
        activity.sendNotifyData()
        activity.showToast(R.string.txt_delete_success, true, Gravity.CENTER)
    }
}
