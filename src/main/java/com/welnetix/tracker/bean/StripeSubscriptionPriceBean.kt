/*
 * Pairs a customer id with a price id; the no-argument constructor leaves both empty.
 */
package com.welnetix.tracker.bean

data class StripeSubscriptionPriceBean (
    var customerId: String,

    var priceId: String,

){
    constructor() : this(
        "",
        ""
    ){}
}
