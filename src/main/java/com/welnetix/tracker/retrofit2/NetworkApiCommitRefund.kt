package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 退款
 * currency_code  货币代码
 * orderId       订单id
 * chargeId      支付id
 * amount      退款金额
 * subscriptionId  订阅id
 * planName  订阅套餐名称
 * refundDescription  退款原因
 * deviceId  设备id
 * deviceOutId  设备外部id
 */
suspend fun commitRefund(
    currency_code: String,
    orderId: String,
    chargeId: String,
    amount: Int,
    subscriptionId: String,
    planName: String,
    refundDescription: String,
    deviceId: String,
    deviceOutId: String
): BaseResponse<String> {
    // Nine positional arguments, eight of them strings. Swapping any two strings still compiles
    // but sends the wrong fields, so keep the service's order.
    return NetworkApi.service
        .commitRefund(
            currency_code,
            orderId,
            chargeId,
            amount,
            subscriptionId,
            planName,
            refundDescription,
            deviceId,
            deviceOutId
        )
}
