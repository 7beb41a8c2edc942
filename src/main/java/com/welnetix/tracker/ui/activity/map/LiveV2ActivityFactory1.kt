/*
 * Returns the activity's default ViewModel provider factory on each call, so the lookup waits
 * until a ViewModel is requested.
 */
package com.welnetix.tracker.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LiveV2ActivityFactory1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
