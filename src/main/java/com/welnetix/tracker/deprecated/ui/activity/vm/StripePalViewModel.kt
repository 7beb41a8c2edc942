/*
 * Sets up Stripe card payments and backend order and subscription requests for a device plan
 * purchase. init must run first, because it builds the PaymentLauncher that startCheckout uses and
 * routes launcher results to onPaymentResult. startCheckout also needs mPaymentIntentClientSecret
 * to be assigned beforehand. The backend calls publish their Result through LiveData, and payment
 * outcomes are posted as integer codes. Each request method shows the activity's loading
 * indicator, and nothing here hides it.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LKSimSetMealBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.StripeSubscriptionPriceBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.retrofit2.NetworkApi
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StripePalViewModel : ViewModel() {
    /**
     * Set only by init; touching it before init throws UninitializedPropertyAccessException inside
     * the startCheckout coroutine.
     */
    lateinit var mPaymentLauncher: PaymentLauncher
    /**
     * Passed unchanged into the confirm params by startCheckout, so the caller must store the
     * intended intent's secret here first.
     */
    var mPaymentIntentClientSecret = ""
    /**
     * Written by both getStripePayOrderNo and cancelStripeSubscription, so an observer cannot tell
     * from the value alone which call produced it.
     */
    val mStripePayOrderNoLiveData = MutableLiveData<Result<String>>()
    val mStripeSubscriptionLiveData = MutableLiveData<Result<String>>()
    /**
     * Carries 0 for completed, -1 for canceled and 1 for failed, as mapped in onPaymentResult.
     */
    val mStripePayResultLiveData = MutableLiveData<Int>()

    fun init(activity: AppCompatActivity) {
        // Hook up the payment result to the Activity
        val config = PaymentConfiguration.getInstance(activity.applicationContext)
        // The publishable key and account id come from the app-wide PaymentConfiguration, so it
        // must be initialised before init is called.
        mPaymentLauncher = PaymentLauncher.create(
            activity,
            config.publishableKey,
            config.stripeAccountId,
            ::onPaymentResult
        )
    }

    /**
     * Looks up the stored card whose number equals the chosen menu entry's menuName; if none
     * matches, nothing is confirmed and no result is posted.
     */
    fun startCheckout(activity: BaseActivity<*>, card: MenuTxtBean) {
        activity.showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val dbCards = MyDatabase.creditCardDao().findAll("creditCard")
            dbCards?.forEach {
                if (card.menuName == it.cardNumber) {
                    // Splits the stored expiry on "/": "07/27" gives month 7 and year 27. A value
                    // without a slash throws on index 1, and non-digits throw
                    // NumberFormatException.
                    val expDate = it.expirationDate.split("/")
                    // The cardholder name is built as last name, then first name.
                    val name = "${it.lastName} ${it.firstName}"
                    val expMonth = expDate[0].toInt()
                    val expYear = expDate[1].toInt()
                    val cardParams =
                        PaymentMethodCreateParams.createCard(
                            CardParams(
                                it.cardNumber,
                                expMonth,
                                expYear,
                                it.cvv,
                                name
                            )
                        )
                    val confirmParams =
                        ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                            cardParams, mPaymentIntentClientSecret
                        )
                    mPaymentLauncher.confirm(confirmParams)
                    // Stops after the first matching card, so duplicate card numbers in the table
                    // are ignored.
                    return@launch
                }
            }
        }
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        val message = when (paymentResult) {
            is PaymentResult.Completed -> 0 to "Completed!"
            is PaymentResult.Canceled -> -1 to "Canceled!"
            is PaymentResult.Failed -> 1 to "Failed: ${paymentResult.throwable.message}"
        }
        LogUtil.e("Stripe支付结果：${message.second}")
        // Only the numeric code is published; the message text goes only to the log.
        mStripePayResultLiveData.value = message.first
    }

    fun createSubscription(
        activity: BaseActivity<*>,
        lkSimSetMealBean: LKSimSetMealBean,
        stripeSubscriptionPriceBean: StripeSubscriptionPriceBean,
        rechargeDeviceBean: RechargeDeviceBean,
        partnerCode: String
    ) {
        activity.showLoading(true)
        // viewModelScope runs on the main dispatcher by default, which lets the LiveData value
        // below be set directly.
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val account = MMKVUtil.getString("username")
            // A null list ends the request silently with no LiveData update; an empty list throws
            // when index 0 is read.
            val specAndPriceList = lkSimSetMealBean.specAndPriceList ?: return@launch
            val price = specAndPriceList[0]
            // Price in cents
            val orderPrice = (price.discountPriceUSD * 100).toInt().toString()
            // Unlike getStripePayOrderNo, this call sends the price and customer ids from the
            // subscription bean.
            mStripeSubscriptionLiveData.value = NetworkApi.createSubscription(
                userId,
                lkSimSetMealBean.servicePlanShowName,
                rechargeDeviceBean.deviceId,
                account,
                price.discountPriceUSD.toString(),
                stripeSubscriptionPriceBean.priceId,
                stripeSubscriptionPriceBean.customerId,
                orderPrice,
                partnerCode,
                lkSimSetMealBean.packageCode,
                lkSimSetMealBean.servicePlanCode,
                price.orderPeriod,//订购时长
                lkSimSetMealBean.servicePlanShowName,//描述
                rechargeDeviceBean.iccid,
                price.autoRenewal
            )
        }
    }

    fun cancelStripeSubscription(
        activity: BaseActivity<*>,
        mRechargeDeviceBean: RechargeDeviceBean
    ) {
        activity.showLoading(true)
        // Only the order id, subscription id and ICCID of the device bean are sent.
        viewModelScope.launch {
            mStripePayOrderNoLiveData.value =
                NetworkApi.cancelStripeSubscription(
                    mRechargeDeviceBean.orderId,
                    mRechargeDeviceBean.subscriptionsId,
                    mRechargeDeviceBean.iccid
                )
        }
    }

    fun rsaDecodeTest(encryptedData: String) {
        viewModelScope.launch {
            // The returned value is discarded and no LiveData is updated.
            NetworkApi.rsaDecodeTest(encryptedData)
        }
    }

    /**
     * priceId is optional and is forwarded as given.
     */
    fun getStripePayOrderNo(
        activity: BaseActivity<*>,
        lkSimSetMealBean: LKSimSetMealBean,
        rechargeDeviceBean: RechargeDeviceBean,
        partnerCode: String,
        priceId: String = ""
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            val userId = MMKVUtil.getString("userId")
            val account = MMKVUtil.getString("username")
            val specAndPriceList = lkSimSetMealBean.specAndPriceList ?: return@launch
            // Only the first price entry is used, with the same null and empty-list behaviour and
            // cent conversion as createSubscription.
            val price = specAndPriceList[0]
            // Price in cents
            val orderPrice = (price.discountPriceUSD * 100).toInt().toString()
            mStripePayOrderNoLiveData.value = NetworkApi.getStripePayOrder(
                orderPrice,
                userId,
                lkSimSetMealBean.servicePlanShowName,
                rechargeDeviceBean.deviceId,
                account,
                price.discountPriceUSD.toString(),
                priceId,
                partnerCode,
                lkSimSetMealBean.packageCode,
                lkSimSetMealBean.servicePlanCode,
                price.orderPeriod,
                lkSimSetMealBean.servicePlanShowName,
                rechargeDeviceBean.iccid,
                price.autoRenewal
            )
        }
    }
}
