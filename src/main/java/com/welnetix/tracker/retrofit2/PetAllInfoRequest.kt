/*
 * Fetches the all-info bean for one pet id and returns the service response without changes.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetAllInfoBean

suspend fun petAllInfoRequest(petId: String): BaseResponse<PetAllInfoBean> = NetworkApi.service.getPetAllInfo(petId)
