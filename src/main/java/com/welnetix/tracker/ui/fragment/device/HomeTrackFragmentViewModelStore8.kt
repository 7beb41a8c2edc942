/*
 * Returns the view-model store belonging to a lazily supplied owner.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeTrackFragmentViewModelStore8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on the first call and reuses that same owner on
        // later calls.
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
