package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.AlipayOrderBean
import com.welnetix.tracker.bean.PackageTypeBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.bean.UserBean
import com.welnetix.tracker.bean.WXPayOrderBean

/**
 * Single shared instance. Every call reaches the service typed by INetworkService only through
 * getResult, so callers receive a Kotlin Result rather than the bare value and must check or
 * unwrap it. All methods suspend and must run inside a coroutine. The two order methods send only
 * setMealBean.id, turned into a string, so no other field of the bean reaches the request; an id
 * of 7 goes out as "7". A new endpoint has to be declared on INetworkService and wrapped in
 * getResult here the same way.
 */
object NetworkApi : BaseNetworkApi<INetworkService>() {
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
        getResult { service.validateCode(phone, code, type) }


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
        getResult { service.getWxPayOrder(setMealBean.id.toString(), deviceId, userId, username) }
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
        getResult { service.getAlipayOrder(setMealBean.id.toString(), deviceId, userId, username) }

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
        getResult { service.packageType() }

}
