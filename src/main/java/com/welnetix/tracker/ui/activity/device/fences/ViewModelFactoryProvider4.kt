/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for lazy
 * ViewModel creation.
 */
package com.welnetix.tracker.ui.activity.device.fences

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider4(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
