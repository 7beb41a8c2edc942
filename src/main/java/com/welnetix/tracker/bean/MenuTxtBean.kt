/*
 * Holds one menu row's text, image, color and switch state as a multi-item list entry; the shorter
 * constructors fill the remaining fields with empty or zero defaults.
 */
package com.welnetix.tracker.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MenuTxtBean(
    var menuName: String,
    var menuValue: String,
    var imageId: Int,
    var colorRedId: Int,
    var imageUrl: String,
    var isSwitch: Boolean,
    val menuType: Int
) : MultiItemEntity {

    constructor(menuType:Int):this("","",0,0,"",false,menuType)

    constructor(menuName: String, menuValue: String, menuType: Int):this(menuName,menuValue,0,0,"",false,menuType)

    /**
     * Both two-value constructors set menuType, and so the item type, to 0.
     */
    constructor(menuName: String, menuValue: String):this(menuName,menuValue,0,0,"",false,0)
    constructor(menuName: String, imageId:Int, menuValue: String):this(menuName,menuValue,imageId,0,"",false,0)

    /**
     * Fixed from menuType at construction, so the adapter's view type stays constant for this row.
     */
    override val itemType: Int = menuType
}
