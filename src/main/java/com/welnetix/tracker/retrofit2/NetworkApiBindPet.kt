package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse

/**
 * desc  ：绑定宠物
 * userId       用户id
 * deviceId     设备id
 * petId     宠物id
 */
suspend fun bindPet(userId: String, deviceId: String, petId :String): BaseResponse<String> {
    // Named arguments keep the three same-typed ids from being swapped.
    return NetworkApi.service
        .bindPet(userId = userId, deviceId = deviceId, petId = petId )
}
