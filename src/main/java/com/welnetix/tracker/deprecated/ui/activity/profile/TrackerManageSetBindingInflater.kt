/*
 * Inflates the tracker settings screen's view binding from a layout inflater. As a stateless
 * object, one instance serves every caller.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile

import android.view.LayoutInflater

import com.welnetix.tracker.databinding.ActivityTrackerManageSetBinding

private object TrackerManageSetBindingInflater : (LayoutInflater) -> ActivityTrackerManageSetBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityTrackerManageSetBinding.inflate(inflater)
}
