/*
 * Each invoke returns the fragment this producer was created with.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.fragment.app.Fragment

private class SelfFragmentProducer(

    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
