/*
 * Gives the tracker app one place to call its server for accounts, devices, pets, geo-fences,
 * Wi-Fi zones, activity data, device settings and paid plans. Each request method wraps a single
 * call in getResult and returns what getResult produces. Most calls go to the shared service. The
 * fence calls that take a whole FencesBean and createPaypalOrder instead go to package-level
 * functions of the same name. Most arguments are passed straight through, but a few methods fill
 * in fixed values, reorder fields for the service, unpack a SetMealBean, or clear fields on the
 * bean they are given. All request methods are suspend functions, so they must be called from a
 * coroutine.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.BuildConfig
import com.welnetix.tracker.bean.ActiveTimeBean
import com.welnetix.tracker.bean.AlipayOrderBean
import com.welnetix.tracker.bean.CountryCodeBean
import com.welnetix.tracker.bean.DeviceBean
import com.welnetix.tracker.bean.DeviceDetailBean
import com.welnetix.tracker.bean.FamilyPetBean
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.HomeDataBean
import com.welnetix.tracker.bean.LKSimListBean
import com.welnetix.tracker.bean.LiveDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.MessageBean
import com.welnetix.tracker.bean.OrderBean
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

/**
 * One shared instance whose requests all go through the INetworkService built for getBaseUrl(),
 * which overrides INetworkService.BASE_URL. Each method wraps its call in getResult, typed with the
 * result it expects.
 */
object NetworkApi : BaseNetworkApi<INetworkService>(INetworkService.BASE_URL) {

    /**
     * BuildConfig.BASE_URL is a constant generated at build time, so the server host is fixed by
     * the build variant that compiled the app, not chosen at run time.
     */
    override fun getBaseUrl(): String = BuildConfig.BASE_URL

    /**
     * BuildConfig.DEBUG is true only in debuggable builds, so whatever BaseNetworkApi adds when
     * this returns true is absent from release builds.
     */
    override fun needDevelopInterceptor(): Boolean = BuildConfig.DEBUG

    /**
     * No return type is written, so Kotlin takes it from getResult; here the explicit type
     * argument pins the payload to List<CountryCodeBean>.
     */
    suspend fun getCountryCodes() = getResult<List<CountryCodeBean>> {
        service.getCountryCodes()
    }

    /**
     * type is sent unchanged; validateCode takes the same email and type together with the code
     * the user entered.
     */
    suspend fun requestVerificationCode(
        email: String,
        type: Int
    ) = getResult<String> {
        service.getVerificationCode(
            email,
            type
        )
    }

    suspend fun validateCode(
        email: String,
        emailCode: String,
        type: Int
    ) = getResult<String> {
        service.validateCode(
            email,
            emailCode,
            type
        )
    }

    /**
     * registerV2 returns a full UserBean and also sends countryCode, while the three-argument
     * register returns only a String.
     */
    suspend fun registerV2(
        email: String,
        password: String,
        userName: String,
        countryCode: String
    ) = getResult<UserBean> {
        service.registerV2(
            email,
            password,
            userName,
            countryCode
        )
    }

    /**
     * This three-String overload is the email form; the two-String register further down is the
     * phone form, so a positional call that drops userName would compile and silently reach the
     * phone registration instead.
     */
    suspend fun register(
        email: String,
        password: String,
        userName: String
    ) = getResult<String> {
        service.register(
            email,
            password,
            userName
        )
    }

    /**
     * Email login returning a UserBean; phoneLogin, accountPasswordLogin and wxLogin return the
     * same type for the other login routes.
     */
    suspend fun login(
        email: String,
        password: String
    ) = getResult<UserBean> {
        service.login(
            email,
            password
        )
    }

    suspend fun getUserInfo(
        userId: String
    ) = getResult<UserInfoBean> {
        service.getUserInfo(
            userId
        )
    }

    suspend fun logoff(
        userId: String
    ) = getResult<String> {
        service.logoff(
            userId
        )
    }

    /**
     * messageIds is a single String, so several ids must already be joined by the caller; nothing
     * is split or checked here.
     */
    suspend fun deleteMessage(
        messageIds: String
    ) = getResult<String> {
        service.deleteMessage(
            messageIds
        )
    }

    /**
     * imgurls is likewise one String passed as given, so a set of image URLs must be joined before
     * the call; type and email go through unchanged.
     */
    suspend fun feedback(
        type: Int,
        userId: String,
        content: String,
        imgurls: String,
        email: String
    ) = getResult<String> {
        service.feedback(
            type,
            userId,
            content,
            imgurls,
            email
        )
    }

    /**
     * Email-based reset; resetNewPassword is the phone-number form, and neither takes a
     * verification code.
     */
    suspend fun resetPassword(
        email: String,
        password: String
    ) = getResult<String> {
        service.resetPassword(
            email,
            password
        )
    }

    /**
     * Upload image
     */
    suspend fun uploadImage(file: MultipartBody.Part): Result<String> {
        // The caller builds the MultipartBody.Part, including its form field name and media type;
        // this method only forwards it.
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
        // Arguments go to the service in a different order from this method's parameters: username
        // comes before countryCode, so each order must be kept in step with its own signature.
        // birthdayDate, gender and location are not edited here and go out empty.
        return getResult { service.updateUser("", email, 0, userId, imgurl, "", username, countryCode) }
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
        // getMacId, getIccId and bindDevice key on deviceOutId, whereas updateStatus, unbindDevice
        // and the device settings calls take deviceId; the two ids are both Strings and are not
        // interchangeable in these signatures.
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
        // Always sends the fixed addStatus 1.
        return getResult { service.bindDevice(userId, deviceOutId, 1) }
    }

    /**
     * Update pay device status
     */
    suspend fun updatePayDeviceState(deviceId: String, userId: String): Result<String> {
        // Takes deviceId then userId, the reverse of unbindDevice's userId then deviceId; both are
        // Strings, so swapped arguments compile without complaint.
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
        // type is forwarded unchanged, as getPetList does with its own type; getUnboundDevices has
        // no such parameter.
        return getResult { service.getDeviceList(userId, type) }
    }

    /**
     * Get unbound devices
     */
    suspend fun getUnboundDevices(userId: String): Result<List<DeviceBean>> {
        return getResult { service.getUnboundDevices(userId) }
    }

    /**
     * 更改宠物与宠物追踪器的绑定关系
     */
    suspend fun assignOtherPetTracker(
        userId: String,
        petId:String,
        originDeviceId: String,
        assignDeviceId: String
    ): Result<String> = getResult {
        // All four parameters are Strings, and assignOtherPet takes the same shape with the device
        // and pet roles swapped, so only the argument order keeps the two from being mixed up.
        service.assignOtherPetTracker(userId,petId,originDeviceId,assignDeviceId)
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
        service.assignOtherPet(userId,deviceId,originPetId,assignPetId)
    }

    /**
     * 获取宠物追踪器信息
     */
    suspend fun getPetTrackerInfo(
        deviceId: String
    ): Result<MapDeviceBean> = getResult {
        // Returns a MapDeviceBean, the same type as getMapDeviceStatus; getDeviceDetail instead
        // returns DeviceDetailBean, as bindDevice does.
        service.getPetTrackerInfo(deviceId)
    }

    /**
     * 设备详情，电量，状态等
     */
    suspend fun getDeviceDetail(
        deviceId: String
    ): Result<DeviceDetailBean> = getResult {
        service.getDeviceDetail(deviceId)
    }

    /**
     * geo-fence相关
     */

    suspend fun addCircleFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        // The package name is written out because, inside this object, an unqualified
        // addCircleFence(fencesBean) would resolve to this member and call itself; the qualified
        // name reaches the package-level function.
        com.welnetix.tracker.retrofit2.addCircleFence(fencesBean)
    }

    /**
     * Qualified with the package name for the same reason as addCircleFence.
     */
    suspend fun addRectFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        com.welnetix.tracker.retrofit2.addRectFence(fencesBean)
    }

    /**
     * Qualified for the same reason; polygons are only ever sent as a whole FencesBean, never as
     * flattened fields.
     */
    suspend fun addPolygonFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        com.welnetix.tracker.retrofit2.addPolygonFence(fencesBean)
    }

    /**
     * Unlike addCircleFence, the update takes each field separately plus fenceId, so a field added
     * to FencesBean must also be added here and to the service call. The ancillary points go
     * latitude first, then longitude, while the center and the rectangle corners go longitude
     * first.
     */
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
        // fenceType is passed before fenceNameType, the reverse of this method's parameter order,
        // so callers name these by parameter and the call must keep this order. The shape type
        // is always 1, a circle.
        service.updateCircleFence(deviceId,
            name,
            address,
            imgurl,
            isOn,
            radius,
            longitudeCenter,
            latitudeCenter,
            1,
            fenceType,
            fenceNameType,
            fenceId,
            ancillaryLatitude,
            ancillaryLongitude,
            ancillaryOtherLatitude,
            ancillaryOtherLongitude
        )
    }

    /**
     * Nothing here checks that the four corners, the center and the two distances agree with one
     * another; every value is sent exactly as given.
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
        // As in updateCircleFence, fenceType goes to the service ahead of fenceNameType, after the
        // shape type 2, a rectangle; the corners follow as longitude then latitude for A through D.
        service.updateRectFence(deviceId,
            name,
            address,
            imgurl,
            isOn,
            2,
            fenceType,
            fenceNameType, fenceId,
            longitudeA, latitudeA,
            longitudeB, latitudeB,
            longitudeC, latitudeC,
            longitudeD, latitudeD,
            longitudeCenter, latitudeCenter,
            longDistance, shortDistance)
            
    }

    /**
     * Goes through the package-level function with the whole bean, qualified for the same reason
     * as addCircleFence, while circle and rectangle updates go through the service with flattened
     * fields.
     */
    suspend fun updatePolygonFence(
        fencesBean: FencesBean
    ): Result<String> = getResult {
        com.welnetix.tracker.retrofit2.updatePolygonFence(fencesBean)
    }

    /**
     * Returns one GetFencesBean for the device; removeFence needs only the fenceId, the same id
     * the update methods take.
     */
    suspend fun getFenceList(deviceId: String): Result<GetFencesBean> {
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
        wifiName: String,
        longitude: Double,
        latitude: Double,
        type: Int
    ): Result<String> {
        // All eight fields are forwarded in their declared order, with longitude before latitude
        // and type last.
        return getResult {
            service.addWifiZone(
                deviceId,
                wifiZoneName,
                address,
                wifiMac,
                wifiName,
                longitude,
                latitude,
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
        wifiName: String,
        longitude: Double,
        latitude: Double,
        type: Int
    ): Result<String> {
        return getResult {
            // As in addWifiZone, but wifiZoneId leads and the other fields follow.
            service.updateWifiZone(
                wifiZoneId,
                deviceId,
                wifiZoneName,
                address,
                wifiMac,
                wifiName,
                longitude,
                latitude,
                type
            )
        }
    }

    /**
     * 删除WiFi地点
     */
    suspend fun removeWifiZone(wifiZoneId: String): Result<String> {
        // Only the zone id is sent; no deviceId is needed to remove a zone.
        return getResult { service.removeWifiZone(wifiZoneId) }
    }

    // ==================== 宠物管理 ====================

    /**
     * 获取宠物列表
     */
    suspend fun getPetList(userId: String, type: Int): Result<List<PetBean>> {
        // type is forwarded unchanged; getUnbindPetList and getHomeBindPetList take no type and
        // return the same List<PetBean>.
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

    /**
     * Labels come back as plain strings, but addPet and updatePetInfo take labels as a single
     * String, so a caller that picks several labels joins them itself.
     */
    suspend fun getPetLabels(): Result<List<String>> {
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
        // weight and height are Floats sent without conversion, and birthdayDate is a String in
        // whatever format the caller builds; addPet returns the created PetBean, while
        // updatePetInfo returns only a String.
        return getResult {
            service.addPet(
                userId, petName, breed, gender, petType, birthdayDate, imgurl,
                weight, height, labels
            )
        }
    }

    /**
     * 更新pet信息
     */
    suspend fun updatePetInfo(
        userId: String,
        petName: String,
        breed: String,
        gender: Int,
        petType: Int,
        birthdayDate: String,
        petId: String,
        imgurl: String,
        weight: Float,
        height: Float,
        labels: String
    ): Result<String> {
        // Takes the same fields as addPet, with petId inserted between birthdayDate and imgurl to
        // match the service; since all its neighbors there are Strings, that position must stay
        // exact.
        return getResult { service.updatePetInfo(userId, petName, breed, gender, petType, birthdayDate, petId, imgurl, weight, height, labels) }
    }

    /**
     * 解绑device
     */
    suspend fun unbindPet(
        userId: String,
        deviceId: String,
        petId: String
    ): Result<String> {
        // unbindPet and bindPet take identical userId, deviceId and petId arguments and differ
        // only in the endpoint they call.
        return getResult { service.unbindPet(userId, deviceId, petId) }
    }

    /**
     * 绑定device
     */
    suspend fun bindPet(
        userId: String,
        deviceId: String,
        petId: String
    ): Result<String> {
        return getResult { service.bindPet(userId, deviceId, petId) }
    }

    /**
     * 获取pet信息
     */
    suspend fun getPetAllInfo(
        petId: String
    ): Result<PetAllInfoBean> {
        // Returns PetAllInfoBean, the fuller record, while getPetInfo below returns the basic
        // PetBean.
        return getResult { service.getPetAllInfo(petId) }
    }

    /**
     * 获取pet基本信息
     */
    suspend fun getPetInfo(
        petId: String
    ): Result<PetBean> {
        return getResult { service.getPetInfo(petId) }
    }

    /**
     * 获取活动信息
     */
    suspend fun getPetActivityDetailInfo(
        petId: String,
        deviceId: String
    ): Result<ActiveTimeBean> {
        // Needs both petId and deviceId and returns the same ActiveTimeBean type as
        // getActiveTimeByDay.
        return getResult { service.getPetActivityDetailInfo(petId, deviceId) }
    }

    /**
     * 删除pet
     */
    suspend fun deletePet(
        userId: String,
        petId: String
    ): Result<String> {
        return getResult { service.deletePet(userId, petId) }
    }

    /**
     * 获取family信息
     */
    suspend fun getFamilies(
        deviceId: String
    ): Result<FamilyPetBean> {
        // Family members are looked up by deviceId, not by pet or user.
        return getResult { service.getFamilies(deviceId) }
    }

    /**
     * 邀请
     */
    suspend fun invite(
        userId: String,
        userName: String,
        sendEmail: String,
        deviceId: String,
        acceptEmail: String,
        relation: Int,
        avatar: Int
    ): Result<String> {
        // Sends the inviter's name and email, the device, the invitee's email, and the two Int
        // codes relation and avatar unchanged; inviteCN instead sends a phone number and has no
        // Int fields.
        return getResult { service.invite(userId, userName, sendEmail, deviceId, acceptEmail, relation, avatar) }
    }

    /**
     * 邀请
     */
    suspend fun inviteCN(
        userId: String,
        userName: String,
        deviceId: String,
        phone: String
    ): Result<String> {
        return getResult { service.inviteCN(userId, userName, deviceId, phone) }
    }

    /**
     * 删除家庭成员
     */
    suspend fun removeFamily(
        familyId: String
    ): Result<String> {
        // Only familyId is sent; the device and the inviting user are not needed to remove a
        // member.
        return getResult { service.removeFamily(familyId) }
    }

    /**
     * getDeviceData, getActiveTimeByDay and getSleepTimeByDay take the same deviceId, dayTime and
     * petId and differ only in endpoint and result type; dayTime is a String whose format the
     * caller sets.
     */
    suspend fun getDeviceData(deviceId: String, dayTime: String, petId: String): Result<HomeDataBean> {
        return getResult {
            service.getDeviceData(deviceId, dayTime, petId)
        }
    }

    suspend fun getActiveTimeByDay(deviceId: String, dayTime: String, petId: String): Result<ActiveTimeBean> {
        return getResult {
            service.getActiveTimeByDay(deviceId, dayTime, petId)
        }
    }

    suspend fun getSleepTimeByDay(deviceId: String, dayTime: String, petId: String): Result<SleepTimeBean> {
        return getResult {
            service.getSleepTimeByDay(deviceId, dayTime, petId)
        }
    }

    /**
     * Unlike its neighbors, this method takes a Long range from fromTime to toTime and no petId;
     * the span queried is whatever range is passed, and nothing here forces it to one day.
     */
    suspend fun getHistoryByDay(deviceId: String, fromTime: Long, toTime: Long): Result<List<HistoryDataBean>> {
        return getResult {
            service.getHistoryByDay(deviceId, fromTime, toTime)
        }
    }

    /**
     * goalTime is an Int forwarded unchanged.
     */
    suspend fun setGoal(deviceId: String, goalTime: Int): Result<String> {
        return getResult {
            service.setGoal(deviceId, goalTime)
        }
    }

    suspend fun getMapDeviceStatus(deviceId: String): Result<MapDeviceBean> {
        return getResult { service.getMapDeviceStatus(deviceId) }
    }

    /**
     * Only liveState comes from the caller.
     */
    suspend fun setupDeviceLiveStatus(deviceId: String, liveState: Int): Result<String> {
        return getResult {
            // sendState is always 0.
            service.setupDeviceLiveStatus(deviceId, liveState, 0)
        }
    }

    /**
     * timeStamp is a Long passed as given, with no conversion here.
     */
    suspend fun getPetLivePoint(deviceId: String, timeStamp: Long): Result<LiveDataBean> {
        return getResult { service.getPetLivePoint(deviceId, timeStamp) }
    }

    /**
     * Returns the same RechargeDeviceBean type that getIccId returns for one device, here as a
     * list for the user.
     */
    suspend fun getCards(userId: String): Result<List<RechargeDeviceBean>> {
        return getResult {
            service.getCards(userId)
        }
    }

    suspend fun getRechargeHistory(deviceId: String): Result<List<RechargeHistoryBean>> {
        return getResult { service.getRechargeHistory(deviceId) }
    }

    /**
     * Takes payType and subscriptionId, while cancelStripeSubscription is a separate call that
     * takes an iccid instead of a payType.
     */
    suspend fun cancelSubscriptions(orderId: String, payType: Int, subscriptionId: String): Result<String> =
        getResult { service.cancelSubscriptions(orderId, payType, subscriptionId) }

    /**
     * All seven parameters are Strings forwarded in declared order; the result is a PayResultBean,
     * the same type getBraintreeClientToken returns.
     */
    suspend fun subscription(feePackage: String, deviceId: String, accountFee: String, subscriptionFee: String, period: String, userId: String, username: String): Result<PayResultBean> =
        getResult { service.subscription(feePackage, deviceId, accountFee, subscriptionFee, period, userId, username) }

    /**
     * The SetMealBean items returned here are what cardSubscription, getWxPayOrder and
     * getAlipayOrder unpack for their name, accountFee and period.
     */
    suspend fun getSetMealList(): Result<List<SetMealBean>> = getResult { service.getSetMealList() }

    suspend fun getPaypalOrderNo(mealName: String, description: String, totalCost: String, deviceId: String): Result<OrderBean> =
        getResult { service.getPaypalOrderNo(mealName, description, totalCost, deviceId) }

    /**
     * mealDays is the only Int; totalCost and paymentMethodNonce are Strings passed through as
     * given.
     */
    suspend fun cardPayment(mealName: String, mealDays: Int, totalCost: String, paymentMethodNonce: String, deviceId: String): Result<String> =
        getResult { service.cardPayment(mealName, mealDays, totalCost, paymentMethodNonce, deviceId) }

    /**
     * The service takes the plan's name before deviceId, and its fee, period and planId around
     * username, so the arguments are reordered here rather than passed in this method's own order.
     * Keep the two orders matched if either signature changes.
     */
    suspend fun cardSubscription(userId: String, paymentMethodNonce: String, firstName: String, lastName: String, username: String, deviceId: String, setMealBean: SetMealBean): Result<String> =
        getResult { service.cardSubscription(userId, paymentMethodNonce, firstName, lastName, setMealBean.name, deviceId, setMealBean.accountFee, setMealBean.period, username, setMealBean.planId) }

    /**
     * orderStatus and mealDays are Ints forwarded unchanged along with the order and device ids.
     */
    suspend fun updateOrderStatus(orderId: String, orderStatus: Int, deviceId: String, mealDays: Int): Result<String> =
        getResult { service.updateOrderStatus(orderId, orderStatus, deviceId, mealDays) }

    suspend fun getBraintreeClientToken(): Result<PayResultBean> = getResult { service.getBraintreeClientToken() }

    /**
     * 关机
     * @param deviceInfoId String
     * @param turnOff Int
     */
    suspend fun turnoff(deviceInfoId: String, turnOff: Int): Result<String> =
        getResult { service.turnoff(deviceInfoId, turnOff) }

    /**
     * gnssInterval is an Int forwarded unchanged; nothing here checks its range.
     */
    suspend fun reportInterval(deviceInfoId: String, gnssInterval: Int): Result<String> =
        getResult { service.reportInterval(deviceInfoId, gnssInterval) }

    suspend fun setLiveTime(deviceId: String, liveTime: Int): Result<String> =
        getResult { service.setLiveTime(deviceId, liveTime) }

    /**
     * 设置led开关
     * @param deviceInfoId String
     * @param ledSwitch Int
     * @return Result<String>
     */
    suspend fun setLedSwitch(deviceInfoId: String, ledSwitch: Int): Result<String> {
        // setLedSwitch is keyed by deviceInfoId, while setLedLight below takes deviceServerId.
        return getResult { service.setLedSwitch(deviceInfoId, ledSwitch) }
    }

    /**
     * 设置led灯光
     * @param deviceServerId String
     * @param red Int
     * @param green Int
     * @param blue Int
     * @param lightMode Int
     * @param ledSwitch Int
     * @return Result<String>
     */
    suspend fun setLedLight(
        deviceServerId: String,
        red: Int,
        green: Int,
        blue: Int,
        lightMode: Int,
        ledSwitch: Int
    ): Result<String> {
        // red, green and blue are forwarded without any range check, so limiting them to a valid
        // channel range is left to the caller or the server.
        return getResult {
            service.setLedLight(
                deviceServerId,
                red,
                green,
                blue,
                lightMode,
                ledSwitch
            )
        }
    }

    /**
     * 获取固件信息
     * @param deviceName String
     * @return Result<FirmwareBean>
     */
    suspend fun getFirmware(deviceName: String): Result<FirmwareBean> {
        // Firmware is looked up by deviceName rather than by any device id.
        return getResult { service.getFirmware(deviceName) }
    }

    /**
     * 获取套餐列表
     * @param iccId String
     * @param partnerCode String
     * @return Result<LKSimListBean>
     */
    suspend fun getSimSetMealList(iccId: String, partnerCode: String): Result<LKSimListBean> {
        // Takes the iccId, as returned in getIccId's RechargeDeviceBean, together with a
        // partnerCode.
        return getResult { service.getSimSetMealList(iccId, partnerCode) }
    }

    /**
     * 获取支付订单信息
     * @param amount String
     * @param userId String
     * @param feePackage String
     * @param deviceId String
     * @param username String
     * @param cost String
     * @param priceId String
     * @param partnerCode String
     * @return Result<String>
     */
    suspend fun getStripePayOrder(
        amount: String,
        userId: String,
        feePackage: String,
        deviceId: String,
        username: String,
        cost: String,
        priceId: String,
        partnerCode: String,
        packageCode: String,
        servicePlanCode: String,
        orderPeriod: String,
        servicePlanShowName: String,
        deviceCode: String,
        autoRenewal: String
    ): Result<String> {
        // Fourteen Strings are passed in declared order, including autoRenewal; because every
        // parameter has the same type, the compiler cannot catch a swapped pair, so this order and
        // the service's must stay matched.
        return getResult {
            service.getStripePayOrder(
                amount,
                userId,
                feePackage,
                deviceId,
                username,
                cost,
                priceId,
                partnerCode,
                packageCode,
                servicePlanCode,
                orderPeriod,
                servicePlanShowName,
                deviceCode,
                autoRenewal
            )
        }
    }

    /**
     * 创建 Stripe 顾客
     */
    suspend fun createCustomer(
        param: String,
        userId: String,
        userName: String,
        email: String
    ): Result<StripeSubscriptionPriceBean> {
        // Returns a StripeSubscriptionPriceBean, not a String, and forwards param as its first
        // argument unchanged.
        return getResult { service.createCustomer(param, userId, userName, email) }
    }

    /**
     * 创建 Stripe 订阅
     */
    suspend fun createSubscription(
        userId: String,
        feePackage: String,
        deviceId: String,
        username: String,
        cost: String,
        priceId: String,
        customerId: String,
        amount: String,
        partnerCode: String,
        packageCode: String,
        servicePlanCode: String,
        orderPeriod: String,
        servicePlanShowName: String,
        deviceCode: String,
        autoRenewal: String
    ): Result<String> {
        // Fifteen Strings: the same fields as getStripePayOrder plus customerId, but amount moves
        // from first to eighth position, right after customerId, so arguments copied between the
        // two calls must be reordered.
        return getResult {
            service.createSubscription(
                userId,
                feePackage,
                deviceId,
                username,
                cost,
                priceId,
                customerId,
                amount,
                partnerCode,
                packageCode,
                servicePlanCode,
                orderPeriod,
                servicePlanShowName,
                deviceCode,
                autoRenewal
            )
        }
    }

    /**
     * 取消stripe订阅
     */
    suspend fun cancelStripeSubscription(
        orderId: String,
        subscriptionId: String,
        iccid: String
    ): Result<String> {
        // Sends orderId, subscriptionId and iccid with no payType, unlike cancelSubscriptions.
        return getResult { service.cancelStripeSubscription(orderId, subscriptionId, iccid) }
    }

    /**
     * rsa测试
     * @param encryptedData String
     * @return Result<String>
     */
    suspend fun rsaDecodeTest(encryptedData: String): Result<String> {
        // The string is forwarded unchanged; no encryption or decoding happens on this side.
        return getResult { service.rsaDecodeTest(encryptedData) }
    }

    /**
     * 微信登录
     * @param code String
     * @return Result<UserBean>
     */
    suspend fun wxLogin(code: String): Result<UserBean> {
        return getResult { service.wxLogin(code) }
    }

    /**
     * 根据手机号发送验证码
     * @param phone 手机号
     * @param type 验证码类型
     */
    suspend fun sendCode(phone: String, type: Int): Result<String> =
        getResult { service.sendCode(phone, type) }

    /**
     * 验证验证码是否正确
     * @param phone 手机号
     * @param code 验证码
     * @param type 验证码类型
     */
    suspend fun validatePhoneCode(phone: String, code: String, type: Int): Result<String> =
        getResult { service.validatePhoneCode(phone, code, type) }

    /**
     * 注册
     * @param phone 手机号
     * @param password 密码
     */
    suspend fun register(phone: String, password: String): Result<String> =
        getResult { service.register(phone, password) }

    /**
     * 微信绑定
     * @param phone 手机号
     * @param verificationCode 验证码
     * @param wxId 微信id
     */
    suspend fun wxBind(phone: String, verificationCode: String, wxId: String): Result<UserBean> =
        getResult { service.wxBind(phone, verificationCode, wxId) }

    /**
     * 验证码登陆
     * @param phone 手机号
     * @param verificationCode 验证码
     */
    suspend fun phoneLogin(phone: String, verificationCode: String): Result<UserBean> =
        getResult { service.phoneLogin(phone, verificationCode) }

    /**
     * 账号密码登录
     * @param phone 手机号
     * @param password 密码
     */
    suspend fun accountPasswordLogin(phone: String, password: String): Result<UserBean> =
        getResult { service.accountPasswordLogin(phone, password) }

    /**
     * 重置密码
     *
     * @param phone 手机号
     * @param password 密码
     */
    suspend fun resetNewPassword(phone: String, password: String): Result<String> =
        getResult { service.resetNewPassword(phone, password) }

    /**
     * 微信套餐订单
     *
     * @param setMealBean 套餐信息
     * @param deviceId 设备id
     * @param userId 用户id
     * @param username 用户名
     */
    suspend fun getWxPayOrder(
        setMealBean: SetMealBean, deviceId: String, userId: String, username: String
    ): Result<WXPayOrderBean> =
        getResult { service.getWxPayOrder(setMealBean.name, deviceId, setMealBean.accountFee, setMealBean.period, userId, username) }
    /**
     * 支付宝套餐订单
     *
     * @param setMealBean 套餐信息
     * @param deviceId 设备id
     * @param userId 用户id
     * @param username 用户名
     */
    suspend fun getAlipayOrder(
        setMealBean: SetMealBean, deviceId: String, userId: String, username: String
    ): Result<AlipayOrderBean> =
        getResult { service.getAlipayOrder(setMealBean.name, deviceId, setMealBean.accountFee, setMealBean.period, userId, username) }

    /**
     * 获取用户已购订阅商品
     *
     * @param userId 用户id
     */
    suspend fun getSubscriptionsOrder(userId: String): Result<List<SubscriptionsOrderBean>> =
        getResult { service.getSubscriptionsOrder(userId) }

    /**
     * 获取套餐类型
     */
    suspend fun getPackageType(): Result<List<PackageTypeBean>> =
        getResult { service.getPackageType() }

    /**
     * No return type is written, so Kotlin infers it from service.getPackageList. Changing that
     * service method's return type changes this method's public type, and its callers' too, as it
     * also does for the other unannotated methods below.
     */
    suspend fun getPackageList(planCategory: String) = getResult {
        service.getPackageList(planCategory)
    }

    suspend fun getSubscriptionsHistory(userId: String, deviceId: String) = getResult {
        service.getSubscriptionsHistory(userId, deviceId)
    }

    /**
     * Nine arguments are forwarded in declared order; amount is an Int here, unlike the String
     * amounts in the Stripe order and subscription calls.
     */
    suspend fun commitRefund(
        currency_code: String, orderId: String, chargeId: String, amount: Int,
        subscriptionId: String, planName: String,
        refundDescription: String, deviceId: String,
        deviceOutId: String
    ) = getResult {
        service.commitRefund(
            currency_code, orderId, chargeId, amount, subscriptionId, planName,
            refundDescription, deviceId, deviceOutId
        )
    }

    /**
     * status is an Int forwarded unchanged with the subscription id.
     */
    suspend fun updateSubscriptionStatus(subscriptionId: String, status: Int) = getResult {
        service.updateSubscriptionStatus(subscriptionId, status)
    }

    suspend fun getReactivationFee(orderId: String) = getResult {
        service.getReactivationFee(orderId)
    }

    /**
     * The bean is the receiver of run, so the assignments below write to the caller's own object.
     * For example, isUpdateOrder 0 with orderNum "A1" sends an empty orderNum and leaves the bean
     * holding "" afterwards, while isUpdateOrder 1, or any value other than 0, keeps both fields.
     */
    suspend fun createStripeOrder(subscriptionsOrder: SubscriptionsOrderBean) = subscriptionsOrder.run {
        // A new order carries no order number or subscription id
        if (isUpdateOrder == 0) {
            orderNum = ""
            subscriptionId = ""
        }
        // The object name is written out because inside run the bean is the implicit receiver;
        // createStripeOrderSuspend1 takes no arguments and is resolved in that scope.
        NetworkApi.getResult {
            // The bean's fields are sent one by one, with payMethod 1.
            createStripeOrderSuspend1()
        }
    }

    /**
     * Clears the same two fields under the same condition as createStripeOrder, with the same
     * lasting effect on the caller's bean; the two methods differ only in the call made inside
     * getResult.
     */
    suspend fun createPaypalOrder(subscriptionsOrder: SubscriptionsOrderBean) = subscriptionsOrder.run {
        // A new order carries no order number or subscription id
        if (isUpdateOrder == 0) {
            orderNum = ""
            subscriptionId = ""
        }
        // Qualified with the package name because an unqualified
        // createPaypalOrder(subscriptionsOrder) would resolve to this member and call itself; the
        // bean is passed explicitly even though it is also the receiver here.
        NetworkApi.getResult {
            // The bean's fields are sent one by one, with payMethod 2 and no customerId.
            com.welnetix.tracker.retrofit2.createPaypalOrder(subscriptionsOrder)
        }
    }

    suspend fun getNotificationSet(userId: String) = getResult {
        service.getNotificationSet(userId)
    }

    /**
     * notificationType and status are Ints forwarded unchanged; getNotificationSet above reads the
     * settings for the same userId.
     */
    suspend fun setNotification(userId: String, notificationType: Int, status: Int) = getResult {
        service.setNotification(userId, notificationType, status)
    }
}
