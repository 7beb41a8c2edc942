package com.welnetix.baselibrary.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * MMKV  key
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@StringDef(
    value = [
        MMKVKey.Token,//token
        MMKVKey.UserId,//用户id
        MMKVKey.OnlyGoogleMap,//仅开启谷歌地图,0开启高德地图，1仅开启谷歌地图
        MMKVKey.DebugIp,//调试模式下，存储的ip地址
        MMKVKey.LineSelectPosition,//查看历史界面的选择下标
        MMKVKey.PetSelectPosition,//宠物选择下标
        MMKVKey.FirstDeviceId,//第一台
        MMKVKey.FirstDeviceOutId,//第一台设备的外部Id（图片）

        MMKVKey.Email,//邮箱
        MMKVKey.Phone,//手机号
        MMKVKey.UserName,//姓名
        MMKVKey.Gender,//性别
        MMKVKey.HeadUrl,//头像的Url
        MMKVKey.BirthdayDate,//出生日期
        MMKVKey.ActivityGoal,//运动目标
        MMKVKey.MealType,//饮食模式
        MMKVKey.MeasureUnit,//测量单位
        MMKVKey.WeightUnit,//体重单位
        MMKVKey.HeightUnit,//身高单位

        MMKVKey.Location,//保存用户最后一次定位的坐标
        MMKVKey.MapShowDefaultLat, //地图默认纬度坐标
        MMKVKey.MapShowDefaultLon,//地图默认经度坐标

        MMKVKey.isBindDevice,//是否绑定设备（写入免打扰模式）
        MMKVKey.isBindPet,//是否为宠物选中跳转

        MMKVKey.FirstOpen,//第一次打开app
        MMKVKey.CountryCode,//国家码

    ]
)
/**
 * The StringDef list is checked by lint only at annotated parameters and fields. Any string still
 * compiles.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MMKVKey {
    /**
     * These strings are the stored MMKV keys. Renaming a string leaves values saved under the old
     * key unreadable, so keep the existing strings even where they differ from the constant names.
     */
    companion object {
        const val Token = "token"//token
        const val UserId = "userId"//用户Id
        const val UserName="username"//用户昵称
        /**
         * The stored key is "imgurl", not "headUrl". Reads and writes must both go through this
         * constant.
         */
        const val HeadUrl = "imgurl"//头像的Url
        const val Email = "email"//邮箱
        const val Phone = "phone"//手机号
        const val OnlyGoogleMap = "onlyGoogleMap"//0开启高德地图，1仅开启谷歌地图
        const val Gender = "gender"//性别
        const val BirthdayDate = "birthdayDate"//出生日期
        const val ActivityGoal = "activityGoal"//运动目标
        const val MealType = "mealType"//饮食模式
        const val MeasureUnit = "measureUnit"//测量单位
        const val WeightUnit = "weightUnit"//体重单位
        const val HeightUnit = "heightUnit"//身高单位
        const val DebugIp = "debugIp"//调试模式下，存储的ip地址
        const val LineSelectPosition = "lineSelectPosition"//查看历史界面的选择下标
        const val PetSelectPosition = "petSelectPosition"//宠物选择下标
        const val FirstDeviceId = "firstDeviceId"//第一台设备的id
        const val FirstDeviceOutId = "firstDeviceOutId"//第一台设备的外部Id（图片）


        const val Location = "location"//保存用户最后一次定位的坐标
        /**
         * Latitude and longitude are kept under separate keys, so write them together to keep a
         * valid pair.
         */
        const val MapShowDefaultLat = "mapDefaultLat" //地图默认纬度坐标
        const val MapShowDefaultLon = "mapDefaultLon"//地图默认经度坐标

        const val isBindDevice = "isBindDevice"//是否绑定设备 写入免打扰模式
        const val isBindPet = "isBindPet"//是否为宠物选中跳转

        const val FirstOpen = "firstOpen"//第一次打开app
        const val CountryCode = "countryCode"//国家码

    }
}
