/*
 * Calls the wrapped owner producer on each invoke and returns its result unchanged.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducer(

    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
