/*
 * Gives the app's screens one suspend call per server request for images, user details, messages
 * and tracker devices. Each method passes a lambda that calls the matching method of the inherited
 * service to getResult and returns the Result it yields. No state is kept here, so the calls can
 * come in any order.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import okhttp3.MultipartBody

/**
 * The type argument sets INetworkService as the interface behind the inherited service property,
 * so each call below must match a method declared there.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * Upload image
     */
    suspend fun uploadImage(file: MultipartBody.Part): Result<String> {
        // The file part is passed on unchanged; the caller builds the multipart body.
        return getResult { service.uploadImage(file) }
    }

    /**
     * Update user information
     */
    suspend fun updateUser(
        email: String,
        userId: String,
        imgurl: String,
        countryCode: String,
        username: String
    ): Result<String> {
        // The service gets username before countryCode, unlike this method's own parameter order,
        // so callers must keep to this signature.
        return getResult { service.updateUser(email, userId, imgurl, username, countryCode) }
    }

    /**
     * Get message list
     */
    suspend fun getMessageList(userId: String): Result<List<MessageBean>> {
        return getResult { service.getMessageList(userId) }
    }

    /**
     * Get macId
     */
    suspend fun getMacId(userId: String, deviceOutId: String): Result<String> {
        return getResult { service.getMacId(userId, deviceOutId) }
    }

    /**
     * Get ICCID
     */
    suspend fun getIccId(deviceOutId: String): Result<RechargeDeviceBean> {
        return getResult { service.getIccId(deviceOutId) }
    }

    /**
     * Update device status
     */
    suspend fun updateStatus(deviceId: String, addStatus: Int): Result<String> {
        return getResult { service.updateStatus(deviceId, addStatus) }
    }

    /**
     * Add device
     */
    suspend fun bindDevice(userId: String, deviceOutId: String): Result<DeviceDetailBean> {
        return getResult { service.bindDevice(userId, deviceOutId) }
    }

    /**
     * Update pay device status
     */
    suspend fun updatePayDeviceState(deviceId: String, userId: String): Result<String> {
        return getResult { service.updatePayDeviceState(deviceId, userId) }
    }

    /**
     * Unbind device
     */
    suspend fun unbindDevice(userId: String, deviceId: String): Result<String> {
        return getResult { service.unbindDevice(userId, deviceId) }
    }

    /**
     * Get bound devices
     */
    suspend fun getDeviceList(userId: String, type: Int): Result<List<DeviceBean>> {
        // The type value is passed through unchanged; its meaning is set by the service.
        return getResult { service.getDeviceList(userId, type) }
    }

    /**
     * Get unbound devices
     */
    suspend fun getUnboundDevices(userId: String): Result<List<DeviceBean>> {
        return getResult { service.getUnboundDevices(userId) }
    }

}
