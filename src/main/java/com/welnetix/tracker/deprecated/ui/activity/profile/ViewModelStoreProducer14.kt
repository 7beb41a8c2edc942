/*
 * Returns the activity's ViewModel store, so view models created through it share the activity's
 * lifetime.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer14(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
