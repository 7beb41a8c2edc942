/*
 * Supplies the CreationExtras for a ViewModel lookup: an explicit producer wins, otherwise the
 * lazily resolved owner's default extras, or CreationExtras.Empty when the owner offers no
 * defaults.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(

    private val extrasProducer: (() -> CreationExtras)?,

    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
