/*
 * Returns the same fragment it was built with on every call.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.fragment.app.Fragment

private class ExtrasSelfFragmentProducer(

    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
