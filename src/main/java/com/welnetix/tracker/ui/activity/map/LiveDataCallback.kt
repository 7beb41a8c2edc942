/*
 * Callback that hands the live data captured at construction to the activity when notified; a
 * failed or null result is dropped.
 */
package com.welnetix.tracker.ui.activity.map

import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.constant.GetResultCallback

class LiveDataCallback(
    private val result: Result<LiveDataBean?>,
    private val owner: LiveV2Activity
) : GetResultCallback {
    override fun onResult(any: Any) {
        val list = result.getOrNull()
        list?.let {
            owner.setTrackData(it)
        }
    }
}
