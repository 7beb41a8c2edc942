/*
 * Groups an optional badge list under a parent name; starts collapsed.
 */
package com.welnetix.tracker.bean

data class ParentBadgeBean(
    var parentName:String,
    var badgeList: List<DataBean>?,
    var isExpand:Boolean = false
) {
    constructor() : this("", null)
}
