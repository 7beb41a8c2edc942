/*
 * Declares the app's HTTP API as a Retrofit service interface. It covers account sign-up and
 * login, devices and pets, history and activity data, geofences, Wi-Fi zones, notifications,
 * device controls and several payment and subscription flows. Retrofit builds the implementation
 * at runtime. Each suspend method turns its arguments into query parameters, form fields or a
 * multipart part. It sends them to a path resolved against a base URL and returns the parsed body
 * wrapped in BaseResponse. The companion object holds the host strings and the version segments
 * that are spliced into the annotation paths. Those segments must stay compile-time constants for
 * that to compile.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseResponse
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.AlipayOrderBean
import com.welnetix.tracker.bean.CountryCodeBean
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.FamilyPetBean
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.HomeDataBean
import com.welnetix.tracker.bean.LKSimListBean
import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.bean.NotificationBean
import com.welnetix.tracker.bean.OrderBean
import com.welnetix.tracker.bean.PackageBean
import com.welnetix.tracker.bean.PackageTypeBean
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.PetAllInfoBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.RechargeHistoryBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.bean.SleepTimeBean
import com.welnetix.tracker.bean.StripeSubscriptionPriceBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.bean.UserInfoBean
import com.welnetix.tracker.bean.WXPayOrderBean
import com.welnetix.tracker.bean.WiFiZoneListBean

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface INetworkService {
    /**
     * Annotation arguments such as "user$VERSION_NUMBER/register" accept only compile-time
     * constants. That is why the version segments here are const val. The template is resolved
     * during compilation, so this example becomes the literal "user/v2/register". A plain val or
     * var cannot appear in those paths. BASE_URL can therefore only reach the network through
     * whatever code builds the Retrofit client.
     */
    companion object{

        /**
         * The host both base URLs are built from. It is private, so other code only sees the
         * derived full URLs. Changing it moves both of them together.
         */
        private const val IP_SERVER = "https://api.pettracker.example"
        /**
         * The value ends in "/service/". Retrofit resolves a relative path like "user/login"
         * against it by standard URL resolution, giving ".../service/user/login". Without the
         * trailing slash, the last segment "service" would be replaced and the request would go to
         * ".../user/login". Retrofit's builder also refuses a base URL that does not end in "/".
         */
        const val BASE_URL_ABROAD = "$IP_SERVER/service/"
        /**
         * This string is identical to BASE_URL_ABROAD, since both are IP_SERVER plus "/service/".
         * Whichever one is assigned to BASE_URL, every method here produces the same request URLs.
         */
        const val BASE_URL_CN = "$IP_SERVER/service/"

        /**
         * The value starts with a slash and is spliced straight after a bare segment name. For
         * example, "device$VERSION_NUMBER/getFenceList" becomes "device/v2/getFenceList". Dropping
         * the leading slash would fuse the segments into "devicev2/...". Some paths, such as
         * "pay/v2/meals" and "user/v2/notification/...", spell the version out literally. Changing
         * this constant does not move them. STRIPE_VERSION_NUMBER is a separate constant with the
         * same text and feeds the "pay" paths on its own.
         */
        const val VERSION_NUMBER = "/v2"

        /**
         * 订阅新增接口版本
         */
        const val SUBSCRIPTIONS_V3 = "/v3"
        /**
         * This host and scheme are independent of IP_SERVER, so switching the API server leaves
         * this badge location unchanged. No method in this interface uses it. It ends in "/", so a
         * file name can be appended directly to form an image address.
         */
        const val BASE_PET_BADGE_URL = "http://203.0.113.10:9998/static/TrackerBadgeImages/"

        /**
         * Unlike the constants above, this is a mutable runtime value that starts out equal to
         * BASE_URL_ABROAD. It cannot appear in any annotation path. It only has an effect where a
         * Retrofit instance is built from it. A built Retrofit instance keeps the base URL it was
         * given, so reassigning this later only affects clients created afterwards.
         */
        var BASE_URL = BASE_URL_ABROAD

        //信用卡支付接口
        const val STRIPE_VERSION_NUMBER = "/v2"


    }

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): BaseResponse<String>

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("user/phoneLogin")
    suspend fun phoneLogin(
        @Field("phone") phone: String,
        @Field("verificationCode") verificationCode: String
    ): BaseResponse<UserBean>

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("user/accountPasswordLogin")
    suspend fun accountPasswordLogin(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): BaseResponse<UserBean>

    /**
     * 发送短信验证码
     */
    @GET("user/sendCode")
    suspend fun sendCode(
        @Query("phone") phone: String,
        @Query("type") type: Int
    ): BaseResponse<String>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("user/validateCode")
    suspend fun validatePhoneCode(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    suspend fun resetNewPassword(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): BaseResponse<String>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("userName") userName: String
    ): BaseResponse<String>

    /**
     * 注册（带国家区号）
     */
    @FormUrlEncoded
    @POST("user$VERSION_NUMBER/register")
    suspend fun registerV2(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("userName") userName: String,
        @Field("countryCode") countryCode: String
    ): BaseResponse<UserBean>

    /**
     *  微信登录
     */
    @GET("user/wxLogin")
    suspend fun wxLogin(
        @Query("code") code: String
    ): BaseResponse<UserBean>

    /**
     * 平台中绑定已有账户的平台微信
     */
    @FormUrlEncoded
    @POST("user/weixinBind")
    suspend fun wxBind(
        @Field("phone") phone: String,
        @Field("verificationCode") verificationCode: String,
        @Field("wxId") wxId: String
    ): BaseResponse<UserBean>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): BaseResponse<UserBean>

    /**
     * 发送邮箱验证码
     */
    @FormUrlEncoded
    @POST("user/sendEmail")
    suspend fun getVerificationCode(
        @Field("email") email: String,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("user/validateCode")
    suspend fun validateCode(
        @Field("email") email: String,
        @Field("emailCode") emailCode: String,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("password") password: String
    ): BaseResponse<String>

    @GET("device/list")
    suspend fun getDeviceList(
        @Query("userId") userId: String,
        @Query("type") type: Int, //判断当前设备共享状态，0 全部，1 主设备，2 收到的共享，3 共享给别人的设备
    ): BaseResponse<List<DeviceBean>>

    /**
     * 获取RSA加密Digiset
     */
    @FormUrlEncoded
    @POST("pay/v2/rsaDigisteTest")
    suspend fun rsaDecodeTest(
        @Field("encryptedData") encryptedData: String
    ): BaseResponse<String>


    /**
     * 获取IccId
     */
    @GET("device/iccid")
    suspend fun getIccId(
        @Query("deviceOutId") deviceOutId: String
    ): BaseResponse<RechargeDeviceBean>

    /**
     * 充值列表
     */
    @GET("order/getRechargeHistory")
    suspend fun getRechargeHistory(
        @Query("deviceId") deviceId: String
    ): BaseResponse<List<RechargeHistoryBean>>

    /**
     * 我的订阅列表
     */
    @GET("order/v3/subscriptions/order/list")
    suspend fun getSubscriptionsOrder(
        @Query("userId") userId: String
    ): BaseResponse<List<SubscriptionsOrderBean>>

    /**
     * 设备的订阅历史记录列表
     */
    @GET("order/v3/subscriptions/history")
    suspend fun getSubscriptionsHistory(
        @Query("userId") userId: String,
        @Query("deviceId") deviceId: String
    ): BaseResponse<List<SubscriptionsOrderBean>>


    /**
     * 我的订阅记录 取消订阅
     */
    @FormUrlEncoded
    @POST("order/cancelSubscription")
    suspend fun cancelSubscriptions(
        @Field("orderId") orderId: String,
        @Field("payType") payType: Int,
        @Field("subscriptionId") subscriptionId: String
    ): BaseResponse<String>


    /**
     * 我的订阅记录 取消订阅(美国)
     */
    @FormUrlEncoded
    @POST("pay$STRIPE_VERSION_NUMBER/cancelSubscription")
    suspend fun cancelStripeSubscription(
        @Field("orderId") orderId: String,
        @Field("subscriptionId") subscriptionId: String,
        @Field("iccid") iccid: String,
    ): BaseResponse<String>


    /**
     * 我的订阅申请退款
     */
    @FormUrlEncoded
    @POST("order$SUBSCRIPTIONS_V3/refund/commit")
    suspend fun commitRefund(
        @Field("currency_code") currency_code: String,
        @Field("orderId") orderId: String,
        @Field("chargeId") chargeId: String,
        @Field("amount") amount: Int,
        @Field("subscriptionId") subscriptionId: String,
        @Field("planName") planName: String,
        @Field("refundDescription") refundDescription: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceOutId") deviceOutId: String,
    ): BaseResponse<String>


    /**
     * 我的订阅列表修改
     */
    @FormUrlEncoded
    @POST("order$SUBSCRIPTIONS_V3/updateScriptionStatus")
    suspend fun updateSubscriptionStatus(
        @Field("subscriptionId") subscriptionId: String,
        @Field("status") status: Int
    ): BaseResponse<String>

    /**
     * 获取默认SetMeal
     */
    @GET("order/setmeal")
    suspend fun getSetMealList(): BaseResponse<List<SetMealBean>>

    /**
     * SetMeal 套餐列表
     */
    @GET("order/v3/plan/list")
    suspend fun getPackageList(
        @Query("planCategory") planCategory: String //4G 默认 ，4G_AUS_GSM 澳洲 ，WIFI_AUS_GSM  wifi默认
    ): BaseResponse<List<PackageBean>>

    /**
     * SetMeal 套餐类型
     */
    @GET("order/v3/subscriptions/plan/types")
    suspend fun getPackageType(
    ): BaseResponse<List<PackageTypeBean>>


    /**
     * 首页重新激活费
     */
    @GET("order/v3/reactivation/fee")
    suspend fun getReactivationFee(
        @Query("orderId") orderId: String
    ): BaseResponse<Double>


    /**
     * 外设结束套餐后，更新外设状态
     */
    @FormUrlEncoded
    @POST("device/update/payDeviceSataus")
    suspend fun updatePayDeviceState(
        @Field("deviceId") deviceId: String,
        @Field("userId") userId: String,
    ): BaseResponse<String>

    /**
     * 多层级订阅套餐列表
     */
    @GET("pay/v2/meals")
    suspend fun getSimSetMealList(
        @Query("deviceCode") deviceCode: String,
        @Query("partnerCode") partnerCode: String,
    ): BaseResponse<LKSimListBean>

    /**
     * 更新SetMeal
     */
    @FormUrlEncoded
    @POST("order/updateOrderStatus")
    suspend fun updateOrderStatus(
        @Field("orderId") orderId: String,
        @Field("orderStatus") orderStatus: Int,
        @Field("deviceId") deviceId: String,
        @Field("mealDays") mealDays: Int,
    ): BaseResponse<String>

    /**
     * 获取MacId
     */
    @GET("device/getMacId")
    suspend fun getMacId(
        @Query("userId") userId: String,
        @Query("deviceOutId") deviceOutId: String
    ): BaseResponse<String>

    /**
     * 获取设备详情
     */
    @GET("device/detail")
    suspend fun getDeviceDetail(@Query("deviceId") deviceId: String): BaseResponse<DeviceDetailBean>

    /**
     * 添加设备
     */
    @FormUrlEncoded
    @POST("device/bindDevice")
    suspend fun bindDevice(
        @Field("userId") userId: String,
        @Field("deviceOutId") deviceOutId: String,
        @Field("addStatus") addStatus: Int
    ): BaseResponse<DeviceDetailBean>

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("device/unbindDevice")
    suspend fun unbindDevice(
        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
    ): BaseResponse<String>

    /**
     * 未绑定设备列表
     */
    @GET("device/getUnboundDevices")
    suspend fun getUnboundDevices(
        @Query("userId") userId: String
    ): BaseResponse<List<DeviceBean>>

    /**
     * 基础信息
     */
    @GET("data/getDeviceData")
    suspend fun getDeviceData(
        @Query("deviceId") deviceId: String,
        @Query("dayTime") dayTime: String,
        @Query("petId") petId: String
    ): BaseResponse<HomeDataBean>

    /**
     * 睡眠时长列表
     */
    @GET("data/getSleepTimeByDay")
    suspend fun getSleepTimeByDay(
        @Query("deviceId") deviceId: String,
        @Query("dayTime") dayTime: String,
        @Query("petId") petId: String
    ): BaseResponse<SleepTimeBean>

    /**
     * gps历史记录
     */
    @GET("data/getHistoryByDay")
    suspend fun getHistoryByDay(
        @Query("deviceId") deviceId: String,
        @Query("fromTime") fromTime: Long,
        @Query("toTime") toTime: Long,
    ): BaseResponse<List<HistoryDataBean>>

    /**
     * 活动时长列表
     */
    @GET("data/getActiveTimeByDay")
    suspend fun getActiveTimeByDay(
        @Query("deviceId") deviceId: String,
        @Query("dayTime") dayTime: String,
        @Query("petId") petId: String
    ): BaseResponse<ActiveTimeBean>

    /**
     * 设置睡眠
     */
    @FormUrlEncoded
    @POST("data/goal")
    suspend fun setGoal(
        @Field("deviceId") deviceId: String,
        @Field("goalTime") goalTime: Int,
    ): BaseResponse<String>

    /**
     * 国际短信区号
     */
    @GET("user$VERSION_NUMBER/getCountryCodes")
    suspend fun getCountryCodes(): BaseResponse<List<CountryCodeBean>>

    /**
     * 获取个人信息
     */
    @GET("user/getUserInfo")
    suspend fun getUserInfo(
        @Query("userId") userId: String
    ): BaseResponse<UserInfoBean>

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("user/updateUser")
    suspend fun updateUser(
        @Field("birthdayDate") birthdayDate: String,
        @Field("email") email: String,
        @Field("gender") gender: Int,
        @Field("id") userId: String,
        @Field("imgurl") imgurl: String,
        @Field("location") location: String,
        @Field("userName") userName: String,
        @Field("countryCode") countryCode: String,
    ): BaseResponse<String>

    /**
     * 用户意见反馈
     */
    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun feedback(
        @Field("type") type: Int,
        @Field("userId") userId: String,
        @Field("content") content: String,
        @Field("imgurls") imgurls: String,
        @Field("email") email: String,
    ): BaseResponse<String>

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponse<String>

    /**
     * 宠物品种标签
     */
    @GET("pet/labels")
    suspend fun getPetLabels(): BaseResponse<List<String>>

    /**
     * 宠物列表
     */
    @GET("pet/petList")
    suspend fun getPetList(
        @Query("userId") userId: String,
        @Query("type") type: Int //判断当前宠物共享状态
    ): BaseResponse<List<PetBean>>

    /**
     * 删除宠物
     */
    @FormUrlEncoded
    @POST("pet/deletePet")
    suspend fun deletePet(
        @Field("userId") userId: String,
        @Field("petId") petId: String
    ): BaseResponse<String>

    /**
     * 家庭成员
     */
    @GET("device/getFamilies")
    suspend fun getFamilies(
        @Query("deviceId") deviceId: String
    ): BaseResponse<FamilyPetBean>

    /**
     * 删除家庭成员设备
     */
    @GET("device/removeFamily")
    suspend fun removeFamily(
        @Query("familyId") familyId: String
    ): BaseResponse<String>

    /**
     * 邀请设备
     */
    @FormUrlEncoded
    @POST("device/invite")
    suspend fun invite(
        @Field("userId") userId: String,
        @Field("userName") userName: String,
        @Field("sendEmail") sendEmail: String,
        @Field("deviceId") deviceId: String,
        @Field("acceptEmail") acceptEmail: String,
        @Field("relation") relation: Int,
        @Field("avatar") avatar: Int
    ): BaseResponse<String>

    /**
     * 邀请设备
     */
    @FormUrlEncoded
    @POST("device/invite")
    suspend fun inviteCN(
        @Field("userId") userId: String,
        @Field("userName") userName: String,
        @Field("deviceId") deviceId: String,
        @Field("acceptEmail") phone: String,
    ): BaseResponse<String>

    /**
     * 发布活动
     */
    @GET("map/setupDeviceLiveStatus")
    suspend fun setupDeviceLiveStatus(
        @Query("deviceId") deviceId: String,
        @Query("liveState") liveState: Int,
        @Query("sendState") sendState: Int
    ): BaseResponse<String>

    /**
     * 发布活动时长
     */
    @FormUrlEncoded
    @POST("device/setLiveTime")
    suspend fun setLiveTime(
        @Field("deviceId") deviceId: String,
        @Field("liveTime") liveTime: Int,
    ): BaseResponse<String>

    /**
     * 首页宠物绑定设备列表
     */
    @GET("pet/bindPetList")
    suspend fun getHomeBindPetList(
        @Query("userId") userId: String
    ): BaseResponse<List<PetBean>>

    /**
     * 分配其他宠物给指定设备
     */
    @FormUrlEncoded
    @POST("pet/bindPet")
    suspend fun bindPet(
        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("petId") petId: String
    ): BaseResponse<String>

    /**
     * 解绑宠物
     */
    @FormUrlEncoded
    @POST("pet/unbindPet")
    suspend fun unbindPet(
        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("petId") petId: String
    ): BaseResponse<String>

    /**
     * 地图device状态
     */
    @GET("map/deviceStatus")
    suspend fun getMapDeviceStatus(
        @Query("deviceId") deviceId: String
    ): BaseResponse<MapDeviceBean>

    /**
     * 地图实时表
     */
    @GET("device/getPetTrackerInfo")
    suspend fun getPetTrackerInfo(
        @Query("deviceId") deviceId: String
    ): BaseResponse<MapDeviceBean>

    /**
     * 实时表
     */
    @GET("map/getPetLivePoint")
    suspend fun getPetLivePoint(
        @Query("deviceId") deviceId: String,
        @Query("timeStamp") timeStamp: Long,
    ): BaseResponse<LiveDataBean>

    /**
     * 围栏列表
     */
    @GET("device$VERSION_NUMBER/getFenceList")
    suspend fun getFenceList(@Query("deviceId") deviceId: String): BaseResponse<GetFencesBean>

    /**
     * 创建圆形围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/addFence")
    suspend fun addCircleFence(
        @Field("deviceId") deviceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("radius") radius: Double,
        @Field("fenceType") fenceType: Int,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("latitudeCenter") latitudeCenter: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        //辅助坐标点
        @Field("ancillaryLatitude") ancillaryLatitude: Double,
        @Field("ancillaryLongitude") ancillaryLongitude: Double,
        //辅助坐标点
        @Field("ancillaryOtherLatitude") ancillaryOtherLatitude: Double,
        @Field("ancillaryOtherLongitude") ancillaryOtherLongitude: Double,
    ): BaseResponse<String>

    /**
     * 创建多边形围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/addFence")
    suspend fun addPolygonFence(
        @Field("deviceId") deviceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("fenceType") fenceType: Int,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("longitudeA") longitudeA: Double,
        @Field("latitudeA") latitudeA: Double,
        @Field("longitudeB") longitudeB: Double,
        @Field("latitudeB") latitudeB: Double,
        @Field("longitudeC") longitudeC: Double,
        @Field("latitudeC") latitudeC: Double,
        @Field("longitudeD") longitudeD: Double,
        @Field("latitudeD") latitudeD: Double,
        @Field("longitudeE") longitudeE: Double,
        @Field("latitudeE") latitudeE: Double,
        @Field("longitudeF") longitudeF: Double,
        @Field("latitudeF") latitudeF: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        @Field("latitudeCenter") latitudeCenter: Double,
    ): BaseResponse<String>

    /**
     * 创建通用围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/addFence")
    suspend fun addRectFence(
        @Field("deviceId") deviceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("fenceType") fenceType: Int,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("longitudeA") longitudeA: Double,
        @Field("latitudeA") latitudeA: Double,
        @Field("longitudeB") longitudeB: Double,
        @Field("latitudeB") latitudeB: Double,
        @Field("longitudeC") longitudeC: Double,
        @Field("latitudeC") latitudeC: Double,
        @Field("longitudeD") longitudeD: Double,
        @Field("latitudeD") latitudeD: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        @Field("latitudeCenter") latitudeCenter: Double,
        //辅助距离
        @Field("longDistance") longDistance: Double,
        @Field("shortDistance") shortDistance: Double,
    ): BaseResponse<String>

    /**
     * 修改圆形围栏的围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/updateFence")
    suspend fun updateCircleFence(
        @Field("deviceId") deviceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("radius") radius: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        @Field("latitudeCenter") latitudeCenter: Double,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceType") fenceType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("fenceId") fenceId: String,
        //辅助坐标点
        @Field("ancillaryLatitude") ancillaryLatitude: Double,
        @Field("ancillaryLongitude") ancillaryLongitude: Double,
        //辅助坐标点
        @Field("ancillaryOtherLatitude") ancillaryOtherLatitude: Double,
        @Field("ancillaryOtherLongitude") ancillaryOtherLongitude: Double,
    ): BaseResponse<String>

    /**
     * 修改多边形围栏的围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/updateFence")
    suspend fun updatePolygonFence(
        @Field("deviceId") deviceId: String,
        @Field("fenceId") fenceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("fenceType") fenceType: Int,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("longitudeA") longitudeA: Double,
        @Field("latitudeA") latitudeA: Double,
        @Field("longitudeB") longitudeB: Double,
        @Field("latitudeB") latitudeB: Double,
        @Field("longitudeC") longitudeC: Double,
        @Field("latitudeC") latitudeC: Double,
        @Field("longitudeD") longitudeD: Double,
        @Field("latitudeD") latitudeD: Double,
        @Field("longitudeE") longitudeE: Double,
        @Field("latitudeE") latitudeE: Double,
        @Field("longitudeF") longitudeF: Double,
        @Field("latitudeF") latitudeF: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        @Field("latitudeCenter") latitudeCenter: Double,
    ): BaseResponse<String>

    /**
     * 修改通用围栏的围栏
     */
    @FormUrlEncoded
    @POST("device$VERSION_NUMBER/updateFence")
    suspend fun updateRectFence(
        @Field("deviceId") deviceId: String,
        @Field("name") name: String,
        @Field("address") address: String,
        @Field("imgurl") imgurl: String,
        @Field("isOn") isOn: Int,
        @Field("fenceShapeType") fenceShapeType: Int,
        @Field("fenceType") fenceType: Int,
        @Field("fenceNameType") fenceNameType: Int,
        @Field("fenceId") fenceId: String,
        @Field("longitudeA") longitudeA: Double,
        @Field("latitudeA") latitudeA: Double,
        @Field("longitudeB") longitudeB: Double,
        @Field("latitudeB") latitudeB: Double,
        @Field("longitudeC") longitudeC: Double,
        @Field("latitudeC") latitudeC: Double,
        @Field("longitudeD") longitudeD: Double,
        @Field("latitudeD") latitudeD: Double,
        @Field("longitudeCenter") longitudeCenter: Double,
        @Field("latitudeCenter") latitudeCenter: Double,
        @Field("longDistance") longDistance: Double,
        @Field("shortDistance") shortDistance: Double,
    ): BaseResponse<String>

    /**
     * 删除围栏
     */
    @FormUrlEncoded
    @POST("device/removeFence")
    suspend fun removeFence(
        @Field("fenceId") fenceId: String
    ): BaseResponse<String>

    /**
     * 获取固件
     */
    @GET("device/getFirmware")
    suspend fun getFirmware(@Query("deviceName") deviceName: String): BaseResponse<FirmwareBean>

    /**
     * 添加Wifi安全区
     */
    @FormUrlEncoded
    @POST("wifiZone/addWifiZone")
    suspend fun addWifiZone(
        @Field("deviceId") deviceId: String,
        @Field("wifiZoneName") wifiZoneName: String,
        @Field("address") address: String,
        @Field("wifiMac") wifiMac: String,
        @Field("wifiName") wifiName: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 修改Wifi安全区
     */
    @FormUrlEncoded
    @POST("wifiZone/updateWifiZone")
    suspend fun updateWifiZone(
        @Field("wifiZoneId") wifiZoneId: String,
        @Field("deviceId") deviceId: String,
        @Field("wifiZoneName") wifiZoneName: String,
        @Field("address") address: String,
        @Field("wifiMac") wifiMac: String,
        @Field("wifiName") wifiName: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 获取Wifi安全区列表
     */
    @GET("wifiZone/getWifiZonelist")
    suspend fun getWifiZoneList(@Query("deviceId") deviceId: String): BaseResponse<WiFiZoneListBean>

    /**
     * 删除Wifi安全区
     */
    @FormUrlEncoded
    @POST("wifiZone/removeWifiZone")
    suspend fun removeWifiZone(@Field("wifiZoneId") wifiZoneId: String): BaseResponse<String>

    /**
     * 创建Paypal订单
     */
    @GET("order/getPaypalOrderNo")
    suspend fun getPaypalOrderNo(
        @Query("mealName") mealName: String,
        @Query("description") description: String,
        @Query("totalCost") totalCost: String,
        @Query("deviceId") deviceId: String
    ): BaseResponse<OrderBean>

    /**
     * 创建Paypal订单信息
     */
    @FormUrlEncoded
    @POST("order/v3/paypal/createOrderInfo")
    suspend fun createPaypalOrder(


        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("payMethod") payMethod: Int,
        @Field("iccid") iccid: String,
        @Field("deviceOutId") deviceOutId: String,

        @Field("username") username: String,
        @Field("mealName") mealName: String,
        @Field("mealDesc") mealDesc: String,
        @Field("mealId") mealId: String,
        @Field("mealPeriod") mealPeriod: Int,
        @Field("mealPrice") mealPrice: Double,
        @Field("mealDiscountPrice") mealDiscountPrice: Double,
        @Field("mealUnit") mealUnit: String,
        @Field("annualCareType") annualCareType: Int,
        @Field("annualCarePrice") annualCarePrice: Double,
        @Field("reactivation") reactivation: Int,//是否重新激活 0：否 1：是
        @Field("reactivatePrice") reactivatePrice: Double,//激活费用
        @Field("totalAmountWithTax") totalAmountWithTax: Double,
        @Field("planCategory") planCategory: String,
        @Field("autoRenewPrice") autoRenewPrice: Double,
        @Field("tax") tax: Double,


        @Field("customerId") customerId: String,
        @Field("orderNum") orderNum: String,
        @Field("isUpdateOrder") isUpdateOrder: Int,  //0: 新建支付   1：更新支付
        @Field("subscriptionId") subscriptionId: String,
    ): BaseResponse<PayResultBean>


    /**
     * 创建Stripe订单
     */
    @FormUrlEncoded
    @POST("order/v3/stripe/createOrderInfo")
    suspend fun createStripeOrder(

        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("payMethod") payMethod: Int,
        @Field("iccid") iccid: String,
        @Field("deviceOutId") deviceOutId: String,

        @Field("username") username: String,
        @Field("mealName") mealName: String,
        @Field("mealDesc") mealDesc: String,
        @Field("mealId") mealId: String,
        @Field("mealPeriod") mealPeriod: Int,
        @Field("mealPrice") mealPrice: Double,
        @Field("mealDiscountPrice") mealDiscountPrice: Double,
        @Field("mealUnit") mealUnit: String,
        @Field("annualCareType") annualCareType: Int,
        @Field("annualCarePrice") annualCarePrice: Double,
        @Field("reactivation") reactivation: Int,//是否重新激活 0：否 1：是
        @Field("reactivatePrice") reactivatePrice: Double,//激活费用
        @Field("totalAmountWithTax") totalAmountWithTax: Double,
        @Field("planCategory") planCategory: String,
        @Field("autoRenewPrice") autoRenewPrice: Double,
        @Field("tax") tax: Double,


        @Field("customerId") customerId: String,
        @Field("orderNum") orderNum: String,
        @Field("isUpdateOrder") isUpdateOrder: Int,  //0: 新建支付   1：更新支付
        @Field("subscriptionId") subscriptionId: String,
    ): BaseResponse<PayResultBean>

    /**
     * 美国多层级订阅，订阅接口
     */
    @FormUrlEncoded
    @POST("pay$STRIPE_VERSION_NUMBER/createSubscription")
    suspend fun createSubscription(
        @Field("userId") userId: String,
        @Field("feePackage") feePackage: String,
        @Field("deviceId") deviceId: String,
        @Field("username") username: String,
        @Field("cost") cost: String,
        @Field("priceId") priceId: String,
        @Field("customerId") customerId: String,
        @Field("amount") amount: String,
        @Field("partnerCode") partnerCode: String,
        @Field("packageCode") packageCode: String,
        @Field("servicePlanCode") servicePlanCode: String,
        @Field("orderPeriod") orderPeriod: String,
        @Field("servicePlanShowName") servicePlanShowName: String,
        @Field("deviceCode") deviceCode: String,
        @Field("autoRenewal") autoRenewal: String,
    ): BaseResponse<String>

    /**
     * 美国多层级订阅，查询接口，获取支付订单号
     */
    @GET("pay$STRIPE_VERSION_NUMBER/payments")
    suspend fun getStripePayOrder(
        @Query("amount") amount: String,
        @Query("userId") userId: String,
        @Query("feePackage") feePackage: String,
        @Query("deviceId") deviceId: String,
        @Query("username") username: String,
        @Query("cost") cost: String,
        @Query("priceId") priceId: String,
        @Query("partnerCode") partnerCode: String,
        @Query("packageCode") packageCode: String,
        @Query("servicePlanCode") servicePlanCode: String,
        @Query("orderPeriod") orderPeriod: String,
        @Query("servicePlanShowName") servicePlanShowName: String,
        @Query("deviceCode") deviceCode: String,
        @Query("autoRenewal") autoRenewal: String,
    ): BaseResponse<String>

    /**
     * 美国多层级订阅，创建客户信息
     */
    @FormUrlEncoded
    @POST("pay$STRIPE_VERSION_NUMBER/createCustomer")
    suspend fun createCustomer(
        @Field("parms") param: String,
        @Field("userId") userId: String,
        @Field("userName") userName: String,
        @Field("email") email: String,
    ): BaseResponse<StripeSubscriptionPriceBean>

    /**
     * 美国信用卡订阅
     */
    @FormUrlEncoded
    @POST("creditCard/creditCardSubscription")
    suspend fun cardSubscription(
        @Field("userId") userId: String,
        @Field("paymentMethodNonce") paymentMethodNonce: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("feePackage") feePackage: String,
        @Field("deviceId") deviceId: String,
        @Field("accountFee") accountFee: Double,
        @Field("period") period: Float,
        @Field("username") username: String,
        @Field("planId") planId: String,
    ): BaseResponse<String>


    /**
     * 信用卡支付
     */
    @FormUrlEncoded
    @POST("order/payment")
    suspend fun cardPayment(
        @Field("mealName") mealName: String,
        @Field("mealDays") mealDays: Int,
        @Field("totalCost") totalCost: String,
        @Field("paymentMethodNonce") paymentMethodNonce: String,
        @Field("deviceId") deviceId: String,
    ): BaseResponse<String>

    /**
     * 获取Braintree客户端token
     */
    @GET("order/getClientToken")
    suspend fun getBraintreeClientToken(): BaseResponse<PayResultBean>

    /**
     * 获取卡列表
     */
    @GET("order/getCards")
    suspend fun getCards(
        @Query("userId") userId: String,
    ): BaseResponse<List<RechargeDeviceBean>>


    /**
     * 调起支付宝支付
     */
    @FormUrlEncoded
    @POST("order/getAlipayOrder")
    suspend fun getAlipayOrder(
        @Field("feePackage") feePackage: String,
        @Field("deviceId") deviceId: String,
        @Field("payFee") payFee: Double,
        @Field("period") period: Float,
        @Field("userId") userId: String,
        @Field("username") username: String
    ): BaseResponse<AlipayOrderBean>

    /**
     *调起微信支付
     */
    @FormUrlEncoded
    @POST("order/getWxPayOrder")
    suspend fun getWxPayOrder(
        @Field("feePackage") feePackage: String,
        @Field("deviceId") deviceId: String,
        @Field("payFee") payFee: Double,
        @Field("period") period: Float,
        @Field("userId") userId: String,
        @Field("username") username: String
    ): BaseResponse<WXPayOrderBean>

    /**
     * 支付宝签名
     */
    @FormUrlEncoded
    @POST("order/subscription")
    suspend fun subscription(
        @Field("feePackage") feePackage: String,
        @Field("deviceId") deviceId: String,
        @Field("accountFee") accountFee: String,
        @Field("subscriptionFee") subscriptionFee: String,
        @Field("period") period: String,
        @Field("userId") userId: String,
        @Field("username") username: String
    ): BaseResponse<PayResultBean>

    /**
     * 注销登录
     */
    @FormUrlEncoded
    @POST("user/logoff")
    suspend fun logoff(
        @Field("userId") userId: String,
    ): BaseResponse<String>

    /**
     * 获取消息列表
     */
    @GET("user/messageList")
    suspend fun getMessageList(
        @Query("userId") userId: String,
    ): BaseResponse<List<MessageBean>>

    /**
     * 删除消息列表
     */
    @FormUrlEncoded
    @POST("user/deleteMessage")
    suspend fun deleteMessage(
        @Field("mesageIds") messageIds: String,
    ): BaseResponse<String>

    /**
     * 获取通知活动
     */
    @GET("user/v2/notification/getSettings")
    suspend fun getNotificationSet(
        @Query("userId") userId: String,
    ): BaseResponse<List<NotificationBean>>

    /**
     * 设置通知活动数据
     */
    @FormUrlEncoded
    @POST("user/v2/notification/setting")
    suspend fun setNotification(
        @Field("userId") userId: String,
        @Field("notificationType") notificationType: Int,
        @Field("status") status: Int,
    ): BaseResponse<String>


    /**
     * 设置LED开关
     */
    @FormUrlEncoded
    @POST("device/ledSwitch")
    suspend fun setLedSwitch(
        @Field("deviceInfoId") deviceInfoId: String,
        @Field("ledSwitch") ledSwitch: Int,
    ): BaseResponse<String>

    /**
     * 设备关机
     */
    @FormUrlEncoded
    @POST("device/turnoff")
    suspend fun turnoff(
        @Field("deviceInfoId") deviceInfoId: String,
        @Field("turnOff") turnOff: Int,
    ): BaseResponse<String>

    /**
     * 设置LED灯
     */
    @FormUrlEncoded
    @POST("device/ledLignt")
    suspend fun setLedLight(
        @Field("deviceInfoId") deviceInfoId: String,
        @Field("red") red: Int,
        @Field("green") green: Int,
        @Field("blue") blue: Int,
        @Field("lightMode") lightMode: Int,
        @Field("ledSwitch") ledSwitch: Int,
    ): BaseResponse<String>

    /**
     * 更新上报间隔
     */
    @FormUrlEncoded
    @POST("device/gnssInterval")
    suspend fun reportInterval(
        @Field("deviceInfoId") deviceInfoId: String,
        @Field("gnssInterval") gnssInterval: Int,
    ): BaseResponse<String>

    /**
     * 获取宠物活动详情
     */
    @GET("pet/getPetActivityDetailInfo")
    suspend fun getPetActivityDetailInfo(
        @Query("petId") petId: String,
        @Query("deviceId") deviceId: String,
    ): BaseResponse<ActiveTimeBean>

    /**
     * 获取宠物所有详细信息
     */
    @GET("pet/getPetAllInfo")
    suspend fun getPetAllInfo(
        @Query("petId") petId: String,
    ): BaseResponse<PetAllInfoBean>

    /**
     * 获取宠物信息
     */
    @GET("pet/getPetInfo")
    suspend fun getPetInfo(
        @Query("petId") petId: String,
    ): BaseResponse<PetBean>

    /**
     * 更新宠物信息
     */
    @FormUrlEncoded
    @POST("pet/updatePetInfo")
    suspend fun updatePetInfo(
        @Field("userId") userId: String,
        @Field("petName") petName: String,
        @Field("breed") breed: String,
        @Field("gender") gender: Int,
        @Field("petType") petType: Int,
        @Field("birthdayDate") birthdayDate: String,
        @Field("petId") petId: String,
        @Field("imgurl") imgurl: String,
        @Field("weight") weight: Float,
        @Field("height") height: Float,
        @Field("labels") labels: String,
    ): BaseResponse<String>

    /**
     * 添加宠物信息
     */
    @FormUrlEncoded
    @POST("pet/addPet")
    suspend fun addPet(
        @Field("userId") userId: String,
        @Field("petName") petName: String,
        @Field("breed") breed: String,
        @Field("gender") gender: Int,
        @Field("petType") petType: Int,
        @Field("birthdayDate") birthdayDate: String,
        @Field("imgurl") imgurl: String,
        @Field("weight") weight: Float,
        @Field("height") height: Float,
        @Field("labels") labels: String,
    ): BaseResponse<PetBean>

    /**
     * 分配其他宠物给指定设备
     */
    @FormUrlEncoded
    @POST("device/assignOtherPet")
    suspend fun assignOtherPet(
        @Field("userId") userId: String,
        @Field("deviceId") deviceId: String,
        @Field("originPetId") originPetId: String,
        @Field("assignPetId") assignPetId: String,
    ): BaseResponse<String>


    /**
     * 更新设备类型
     */
    @FormUrlEncoded
    @POST("device/updateStatus")
    suspend fun updateStatus(
        @Field("deviceId") deviceId: String,
        @Field("addStatus") addStatus: Int,
    ): BaseResponse<String>


    /**
     * 未绑定宠物列表
     */
    @GET("pet/unbindPetList")
    suspend fun getUnbindPetList(
        @Query("userId") userId: String,
    ): BaseResponse<List<PetBean>>

    /**
     * 分配其他设备给指定宠物
     */
    @FormUrlEncoded
    @POST("device/assignOtherPetTracker")
    suspend fun assignOtherPetTracker(
        @Field("userId") userId: String,
        @Field("petId") petId: String,
        @Field("originDeviceId") originDeviceId: String,
        @Field("assignDeviceId") assignDeviceId: String,
    ): BaseResponse<String>


}
