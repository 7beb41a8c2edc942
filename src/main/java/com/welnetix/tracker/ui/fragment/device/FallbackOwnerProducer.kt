/*
 * Forwards each call to the stored owner producer, returning whatever owner it yields.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.ViewModelStoreOwner

private class FallbackOwnerProducer(

    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
