package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * 获取stripePay下单
 */
suspend fun getStripePayOrder(
    amount: String,
    userId: String,
    feePackage: String,
    deviceId: String,
    username: String,
    cost: String,
    priceId: String,
    partnerCode: String,
    packageCode: String,
    servicePlanCode: String,
    orderPeriod: String,
    servicePlanShowName: String,
    deviceCode: String,
    autoRenewal: String
): BaseResponse<String> = NetworkApi.service.getStripePayOrder(
    amount,
    userId,
    feePackage,
    deviceId,
    username,
    cost,
    priceId,
    partnerCode,
    packageCode,
    servicePlanCode,
    orderPeriod,
    servicePlanShowName,
    deviceCode,
    autoRenewal
)
