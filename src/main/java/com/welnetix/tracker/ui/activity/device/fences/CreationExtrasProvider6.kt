/*
 * Returns the producer's CreationExtras if there is a producer and it gives a non-null value,
 * otherwise the activity's default creation extras.
 */
package com.welnetix.tracker.ui.activity.device.fences

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
