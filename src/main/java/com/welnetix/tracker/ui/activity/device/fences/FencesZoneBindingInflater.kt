/*
 * Stateless singleton function that inflates the add/edit zone layout binding from a
 * LayoutInflater, usable wherever a binding factory is expected.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.view.LayoutInflater

import com.welnetix.tracker.databinding.ActivityAddEditFencesZoneBinding

/** 加载新增/编辑区域界面的布局绑定 */
internal object FencesZoneBindingInflater : (LayoutInflater) -> ActivityAddEditFencesZoneBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAddEditFencesZoneBinding =
        ActivityAddEditFencesZoneBinding.inflate(inflater)
}
