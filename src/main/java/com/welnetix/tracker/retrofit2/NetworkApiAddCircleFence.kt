/*
 * Sends a fence bean to the service's add-circle-fence call as positional arguments and returns
 * its string response.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FencesBean

suspend fun addCircleFence(fencesBean: FencesBean): BaseResponse<String> {
    // Argument order must match the service signature; latitude precedes longitude here, and an
    // empty string and two literal 1s are fixed.
    return NetworkApi.service.addCircleFence(
        fencesBean.deviceId,
        fencesBean.name,
        fencesBean.address,
        "",
        1,
        fencesBean.radius,
        fencesBean.fenceType,
        1,
        fencesBean.fenceNameType,
        fencesBean.latitudeCenter,
        fencesBean.longitudeCenter,
        fencesBean.ancillaryLatitude,
        fencesBean.ancillaryLongitude,
        fencesBean.ancillaryOtherLatitude,
        fencesBean.ancillaryOtherLongitude

    )
}
