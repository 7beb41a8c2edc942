/*
 * Exposes the tracker backend's payment, subscription, plan-list and device-setting calls as
 * suspend functions. Each method forwards its arguments to the matching call on the inherited
 * service and passes that call through getResult, so callers get a Result typed by the bean or
 * String the endpoint returns. The class keeps no state of its own; the service and base URL come
 * from BaseNetworkApi.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.OrderBean
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.SetMealBean

/**
 * The host URL is read from a new Global instance once, when this api object is built, and handed
 * to the base class.
 */
class NetworkApi : BaseNetworkApi<INetworkService>(Global().getHostUrl()) {

  suspend fun cancelSubscriptions(orderId: String, payType: Int, subscriptionId: String): Result<String> =
    getResult { service.cancelSubscriptions(orderId, payType, subscriptionId) }

  /**
   * Fees and period are passed on as strings exactly as given, in the same order; nothing is
   * parsed or checked here.
   */
  suspend fun subscription(feePackage: String, deviceId: String, accountFee: String, subscriptionFee: String, period: String, userId: String, username: String): Result<PayResultBean> =
    getResult { service.subscription(feePackage, deviceId, accountFee, subscriptionFee, period, userId, username) }

  suspend fun getSetMealList(): Result<List<SetMealBean>> = getResult { service.getSetMealList() }

  suspend fun getPaypalOrderNo(mealName: String, description: String, totalCost: String, deviceId: String): Result<OrderBean> =
    getResult { service.getPaypalOrderNo(mealName, description, totalCost, deviceId) }

  suspend fun cardPayment(mealName: String, mealDays: Int, totalCost: String, paymentMethodNonce: String, deviceId: String): Result<String> =
    getResult { service.cardPayment(mealName, mealDays, totalCost, paymentMethodNonce, deviceId) }

  /**
   * The service takes setMealBean before deviceId and username, so this wrapper reorders them;
   * keep both orders in step when editing either signature.
   */
  suspend fun cardSubscription(userId: String, paymentMethodNonce: String, firstName: String, lastName: String, username: String, deviceId: String, setMealBean: SetMealBean): Result<String> =
    getResult { service.cardSubscription(userId, paymentMethodNonce, firstName, lastName, setMealBean, deviceId, username) }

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

  suspend fun reportInterval(deviceInfoId: String, gnssInterval: Int): Result<String> =
    getResult { service.reportInterval(deviceInfoId, gnssInterval) }

  /**
   * Unlike the two device calls above, which take deviceInfoId, this one is keyed by deviceId.
   */
  suspend fun setLiveTime(deviceId: String, liveTime: Int): Result<String> =
    getResult { service.setLiveTime(deviceId, liveTime) }
}
