/*
 * Wraps ActivityMyTrackerV2Binding.inflate as a (LayoutInflater) -> binding function object that
 * can be passed as a factory.
 */
package com.welnetix.tracker.ui.activity.device

import android.view.LayoutInflater

import com.welnetix.tracker.databinding.ActivityMyTrackerV2Binding

internal object MyTrackerV2ActivityBindingInflater : (LayoutInflater) -> ActivityMyTrackerV2Binding {
    override fun invoke(p1: LayoutInflater): ActivityMyTrackerV2Binding {
        return ActivityMyTrackerV2Binding.inflate(p1)
    }
}
