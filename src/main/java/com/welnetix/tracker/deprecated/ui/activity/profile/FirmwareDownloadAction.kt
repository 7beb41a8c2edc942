/*
 * Starts a firmware file download through the activity's download view model, or shows a toast
 * when the firmware has no URL.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.text.TextUtils

import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FirmwareBean

private class FirmwareDownloadAction(
    private val bean: FirmwareBean,
    private val activity: TrackerManageSetActivity,
) : () -> Unit {
    override fun invoke() {
        // TextUtils.isEmpty treats both null and an empty URL as missing, so neither one reaches
        // the download call.
        if (TextUtils.isEmpty(bean.firmwareUrl)) {
            activity.showToast(R.string.txt_no_down_url)
        } else {
            activity.mDownLoadFileViewModel.downLoadFile(
                activity.mContext!!,
                bean.fileName,
                bean.firmwareUrl,
            )
        }
    }
}
