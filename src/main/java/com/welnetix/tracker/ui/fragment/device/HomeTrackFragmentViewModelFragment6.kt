/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.fragment.app.Fragment

class HomeTrackFragmentViewModelFragment6(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
