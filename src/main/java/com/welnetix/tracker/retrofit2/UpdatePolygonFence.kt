/*
 * Suspending wrapper that unpacks a FencesBean into the service's polygon fence update, sending
 * six vertex pairs A to F plus the center.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.FencesBean

suspend fun updatePolygonFence(fencesBean: FencesBean): BaseResponse<String> {
    // The arguments are positional; the fifth slot gets an empty string and the eighth a fixed 3,
    // and neither comes from the bean.
    return NetworkApi.service.updatePolygonFence(
        fencesBean.deviceId,
        fencesBean.fenceId,
        fencesBean.name,
        fencesBean.address,
        "",
        fencesBean.isOn,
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
        fencesBean.latitudeCenter,
    )
}
