/*
 * Fetches a user's pet list, passing the id and the integer type unchanged to the service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetBean

suspend fun petListRequest(userId: String, type: Int): BaseResponse<List<PetBean>> = NetworkApi.service.getPetList(userId, type)
