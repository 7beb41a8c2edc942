/*
 * Carries a single order string, which is empty when built with no arguments.
 */
package com.welnetix.tracker.bean

data class AlipayOrderBean(val orderString:String){
    constructor() : this("")
}
