package com.welnetix.baselibrary.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * eventBus通知的key
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@StringDef(
    value = [
        EventName.ChangePassword,//修改密码
        EventName.UpdateUserInfo,//更新用户信息
        EventName.LogOut,//注销用户信息
        EventName.Test,//测试

        EventName.PayBack,//支付回调
        EventName.DeviceReceiveData,//设备返回的数据
        EventName.ActionConDeviceState,//动作界面监听设备连接状态
        EventName.ConnectDeviceState,//连接设备的监听状态
        EventName.RefreshDevice,//刷新设备信息

        EventName.RefreshHomeList,//刷新key表信息
        EventName.RefreshWiFiZone,//重新刷新WiFi围栏
        EventName.DeleteWiFiZone,//删除WiFi围栏

        EventName.DeleteDevice,//删除设备
        EventName.FinishActivity,//关闭界面
        EventName.GPSSwitchState,//GPS的开关状态，1，打开，0关闭

        EventName.SetGoal,
        EventName.ActiveGoal,//设置目标

        EventName.HistoryDataSnapshot,//查询历史信息，动作界面的数据

        EventName.WXLoginResult,//微信登录回调
        EventName.UpdateData,//更新页面数据


        EventName.RefreshMessage,//刷新当前Message
        EventName.LiveOpenTimeOut,//直播超时
        EventName.LiveAutoEnd,//直播到点自动结束

        EventName.DeleteFences,//删除电子围栏
        EventName.RefreshFences,//刷新电子围栏

        EventName.UpdateReportInterval,//更新数据上报间隔

        EventName.DeletePet,//删除宠物
        EventName.RefreshPet,//刷新宠物

        EventName.DeleteFamily,//删除家庭成员
        EventName.RefreshFamily,//刷新家庭成员
    ]
)
/**
 * With SOURCE retention, the StringDef list is only a lint check. A constant missing from that
 * list still compiles but gets flagged where the annotation is used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    /**
     * Each value is a channel key for XEventBus. Two constants with the same string would share
     * one EventLiveData, and so one payload type. Every string here must stay unique.
     */
    companion object {
        //首页
        const val RefreshDevice = "refreshDevice"//刷新设备信息
        const val DeleteDevice = "deleteDevice"//删除设备
        const val DeletePet = "deletePet"//删除宠物
        const val RefreshPet = "refreshPet"//刷新宠物
        const val DeleteFamily = "deleteFamily"//删除家庭成员
        const val RefreshFamily = "refreshFamily"//刷新家庭成员

        //WiFi相关
        const val RefreshHomeList = "refreshHomeList"//刷新WiFi列表
        const val RefreshWiFiZone = "refreshWiFiZone"//重新刷新WiFi围栏
        const val DeleteWiFiZone = "deleteWiFiZone"//删除WiFi围栏

        //关注
        const val RefreshMessage = "refreshMessage"//刷新当前Message


        //电子围栏
        const val RefreshFences = "refreshFences"//刷新当前电子围栏列表
        const val DeleteFences = "deleteFences"//刷新当前电子围栏


        const val ChangePassword = "changePassword"//修改密码
        const val UpdateUserInfo = "updateUserInfo"//更新用户信息
        const val LogOut = "logOut"//注销用户信息
        const val Test = "test"//测试

        const val PayBack = "payBack"//支付回调


        const val DeviceReceiveData = "deviceReceiveData"//设备返回的数据
        const val ActionConDeviceState = "actionConDeviceState"//动作界面监听设备连接状态
        const val ConnectDeviceState = "connectDeviceState"//连接设备的监听状态

        /**
         * The trailing semicolons have no effect in Kotlin.
         */
        const val FinishActivity = "finishActivity";//关闭界面
        /**
         * Per the existing note, the payload is 1 for on and 0 for off. Posters and observers must
         * agree on that Int type.
         */
        const val GPSSwitchState = "gpsSwitchState";// GPS的开关状态，1，打开，0关闭

        const val SetGoal = "setGoal";//当前设定的目标
        const val ActiveGoal = "activeGoal";//当前完成的目标（动作界面）

        const val HistoryDataSnapshot = "historyDataSnapshot";//历史数表快照

        const val WXLoginResult = "wxLoginResult"//微信登录回调

        const val UpdateData = "updateData"//更新数据
        const val LiveOpenTimeOut = "liveOpenTimeOut"//直播超时通知界面更新
        const val LiveAutoEnd="liveAutoEnd"//直播自动结束

        const val UpdateReportInterval="updateReportInterval"//更新数据上报间隔
    }
}
