/*
 * Suspending wrapper that returns the country code list from NetworkApi.service, still wrapped in
 * BaseResponse.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.CountryCodeBean

internal suspend fun fetchCountryCodes(): BaseResponse<List<CountryCodeBean>> =
    NetworkApi.service.getCountryCodes()
