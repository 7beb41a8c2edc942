/*
 * Supplies ViewModel creation extras as a function value: the caller's producer is used when one
 * was given, otherwise the activity's default extras.
 */
package com.welnetix.tracker.ui.activity.device

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FirstCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): ()->CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
