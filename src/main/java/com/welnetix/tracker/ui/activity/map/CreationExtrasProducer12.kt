/*
 * Supplies view model creation extras: the given producer's result when one exists, otherwise the
 * activity's default extras.
 */
package com.welnetix.tracker.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
