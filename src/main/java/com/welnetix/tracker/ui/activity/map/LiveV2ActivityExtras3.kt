/*
 * Supplies ViewModel creation extras on demand, using the given producer's result when present and
 * otherwise the activity's default extras.
 */
package com.welnetix.tracker.ui.activity.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LiveV2ActivityExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
