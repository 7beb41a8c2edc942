/*
 * Runs Braintree payments for the payment screen and keeps its list of saved payment methods
 * current. addCreditCard rebuilds the adapter's rows off the main thread with DiffUtil. The server
 * calls go through NetworkApi and post each Result to a MutableLiveData that the activity
 * observes. The card flow runs in this order: launchCardPay tokenizes the card, looks up the
 * stored holder name, then calls cardSubscription. Each server call shows the activity's loading
 * indicator first, and only the failed-tokenization branch hides it here.
 */
package com.welnetix.tracker.deprecated.ui.activity.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.OrderBean
import com.welnetix.tracker.bean.PayResultBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.diff.PaymentMethodDiffCallBack
import com.welnetix.tracker.retrofit2.NetworkApi
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.CardTokenizeCallback
import com.braintreepayments.api.PayPalClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BraintreePalViewModel : ViewModel() {

    /**
     * Fixed at true, so getTokenizationKey always returns the sandbox key.
     */
    private val isSandbox = true
    private val sandboxTokenizationKey = "YOUR_BRAINTREE_TOKENIZATION_KEY"
    private val productionTokenizationKey = "YOUR_BRAINTREE_TOKENIZATION_KEY"

    /**
     * Each LiveData carries a Result, so observers get either the parsed response or the failure
     * of the matching NetworkApi call.
     */
    val mBraintreeClientTokenLiveData = MutableLiveData<Result<PayResultBean>>()
    val mPayPalOrderNoLiveData = MutableLiveData<Result<OrderBean>>()
    val mUpdateOrderStatusLiveData = MutableLiveData<Result<String>>()
    /**
     * Written by both cardPayment and cardSubscription, so an observer gets one-off payments and
     * subscriptions on the same stream.
     */
    val mCardPaymentResultLiveData = MutableLiveData<Result<String>>()

    /**
     * Sandbox or production key, depending on [isSandbox]
     */
    fun getTokenizationKey(): String {
        if (isSandbox) {
            return sandboxTokenizationKey
        }
        return productionTokenizationKey
    }

    /**
     * Edits a copy of the adapter's rows. A card whose number already appears as a row's menuName
     * only gets that row's expiration date updated. Otherwise the card row goes in just before a
     * re-added "add card" row, so that row stays last: [PayPal, Add card] plus card 4111… gives
     * [PayPal, 4111…, Add card].
     */
    fun addCreditCard(
        activity: BaseActivity<*>,
        card: CreditCardBean,
        adapter: BaseRecyclerAdapter<MenuTxtBean>,
    ) {
        val oldList: MutableList<MenuTxtBean> = adapter.data
        val newList = mutableListOf<MenuTxtBean>()
        newList.addAll(oldList)
        var hasCardNumber = false
        // Stops at the first row with the same number, so duplicate rows after it are left as they
        // are.
        for (i in 0 until newList.size) {
            val cardBean = newList[i]
            if (cardBean.menuName == card.cardNumber) {
                cardBean.menuValue = card.expirationDate
                if (hasCardNumber == false) {
                    hasCardNumber = true
                }
                break
            }
        }

        if (hasCardNumber == false) {
            // Assumes the last row is the "add card" entry. On an empty list removeLast throws
            // NoSuchElementException.
            newList.removeLast()
            val creditCardType = Util.getCreditCardType(card.cardNumber)
            ViewUtil.getInstance()
                .addMenuBean(newList, card.cardNumber, card.expirationDate, creditCardType)
            ViewUtil.getInstance()
                .addMenuBean(
                    newList,
                    activity.getString(R.string.txt_pay_order_add_card),
                    "",
                    R.drawable.ico_lay_newcard
                )
        }
        viewModelScope.launch {
            // The diff runs on the Default dispatcher to keep the main thread free, and true asks
            // DiffUtil to detect moved rows.
            val diffResult = withContext(Dispatchers.Default)
            {
                DiffUtil.calculateDiff(
                    PaymentMethodDiffCallBack(
                        oldList, newList
                    ), true
                )
            }
            // Runs back on viewModelScope's main dispatcher. The new data is set before the
            // updates are dispatched, so the adapter already reports the new size when the
            // notifications reach it.
            adapter.setData(newList)
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

    fun getBraintreeClientToken(activity: BaseActivity<*>) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope launches on the main
            // thread.
            mBraintreeClientTokenLiveData.value = NetworkApi.getBraintreeClientToken()
        }
    }

    fun getPaypalOrderNo(
        activity: BaseActivity<*>,
        setMealBean: SetMealBean,
        deviceId: String,
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
        }
    }

    fun updateOrderStatus(
        activity: BaseActivity<*>,
        orderId: String,
        orderStatus: Int,
        deviceId: String,
        mealDays: Int,
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            // Forwards the caller's order id, status code, device and meal days unchanged, and the
            // server's answer arrives as a Result<String>.
            mUpdateOrderStatusLiveData.value =
                NetworkApi.updateOrderStatus(orderId, orderStatus, deviceId, mealDays)
        }
    }

    fun cardPayment(
        activity: BaseActivity<*>,
        mealName: String,
        mealDays: Int,
        totalCost: String,
        paymentMethodNonce: String,
        deviceId: String,
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            mCardPaymentResultLiveData.value = NetworkApi.cardPayment(
                mealName,
                mealDays,
                totalCost,
                paymentMethodNonce,
                deviceId
            )
        }
    }

    /**
     * Private and only reached from launchCardPay's tokenize callback, once a nonce and a matching
     * stored card exist.
     */
    private fun cardSubscription(
        activity: BaseActivity<*>,
        userId: String,
        paymentMethodNonce: String,
        firstName: String,
        lastName: String,
        username: String,
        deviceId: String,
        setMealBean: SetMealBean,
    ) {
        activity.showLoading(true)
        viewModelScope.launch {
            mCardPaymentResultLiveData.value = NetworkApi.cardSubscription(
                userId,
                paymentMethodNonce,
                firstName,
                lastName,
                username,
                deviceId,
                setMealBean
            )
        }
    }

    fun launchPayPal(
        activity: BaseActivity<*>,
        braintreeClient: BraintreeClient?,
        payPalClient: PayPalClient?,
        setMealBean: SetMealBean?,
        orderNo: String,
    ) {
        activity.showLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            braintreeClient?.getConfiguration { configuration, error ->
            }
        }
    }


    /**
     * 调起信用卡支付
     */
    fun launchCardPay(
        activity: BaseActivity<*>,
        cardClient: CardClient?,
        card: Card,
        setMealBean: SetMealBean?,
        deviceId: String,
    ) {

        // Without a meal there is nothing to pay for, so it returns before showing loading or
        // tokenizing.
        if (setMealBean == null) {
            return
        }

        // Checks first so that a loading indicator already on screen isn't shown a second time.
        if (activity.isShowLoading() == false) {
            activity.showLoading(true)
        }

        val cardTokenizeCallback = CardTokenizeCallback { cardNonce, error ->
            LogUtil.e("调起信用卡支付error=" + error?.message)
            // A null nonce means tokenization failed, so the else branch toasts the failure and
            // hides loading.
            if (cardNonce != null) {
                viewModelScope.launch {
                    val cardNonceStr = cardNonce.string
                    LogUtil.e("cardNonce:$cardNonceStr")
                    /*校验通过 调支付*/
                    val cardList = withContext(Dispatchers.IO) {
                        // Saved cards are read on IO because this is a database query.
                        MyDatabase.creditCardDao().findAll("creditCard")
                    }
                    if (cardList != null) {
                        val userId = MMKVUtil.getString("userId")
                        val username =
                            MMKVUtil.getString("username")
                        // The holder's first and last name come from the saved card whose number
                        // equals the tokenized card's number. If none matches, no subscription
                        // request is sent.
                        val bean = cardList.firstOrNull {
                            card.number == it.cardNumber
                        }
                        if (bean != null) {
                            cardSubscription(
                                activity,
                                userId,
                                cardNonceStr,
                                bean.firstName,
                                bean.lastName,
                                username,
                                deviceId,
                                setMealBean
                            )
                        }
                    }
                }
            } else {
                activity.showToast(R.string.txt_pay_fail)
                activity.showLoading(false)
            }
        }
        // If cardClient is null, tokenize isn't called and the callback never runs.
        viewModelScope.launch(Dispatchers.IO) {
            cardClient?.tokenize(card, cardTokenizeCallback)
        }

    }
}
