package com.welnetix.tracker.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default view model factory on each call, for use as a factory producer.
 */
internal class ViewModelFactoryProducer10(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
