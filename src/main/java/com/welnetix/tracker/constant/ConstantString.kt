/*
 * Collects string constants inside an annotation class whose StringDef restricts annotated values
 * to the listed strings. The string values, not the constant names, are what any reader and writer
 * compare, so both sides must use the same constant.
 */
package com.welnetix.tracker.constant

import androidx.annotation.StringDef

/**
 * WoMan and Man are declared below but are not in this list, so they fall outside the set the
 * annotation accepts.
 */
@StringDef(value = [ConstantString.JumpActivity,ConstantString.Latitude,ConstantString.Longitude,ConstantString.Photo,ConstantString.Type,ConstantString.Title,ConstantString.Card,ConstantString.isFirstBind,ConstantString.Edit,ConstantString.Fence,ConstantString.Mac,ConstantString.isCheck,ConstantString.BleDevice,ConstantString.MapDeviceBean,ConstantString.PetLabels,ConstantString.SetMeal,ConstantString.Url,ConstantString.Pet,ConstantString.PetHeight,ConstantString.PetWeight,ConstantString.PetId,ConstantString.UserBean,ConstantString.DeviceId,ConstantString.DeviceOutId,ConstantString.Upgrade,ConstantString.DeviceInfo,ConstantString.LkSetMeal,ConstantString.PetAuthorized,ConstantString.RechargeDevice,ConstantString.Amount,ConstantString.PartnerCode,ConstantString.OrderId, ConstantString.PetHeadUrl, ConstantString.HistoryDataBean ,ConstantString.SetMealIndex ,ConstantString.Index ,ConstantString.WiFiZone ,ConstantString.TodayActiveTime ,ConstantString.DeviceAuthorized, ConstantString.CurrentFence, ConstantString.FenceId, ConstantString.WiFi])
@Retention(AnnotationRetention.SOURCE)
annotation class ConstantString {
    /**
     * With SOURCE retention the annotation is dropped after compilation; only lint and the IDE
     * enforce it, while the constants are still inlined into the code that uses them.
     */
    companion object{

        const val Url = "url"


        const val Type = "type"

        /**
         * jump intent string key
         */
        const val JumpActivity = "jumpActivity"

        /**
         * The value is "isEdit", not "edit". Code that writes the literal string instead of this
         * constant would have to match that spelling.
         */
        const val Edit = "isEdit"

        const val isFirstBind = "isFirstBind"

        const val Photo = "photo"

        const val Fence = "fence"

        const val Title = "title"

        const val Card = "card"

        const val isCheck = "isCheck"

        const val Mac = "mac"

        const val MapDeviceBean = "mapDeviceBean"

        const val BleDevice = "bleDevice"

        const val PetLabels = "petLabels"

        const val SetMeal = "setMeal"

        const val Upgrade = "upgrade"

        const val Pet = "pet"

        const val DeviceId = "deviceId"

        const val DeviceOutId = "deviceOutId"

        /**
         * Both authorization values add an "is" prefix that the constant names lack.
         */
        const val PetAuthorized = "isPetAuthorized"
        const val DeviceAuthorized = "isDeviceAuthorized"

        const val CurrentFence = "currentFence"

        /**
         * Set gender Woman
         */
        const val WoMan = "0"
        /**
         * Set gender Man
         */
        const val Man = "1"

        /**
         * 经度
         */
        const val Longitude = "longitude"

        /**
         * 纬度
         */
        const val Latitude = "latitude"

        const val FenceId = "fenceId"


        const val PetHeadUrl = "petHeadUrl"

        const val DeviceInfo = "deviceInfo"

        /**
        套餐 item 数据
         */
        const val LkSetMeal = "LksetMeal"

        const val PetId = "petId"

        const val PetWeight = "petWeight"

        /**
         * Setting pet height
         */
        const val PetHeight = "petHeight"

        const val UserBean = "userBean"


        const val HistoryDataBean = "historyDataBean"


        const val TodayActiveTime = "todayActiveTime"

        const val SetMealIndex = "setMealIndex"


        const val PartnerCode = "partnerCode"
        /**
         * orderId
         */
        const val OrderId = "orderId"
        /**
         * amount
         */
        const val Amount = "amount"

        /**
         * recharge pet bleDevice
         */
        const val RechargeDevice = "rechargeDevice"

        /**
         * position
         */
        const val Index = "index"

        /**
         * WiFiZone ("wifiZone") and WiFi ("wifi") are separate keys, so a value stored under one
         * is not found under the other.
         */
        const val WiFiZone = "wifiZone"

        const val WiFi = "wifi"


    }
}
