/*
 * Returns the pets bound to a user, as listed by NetworkApi.service, inside a BaseResponse.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetBean

internal suspend fun fetchHomeBindPetList(userId: String): BaseResponse<List<PetBean>> =
    NetworkApi.service.getHomeBindPetList(userId)
