/*
 * Callback whose onResult does nothing with the value it receives.
 */
package com.welnetix.tracker.ui.activity.map

import com.welnetix.tracker.constant.GetResultCallback

class LiveDataEmptyCallback : GetResultCallback {
    override fun onResult(any: Any) {}
}
