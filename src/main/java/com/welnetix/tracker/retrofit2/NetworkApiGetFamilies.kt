/*
 * Looks up the FamilyPetBean for one device id through NetworkApi.service and returns it
 * unchanged.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FamilyPetBean

internal suspend fun fetchFamilies(deviceId: String): BaseResponse<FamilyPetBean> =
    NetworkApi.service.getFamilies(deviceId)
