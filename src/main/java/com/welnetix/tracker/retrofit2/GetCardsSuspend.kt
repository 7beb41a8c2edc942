/*
 * Loads one user's list of RechargeDeviceBean entries by passing userId to the service's getCards.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.RechargeDeviceBean

internal suspend fun getCardsSuspend(userId: String): BaseResponse<List<RechargeDeviceBean>> = NetworkApi.service.getCards(userId)
