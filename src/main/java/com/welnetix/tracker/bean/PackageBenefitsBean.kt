/*
 * Pairs a benefit title with an integer status value.
 */
package com.welnetix.tracker.bean

data class PackageBenefitsBean(
    var title: String,
    var status: Int
)
