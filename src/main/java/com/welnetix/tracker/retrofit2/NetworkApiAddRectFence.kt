/*
 * Sends a rectangle fence bean to the add-rect-fence call, flattening four corners, a center and
 * the long and short distance fields into positional arguments.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FencesBean

suspend fun addRectFence(fencesBean: FencesBean): BaseResponse<String> {
    // Points pass longitude before latitude, and the two distances come last; this order must
    // match the service signature.
    return NetworkApi.service.addRectFence(
        fencesBean.deviceId,
        fencesBean.name,
        fencesBean.address,
        "",
        1,
        fencesBean.fenceType,
        2,
        fencesBean.fenceNameType,
        fencesBean.longitudeA,
        fencesBean.latitudeA,
        fencesBean.longitudeB,
        fencesBean.latitudeB,
        fencesBean.longitudeC,
        fencesBean.latitudeC,
        fencesBean.longitudeD,
        fencesBean.latitudeD,
        fencesBean.longitudeCenter,
        fencesBean.latitudeCenter,
        fencesBean.longDistance,
        fencesBean.shortDistance
    )
}
