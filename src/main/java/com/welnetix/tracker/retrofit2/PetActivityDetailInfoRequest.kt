/*
 * Fetches the active-time details for a pet on a given device, passing both ids in order.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.ActiveTimeBean

suspend fun petActivityDetailInfoRequest(petId:String, deviceId:String): BaseResponse<ActiveTimeBean> = NetworkApi.service.getPetActivityDetailInfo(petId, deviceId)
