/*
 * A label is identified by its name alone, while its content also includes check, so toggling
 * check on the same name counts as a changed item.
 */
package com.welnetix.tracker.bean

import com.welnetix.tracker.base.BaseDiffBean

/**
 * 标签bean
 */
data class LabelBean(
    var name: String,
    var check: Boolean
) : BaseDiffBean() {

    constructor() : this("", false)

    constructor(name: String) : this(name, false)

    override fun isSameObject(other: Any): Boolean {
        return (other as LabelBean).name == name
    }

    override fun hasSameContent(other: Any): Boolean {
        val bean = other as LabelBean
        return bean.name == name && bean.check == check
    }
}
