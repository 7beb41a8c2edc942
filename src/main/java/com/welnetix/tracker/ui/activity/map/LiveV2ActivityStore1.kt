/*
 * Returns the activity's ViewModelStore on each call, so access is deferred until a ViewModel is
 * requested.
 */
package com.welnetix.tracker.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LiveV2ActivityStore1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
