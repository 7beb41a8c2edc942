/*
 * Requests the packages for one plan category, passing the category string through without checks.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PackageBean

suspend fun packageListRequest(planCategory: String): BaseResponse<List<PackageBean>> = NetworkApi.service.getPackageList(planCategory)
