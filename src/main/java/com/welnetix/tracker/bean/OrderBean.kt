/*
 * Pairs an order's identifier with its order number as plain strings.
 */
package com.welnetix.tracker.bean

data class OrderBean(
        var orderId: String,
        var orderNo: String
)
