/*
 * Describes a plan type: price, name, optional benefit list and selection flag.
 */
package com.welnetix.tracker.bean

data class PackageTypeBean(
    var price: Double,
    var name: String,
    var list: MutableList<PackageBenefitsBean>?,
    var selected: Boolean
)
