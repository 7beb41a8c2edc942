/*
 * Chooses the ViewModel factory by reading the lazy owner when invoked, so the owner is resolved
 * only at first use.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FallbackViewModelFactoryProducer(

    private val fragment: Fragment,

    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the lazy initializer once; later calls reuse that owner, falling back
        // to the fragment's factory if it has no default.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
