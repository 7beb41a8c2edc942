/*
 * Takes no arguments and fetches the package type list from the shared service as it is returned.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.PackageTypeBean

suspend fun packageTypeRequest(): BaseResponse<List<PackageTypeBean>> = NetworkApi.service.getPackageType()
