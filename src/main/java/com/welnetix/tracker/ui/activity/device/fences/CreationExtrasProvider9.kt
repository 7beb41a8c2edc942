/*
 * Creation extras source for a ViewModel: a missing producer or a null result both fall back to
 * the activity's defaultViewModelCreationExtras.
 */
package com.welnetix.tracker.ui.activity.device.fences

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
