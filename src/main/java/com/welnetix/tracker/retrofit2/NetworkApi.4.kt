/*
 * Exposes fence, WiFi zone and pet calls on an INetworkService as suspend functions that each
 * return a Result, so callers must run them from a coroutine. No method builds a request or
 * handles a response itself. Each one passes a lambda that calls the matching service method to
 * getResult, which comes from BaseNetworkApi along with service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.WiFiZoneListBean

class NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getFenceList(deviceId: String): Result<GetFencesBean> {
        // The service call is not made here directly; it is handed to getResult as a block.
        return getResult { service.getFenceList(deviceId) }
    }

    suspend fun removeFence(fenceId: String): Result<String> {
        return getResult { service.removeFence(fenceId) }
    }


    // ==================== WiFi地点管理 ====================

    /**
     * 获取WiFi地点列表
     */
    suspend fun getWifiZoneList(deviceId: String): Result<WiFiZoneListBean> {
        return getResult { service.getWifiZoneList(deviceId) }
    }

    /**
     * 添加WiFi地点
     */
    suspend fun addWifiZone(
        deviceId: String,
        wifiZoneName: String,
        address: String,
        wifiMac: String,
        wifiName: String?,
        longitude: Double,
        latitude: Double,
        type: Int
    ): Result<String> {
        return getResult {
            // The service takes longitude and latitude before wifiMac and wifiName, the reverse of
            // this method's parameter order. Keep these positional arguments aligned, because
            // swapping the two Doubles or the two Strings would still compile.
            service.addWifiZone(
                deviceId,
                wifiZoneName,
                address,
                longitude,
                latitude,
                wifiMac,
                wifiName,
                type
            )
        }
    }

    /**
     * 更新WiFi地点
     */
    suspend fun updateWifiZone(
        wifiZoneId: String,
        deviceId: String,
        wifiZoneName: String,
        address: String,
        wifiMac: String,
        wifiName: String?,
        longitude: Double,
        latitude: Double,
        type: Int
    ): Result<String> {
        return getResult {
            // This uses the same reordering as addWifiZone, with wifiZoneId first. A mismatch here
            // would compile silently for the same reason.
            service.updateWifiZone(
                wifiZoneId,
                deviceId,
                wifiZoneName,
                address,
                longitude,
                latitude,
                wifiMac,
                wifiName,
                type
            )
        }
    }

    /**
     * 删除WiFi地点
     */
    suspend fun removeWifiZone(wifiZoneId: String): Result<String> {
        // Only the zone id is sent; no deviceId is passed, unlike the add and update calls.
        return getResult { service.removeWifiZone(wifiZoneId) }
    }

    // ==================== 宠物管理 ====================

    /**
     * 获取宠物列表
     */
    suspend fun getPetList(userId: String, type: Int): Result<List<PetBean>> {
        return getResult { service.getPetList(userId, type) }
    }

    /**
     * 获取未绑定的宠物列表
     */
    suspend fun getUnbindPetList(userId: String): Result<List<PetBean>> {
        return getResult { service.getUnbindPetList(userId) }
    }

    /**
     * 获取首页已绑定的宠物列表
     */
    suspend fun getHomeBindPetList(userId: String): Result<List<PetBean>> {
        return getResult { service.getHomeBindPetList(userId) }
    }

    suspend fun getPetLabels(): Result<List<String>> {
        // This takes no arguments and returns labels as a list of strings, while addPet sends
        // labels as one String.
        return getResult { service.getPetLabels() }
    }

    /**
     * 添加宠物
     */
    suspend fun addPet(
        userId: String,
        petName: String,
        breed: String,
        gender: Int,
        petType: Int,
        birthdayDate: String,
        imgurl: String,
        weight: Float,
        height: Float,
        labels: String
    ): Result<PetBean> {
        return getResult {
            // The arguments follow this method's own parameter order exactly. weight and height
            // are both Float, so swapping them would not be caught at compile time.
            service.addPet(
                userId, petName, breed, gender, petType, birthdayDate, imgurl,
                weight, height, labels
            )
        }
    }

}
