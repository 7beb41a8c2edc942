/*
 * Drives subscription checkout: each public method starts a coroutine in viewModelScope, calls one
 * NetworkApi endpoint and publishes the returned Result to its own LiveData for observers to check
 * for success or failure. Customer creation builds a card payload from the card bean and stored
 * user fields, then encrypts it before sending. The calls are independent, so the caller decides
 * whether to create the customer before placing an order.
 */
package com.welnetix.tracker.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.rsa.RSA
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.StripeSubscriptionPriceBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.retrofit2.NetworkApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionPayViewModel : ViewModel() {
    val mSubscriptionCustomerLiveData: MutableLiveData<Result<StripeSubscriptionPriceBean>> =
        MutableLiveData<Result<StripeSubscriptionPriceBean>>()
    val mCreateStripeOrderLiveData: MutableLiveData<Result<PayResultBean>> =
        MutableLiveData<Result<PayResultBean>>()
    val mCreatePaypalOrderLiveData: MutableLiveData<Result<PayResultBean>> =
        MutableLiveData<Result<PayResultBean>>()

    /**
     * Runs on Dispatchers.IO, so results must be delivered with postValue rather than setValue.
     */
    fun createCustomer(card: CreditCardBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = MMKVUtil.getString("userId")
            val username = MMKVUtil.getString("username")
            val email = MMKVUtil.getString("email")
            // The expiration date must contain a slash: "08/27" gives month "08" and year "27",
            // but a value without one makes list[1] throw, and no Result is posted.
            val list = card.expirationDate.split("/")

            val cardMap = mutableMapOf<String, Any>()
            cardMap["month"] = list[0]
            cardMap["year"] = list[1]
            cardMap["cvc"] = card.cvv
            cardMap["cardName"] = card.cardName
            cardMap["cardnum"] = card.cardNumber

            // Card details are sent to the server RSA-encrypted with its public key
            val cardJson = Gson().toJson(cardMap)
            val cardStr = RSA.encrypt(
                cardJson,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAofuJbnkwyF7SWg3eRadSYT+ttfHN+CUmCzH0WW1EWTUQOG+01Nv8ux+UJUlxbZA2X7959Et/+VKE03+4OY0/26dlgkROMlXCUnzsucuaoHW+9whGi6xklRZrDLi22QBae/8XV1YDEU2vfYXtcvwf66J0t+bRIhGytQUZvUrL7OEaAHvwJU0QwCy3wQGWcCgSkPpDruIe4ar19iZMleE+BdPGIfKfVdPvWFls63g1eMFECb8F9zN6ydGTCvlqvx/4gfDuFQnF+JuTSre8euSpTRTQn/Q0s3K6KiROVcAYCqDW6cKxNUr2ha1C9ZFxMws9C0qhx5wYzfSlIjFthPC1qwIDAQAB"
            )

            val result = NetworkApi.createCustomer(cardStr, userId, username, email)
            // postValue hands the value to the main thread, since setValue may not be called from
            // an IO thread.
            mSubscriptionCustomerLiveData.postValue(result)

        }
    }


    fun createStripeOrder(subscriptionsOrder: SubscriptionsOrderBean) {
        // Uses the scope's default main dispatcher, which is why setValue can be called directly
        // below.
        viewModelScope.launch {
            LogUtil.e(subscriptionsOrder.toString())
            val result = NetworkApi.createStripeOrder(subscriptionsOrder)
            mCreateStripeOrderLiveData.setValue(result)
        }
    }

    fun createPaypalOrder(subscriptionsOrder: SubscriptionsOrderBean) {
        viewModelScope.launch {
            LogUtil.e(subscriptionsOrder.toString())
            val result = NetworkApi.createPaypalOrder(subscriptionsOrder)
            mCreatePaypalOrderLiveData.setValue(result)
        }
    }

}
