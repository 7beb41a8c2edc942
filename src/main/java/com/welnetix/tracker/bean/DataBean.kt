/*
 * Models one list row with id, name, value, unit, image ids, state, flags and menu type; it is a
 * Parcelable multi-type adapter entry typed by menuType.
 */
package com.welnetix.tracker.bean

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * itemType is left out of the parcel; Parcelize rebuilds through the primary constructor, so it is
 * recomputed from menuType.
 */
@Parcelize
data class DataBean(
    var id: String,
    var name: String,
    var value: String,
    var imageId: Int,
    var state: Int,
    var selectImageId: Int,
    var unit: String,
    var selected: Boolean = false,
    var checked: Boolean = false,
    var menuType: Int
) : MultiItemEntity, Parcelable {

    constructor() : this("", "", "", 0, 0, 0, "", false, false, 0)

    /**
     * Name and value only: menuType 0, so itemType 0.
     */
    constructor(name: String, value: String) : this("", name, value, 0, 0, 0, "", false, false, 0)
    constructor(name: String, value: String, imageId: Int, unit: String) : this(
        "",
        name,
        value,
        imageId, 0, 0, unit, false, false, 0
    )

    // item type is fixed to the menu type given at construction
    @IgnoredOnParcel
    override val itemType: Int = menuType

}
