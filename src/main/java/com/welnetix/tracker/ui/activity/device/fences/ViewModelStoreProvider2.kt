/*
 * Store producer that returns the activity's ViewModelStore, read again each time it is invoked.
 */
package com.welnetix.tracker.ui.activity.device.fences

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
