/*
 * Sends a polygon fence bean to the add-polygon-fence call, flattening six corner points A to F
 * and a center into positional arguments.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FencesBean

suspend fun addPolygonFence(fencesBean: FencesBean): BaseResponse<String> {
    // Unlike the circle call, each point here passes longitude before latitude; the literal after
    // fenceType is 3, where the rectangle call uses 2.
    return NetworkApi.service.addPolygonFence(
        fencesBean.deviceId,
        fencesBean.name,
        fencesBean.address,
        "",
        1,
        fencesBean.fenceType,
        3,
        fencesBean.fenceNameType,
        fencesBean.longitudeA,
        fencesBean.latitudeA,
        fencesBean.longitudeB,
        fencesBean.latitudeB,
        fencesBean.longitudeC,
        fencesBean.latitudeC,
        fencesBean.longitudeD,
        fencesBean.latitudeD,
        fencesBean.longitudeE,
        fencesBean.latitudeE,
        fencesBean.longitudeF,
        fencesBean.latitudeF,
        fencesBean.longitudeCenter,
        fencesBean.latitudeCenter
    )
}
