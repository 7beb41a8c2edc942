package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PetBean

/**
 * 描述 获取未绑定的宠物信息模型
 */
suspend fun getUnbindPetList(userId: String): BaseResponse<List<PetBean>> =
    NetworkApi.service.getUnbindPetList(userId)
