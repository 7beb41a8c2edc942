/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.ViewModelStoreOwner

class HomeTrackFragmentViewModelOwner2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
