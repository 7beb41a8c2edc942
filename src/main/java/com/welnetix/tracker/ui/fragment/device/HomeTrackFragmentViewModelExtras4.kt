/*
 * Supplies view-model creation extras: a non-null producer result first, then the lazily resolved
 * owner's defaults when it offers them, else CreationExtras.Empty.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomeTrackFragmentViewModelExtras4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The return inside the inline let exits invoke, so the lazy owner stays unresolved when
        // the producer yields extras.
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
