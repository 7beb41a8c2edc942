/*
 * Builds request bodies for package, subscription, refund, order and notification calls and passes
 * each to a service call inside getResult from the base class. Most methods put their arguments
 * into a map keyed by field name and turn it into a body with generateParamsBody. The two order
 * methods instead send the given SubscriptionsOrderBean itself, after changing it in place. The
 * notification methods pass their arguments straight to the service.
 */
package com.welnetix.tracker.retrofit2

import com.welnetix.baselibrary.network.base.BaseNetworkApi
import com.welnetix.tracker.bean.SubscriptionsOrderBean

object NetworkApi : BaseNetworkApi<INetworkService>() {

    suspend fun getPackageList(planCategory: String) = getResult {
        val params = mutableMapOf<String, String>()
        params["planCategory"] = planCategory
        getService().getPackageList(params.generateParamsBody())
    }

    suspend fun getSubscriptionsHistory(userId: String, deviceId: String) = getResult {
        val params = mutableMapOf<String, String>()
        params["userId"] = userId
        params["deviceId"] = deviceId
        getService().getSubscriptionsHistory(params.generateParamsBody())
    }

    suspend fun commitRefund(
        currency_code: String, orderId: String, chargeId: String, amount: Int,
        subscriptionId: String, planName: String,
        refundDescription: String, deviceId: String,
        deviceOutId: String
    ) = getResult {
        // The map holds Any because amount is an Int among strings, so it goes into the body as a
        // number rather than as text.
        val params = mutableMapOf<String, Any>()
        params["currency_code"] = currency_code
        params["orderId"] = orderId
        params["chargeId"] = chargeId
        params["amount"] = amount
        params["subscriptionId"] = subscriptionId
        params["planName"] = planName
        params["refundDescription"] = refundDescription
        params["deviceId"] = deviceId
        params["deviceOutId"] = deviceOutId
        getService().commitRefund(params.generateParamsBody())
    }


    suspend fun updateSubscriptionStatus(subscriptionId: String, status: Int) = getResult {
        val params = mutableMapOf<String, Any>()
        params["subscriptionId"] = subscriptionId
        // status stays an Int here for the same reason as amount in commitRefund.
        params["status"] = status

        getService().updateSubscriptionStatus(params.generateParamsBody())
    }

    suspend fun getReactivationFee(orderId: String) = getResult {
        val params = mutableMapOf<String, Any>()
        params["orderId"] = orderId
        getService().getReactivationFee(params.generateParamsBody())
    }


    /**
     * Inside run the bean is the receiver, so the assignments below change the caller's own
     * object; only isUpdateOrder == 0 clears the fields, and any other value keeps them.
     */
    suspend fun createStripeOrder(subscriptionsOrder: SubscriptionsOrderBean) = subscriptionsOrder.run {
        // A new order carries no order number or subscription id
        if (isUpdateOrder == 0) {
            orderNum = ""
            subscriptionId = ""
        }
        // The qualifier binds getResult to this object rather than to anything on the bean, which
        // is the inner receiver inside run.
        NetworkApi.getResult {
            getService().createStripeOrder(subscriptionsOrder)
        }
    }

    suspend fun createPaypalOrder(subscriptionsOrder: SubscriptionsOrderBean) = subscriptionsOrder.run {
        // A new order carries no order number or subscription id
        if (isUpdateOrder == 0) {
            orderNum = ""
            subscriptionId = ""
        }
        NetworkApi.getResult {
            getService().createPaypalOrder(subscriptionsOrder)
        }
    }

    suspend fun getNotificationSet(userId: String) = getResult {
        // userId goes to the service as is, with no map body.
        getService().getNotificationSet(userId)
    }

    suspend fun setNotification(userId: String, notificationType: Int, status: Int) = getResult {
        getService().setNotification(userId, notificationType, status)
    }

}
