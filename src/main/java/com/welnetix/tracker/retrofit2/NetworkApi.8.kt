/*
 * Exposes suspending calls for device LED control, firmware lookup, SIM plan listing, Stripe
 * payment and subscription actions, an RSA decode test and a login by code. Every method forwards
 * its arguments unchanged to the same-named method on `service`, inside `getResult`, and returns
 * whatever Result `getResult` builds. No state is kept here beyond what BaseNetworkApi supplies,
 * and the methods need no particular call order among themselves.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.FirmwareBean
import com.welnetix.tracker.bean.LKSimListBean
import com.welnetix.tracker.bean.StripeSubscriptionPriceBean
import com.welnetix.tracker.bean.UserBean

/**
 * Typed over INetworkService, so `service`, which is not declared here and so comes from
 * BaseNetworkApi, exposes that interface's methods to every call below.
 */
class NetworkApi : BaseNetworkApi<INetworkService>() {

    /**
     * 设置led开关
     * @param deviceInfoId String
     * @param ledSwitch Int
     * @return Result<String?>
     */
    suspend fun setLedSwitch(deviceInfoId: String, ledSwitch: Int): Result<String?> {
        // Passing a lambda lets `getResult` run the request itself; the switch value goes out as
        // an Int with no range check here.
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
     * @return Result<String?>
     */
    suspend fun setLedLight(
        deviceServerId: String,
        red: Int,
        green: Int,
        blue: Int,
        lightMode: Int,
        ledSwitch: Int
    ): Result<String?> {
        return getResult {
            // The colour channels, mode and switch are forwarded as raw Ints; nothing here limits
            // red, green or blue to any range.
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
     * @return Result<FirmwareBean?>
     */
    suspend fun getFirmware(deviceName: String): Result<FirmwareBean?> {
        // The value type is nullable, so callers must handle a null FirmwareBean inside the
        // Result.
        return getResult { service.getFirmware(deviceName) }
    }

    /**
     * 获取套餐列表
     * @param iccId String
     * @param partnerCode String
     * @return Result<LKSimListBean?>
     */
    suspend fun getSimSetMealList(iccId: String, partnerCode: String): Result<LKSimListBean?> {
        // Both arguments are Strings, so swapping iccId and partnerCode would still compile and
        // send the wrong values.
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
     * @return Result<String?>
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
    ): Result<String?> {
        return getResult {
            // All fourteen arguments are Strings matched only by position, so this order must
            // mirror the service method's parameter list; here amount comes first.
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
    ): Result<StripeSubscriptionPriceBean?> {
        // The reply is typed as StripeSubscriptionPriceBean rather than the plain String the other
        // payment calls return.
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
    ): Result<String?> {
        return getResult {
            // Fifteen positional Strings. Unlike in getStripePayOrder, amount here comes after
            // priceId and customerId, so copying argument order between the two calls would
            // misplace values without a compile error.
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
    ): Result<String?> {
        // All three identifiers are Strings passed in this fixed order.
        return getResult { service.cancelStripeSubscription(orderId, subscriptionId, iccid) }
    }

    /**
     * rsa测试
     * @param encryptedData String
     * @return Result<String?>
     */
    suspend fun rsaDecodeTest(encryptedData: String): Result<String?> {
        // The encrypted text is forwarded as given; no decoding happens on this side.
        return getResult { service.rsaDecodeTest(encryptedData) }
    }

    /**
     * 微信登录
     * @param code String
     * @return Result<UserBean?>
     */
    suspend fun wxLogin(code: String): Result<UserBean?> {
        // The code is forwarded as received, and the Result carries a nullable UserBean.
        return getResult { service.wxLogin(code) }
    }
}
