/*
 * Inflates the home track fragment's view binding, passing the inflater, optional parent and
 * attach flag straight to FragmentHomeTrackBinding.inflate, so it can serve as a three-argument
 * binding function.
 */
package com.welnetix.tracker.ui.fragment.device

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetix.tracker.databinding.FragmentHomeTrackBinding

private object HomeTrackBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeTrackBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentHomeTrackBinding = FragmentHomeTrackBinding.inflate(inflater, parent, attachToParent)
}
