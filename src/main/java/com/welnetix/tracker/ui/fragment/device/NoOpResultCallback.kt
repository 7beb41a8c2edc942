/*
 * A result callback that ignores every result it is given.
 */
package com.welnetix.tracker.ui.fragment.device

import com.welnetix.tracker.constant.GetResultCallback

private class NoOpResultCallback : GetResultCallback {
    override fun onResult(any: Any) {
    }
}
