/*
 * Holds the seven read-only string fields of a payment order.
 */
package com.welnetix.tracker.bean

data class WXPayOrderBean(
    val appid: String,
    val noncestr: String,
    val packageStr: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
) {
    /**
     * Every field defaults to an empty string.
     */
    constructor(): this("","","","","","","")
}
