/*
 * Wraps the activity's default ViewModel factory as a function value that returns it on each call.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ThirdViewModelFactory(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
