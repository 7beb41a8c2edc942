/*
 * Yields the ViewModelStore of the lazily resolved owner; the owner is created on the first invoke
 * and then reused.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class FallbackViewModelStoreProducer(

    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
