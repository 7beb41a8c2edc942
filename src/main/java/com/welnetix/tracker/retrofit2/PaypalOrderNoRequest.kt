/*
 * Sends mealName, description, the cost as a string and the device id, in that order, to get an
 * order record.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.OrderBean

suspend fun paypalOrderNoRequest(mealName:String, description:String, totalCost:String, deviceId:String): BaseResponse<OrderBean> = NetworkApi.service.getPaypalOrderNo(mealName, description, totalCost, deviceId)
