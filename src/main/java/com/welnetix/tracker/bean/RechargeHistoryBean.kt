/*
 * Plain holder for one recharge history entry. The no-argument constructor gives zero cost and
 * empty strings.
 */
package com.welnetix.tracker.bean

data class RechargeHistoryBean(var cost: Float,
                               var historyId: String,
                               var payTime: String,
                               var feePackage: String,
                               var deviceOutId: String) {
    constructor() : this(0f, "", "", "", "")

}
