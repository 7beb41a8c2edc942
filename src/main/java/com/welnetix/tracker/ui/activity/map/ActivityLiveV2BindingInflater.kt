/*
 * Function object that inflates the live-view layout binding from a LayoutInflater, for use
 * wherever such an inflating function is expected.
 */
package com.welnetix.tracker.ui.activity.map

import android.view.LayoutInflater

import com.welnetix.tracker.databinding.ActivityLiveV2Binding

internal object ActivityLiveV2BindingInflater :
    (LayoutInflater) -> ActivityLiveV2Binding {

    override fun invoke(inflater: LayoutInflater): ActivityLiveV2Binding =
        ActivityLiveV2Binding.inflate(inflater)
}
