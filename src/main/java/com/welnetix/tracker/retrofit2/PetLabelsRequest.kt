/*
 * Fetches the list of pet label strings, and sends no parameters.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

suspend fun petLabelsRequest(): BaseResponse<List<String>> = NetworkApi.service.getPetLabels()
