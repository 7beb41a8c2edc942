/*
 * Returns the activity's default ViewModel factory, read from the activity each time this is
 * invoked.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducer10(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
