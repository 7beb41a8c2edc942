/*
 * Stores a successful map device result on the fragment and passes it to setStateData and
 * setZoneData; a failed result is ignored, as is the onResult argument.
 */
package com.welnetix.tracker.ui.fragment.device

import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.constant.GetResultCallback

private class MapDeviceResultCallback(

    private val result: Result<MapDeviceBean>,

    private val fragment: HomeTrackFragment
) : GetResultCallback {
    override fun onResult(any: Any) {

        result.getOrNull()?.let {
            fragment.mMapDeviceBean = it
            fragment.setStateData(it)
            fragment.setZoneData(it)
        }
    }
}
