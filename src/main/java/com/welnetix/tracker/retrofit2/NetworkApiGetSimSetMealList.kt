package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.LKSimListBean

/**
 * @Description: 获取SIM卡对应的套餐列表
 */
suspend fun getSimSetMealList(iccId: String, partnerCode: String): BaseResponse<LKSimListBean> =
    NetworkApi.service.getSimSetMealList(iccId, partnerCode)
