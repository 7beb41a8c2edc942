/*
 * Wraps the tracker's remote calls as suspend functions that return Result. Every method calls the
 * same-named method on the inherited service, chains fetch() and then getResult() on the reply,
 * and passes that block to the base class's getResult wrapper. The calls cover rebinding pets and
 * trackers, reading tracker info and device detail, and adding or updating circle, rectangle and
 * polygon geo-fences. This class holds no state of its own apart from what it inherits.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.MapDeviceBean

/**
 * The INetworkService class object is handed to the base class, and every method here calls
 * through its service property.
 */
class NetworkApi : BaseNetworkApi<INetworkService>(INetworkService::class.java) {

    /**
     * 更改宠物与宠物追踪器的绑定关系
     */
    suspend fun assignOtherPetTracker(
        userId: String,
        petId:String,
        originDeviceId: String,
        assignDeviceId: String
    ): Result<String> = getResult {
        // The arguments go in as user, pet, the tracker now bound, and the tracker to bind
        // instead.
        service.assignOtherPetTracker(userId,petId,originDeviceId,assignDeviceId).fetch().getResult()
    }

    /**
     * 更改宠物追踪器与宠物之间的绑定关系
     */
    suspend fun assignOtherPet(
        userId: String,
        deviceId: String,
        originPetId: String,
        assignPetId: String
    ): Result<String> = getResult {
        // The mirror case of the call above: one tracker moves from its current pet to another
        // pet.
        service.assignOtherPet(userId,deviceId,originPetId,assignPetId).fetch().getResult()
    }

    /**
     * 获取宠物追踪器信息
     */
    suspend fun getPetTrackerInfo(
        deviceId: String
    ): Result<MapDeviceBean> = getResult {
        service.getPetTrackerInfo(deviceId).fetch().getResult()
    }

    /**
     * 设备详情，电量，状态等
     */
    suspend fun getDeviceDetail(
        deviceId: String
    ): Result<DeviceDetailBean> = getResult {
        service.getDeviceDetail(deviceId).fetch().getResult()
    }

    /**
     * geo-fence相关
     */

    suspend fun addCircleFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        // Every add call sends the whole FencesBean, while the circle and rectangle updates below
        // spread the fields into separate arguments.
        service.addCircleFence(fencesBean).fetch().getResult()
    }

    suspend fun addRectFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        service.addRectFence(fencesBean).fetch().getResult()
    }

    suspend fun addPolygonFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        service.addPolygonFence(fencesBean).fetch().getResult()
    }


    suspend fun updateCircleFence(
        deviceId: String,
        name: String,
        address: String,
        imgurl:String,
        isOn: Int,
        radius: Double,
        longitudeCenter: Double,
        latitudeCenter: Double,
        fenceNameType: Int,
        fenceType: Int,
        fenceId: String,
        ancillaryLatitude: Double,
        ancillaryLongitude: Double,
        ancillaryOtherLatitude:Double,
        ancillaryOtherLongitude: Double
    ): Result<String> = getResult {
        // Values are matched by position only, so any change to the service method's parameter
        // order must be mirrored in this argument list.
        service.updateCircleFence(deviceId,
            name,
            address,
            imgurl,
            isOn,
            radius,
            longitudeCenter,
            latitudeCenter,
            fenceType,
            fenceNameType,
            fenceId,
            ancillaryLatitude,
            ancillaryLongitude,
            ancillaryOtherLatitude,
            ancillaryOtherLongitude
        ).fetch().getResult()
    }


    /**
     * The rectangle is sent as four corner points A to D, a centre point, and a long and a short
     * distance.
     */
    suspend fun updateRectFence(
        deviceId: String,
        name:String,
        address:String,
        imgurl:String,
        isOn:Int,
        fenceNameType:Int,
        fenceType:Int,
        fenceId:String,
        longitudeA:Double,
        latitudeA:Double,
        longitudeB:Double,
        latitudeB:Double,
        longitudeC:Double,
        latitudeC:Double,
        longitudeD :Double,
        latitudeD :Double,
        longitudeCenter:Double,
        latitudeCenter:Double,
        longDistance:Double,
        shortDistance:Double
    ): Result<String> = getResult {
        service.updateRectFence(deviceId,
            name,
            address,
            imgurl,
            isOn,
            fenceType,
            fenceNameType, fenceId,
            longitudeA, latitudeA,
            longitudeB, latitudeB,
            longitudeC, latitudeC,
            longitudeD, latitudeD,
            longitudeCenter, latitudeCenter,
            longDistance, shortDistance)
            .fetch().getResult()
    }

    /**
     * Like the add calls, the polygon update sends the bean whole and not as separate fields.
     */
    suspend fun updatePolygonFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        service.updatePolygonFence(fencesBean).fetch().getResult()
    }

}
