/*
 * Supplies CreationExtras for a ViewModel lookup: the producer's result when both it and its
 * result are non-null, else the activity's default extras.
 */
package com.welnetix.tracker.ui.activity.device.fences

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
