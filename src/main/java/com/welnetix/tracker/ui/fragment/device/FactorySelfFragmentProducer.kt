/*
 * Always hands back the wrapped fragment, unchanged, whenever it is invoked.
 */
package com.welnetix.tracker.ui.fragment.device

import androidx.fragment.app.Fragment

private class FactorySelfFragmentProducer(

    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
