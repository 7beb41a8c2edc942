/*
 * Hands fifteen subscription values, unchanged and in the same order, to
 * NetworkApi.service.createSubscription, suspending until the call finishes and returning its
 * BaseResponse<String>.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * Every parameter, including autoRenewal, is a String, so the compiler cannot catch two swapped
 * arguments; callers must follow this exact order, which matches the service method one to one.
 * Nothing is checked or converted here, so empty strings go out as given.
 */
internal suspend fun createSubscriptionSuspend(userId: String,
                                               feePackage: String,
                                               deviceId: String,
                                               username: String,
                                               cost: String,
                                               priceId: String,
                                               customerId: String,
                                               amount: String,
                                               partnerCode: String,
                                               packageCode: String,
                                               servicePlanCode: String,
                                               orderPeriod: String,
                                               servicePlanShowName: String,
                                               deviceCode: String,
                                               autoRenewal: String): BaseResponse<String> = NetworkApi.service.createSubscription (userId,
    feePackage,
    deviceId,
    username,
    cost,
    priceId,
    customerId,
    amount,
    partnerCode,
    packageCode,
    servicePlanCode,
    orderPeriod,
    servicePlanShowName,
    deviceCode,
    autoRenewal)
