package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.SetMealBean

/**
 * 获取套餐列表
 */
suspend fun getSetMealList(): BaseResponse<List<SetMealBean>> =
    NetworkApi.service.getSetMealList()
