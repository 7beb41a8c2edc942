/*
 * Returns the activity's ViewModelStore, keeping ViewModels looked up through it tied to that
 * activity.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondViewModelStore(private val activity: ComponentActivity): ()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
