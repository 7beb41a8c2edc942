/*
 * Fetches the basic pet bean for one pet id from the shared service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetBean

suspend fun petInfoRequest(petId: String): BaseResponse<PetBean> = NetworkApi.service.getPetInfo(petId)
