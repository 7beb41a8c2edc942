/*
 * Starts a firmware file download through the fragment's download ViewModel, or shows a toast when
 * the firmware has no URL.
 */
package com.welnetix.tracker.ui.fragment.device

import android.text.TextUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.FirmwareBean

internal class FirmwareDownloadAction(

    private val firmware: FirmwareBean,

    private val fragment: HomeTrackFragment
) : () -> Unit {
    override fun invoke() {
        if (TextUtils.isEmpty(firmware.firmwareUrl)) {
            fragment.showToast(R.string.txt_no_down_url)
        } else {
            // Needs a non-null fragment context; the !! throws if the fragment has none.
            fragment.mDownLoadFileViewModel.downLoadFile(
                fragment.mContext!!,
                firmware.fileName,
                firmware.firmwareUrl
            )
        }
    }
}
