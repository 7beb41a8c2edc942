/*
 * Runs the checkout screen for a recharge package: it lists the saved credit cards plus an "add
 * card" row, lets the user pick one, and starts payment. initData reads the device and package
 * beans from the intent extras, and setData loads the cards from the database on an IO thread. The
 * payment itself is driven by LiveData observers. On the Stripe path, the order number request
 * yields a client secret, then checkout runs and a result code comes back. On the Braintree path,
 * the order number leads to a client token, a BraintreeClient, and then PayPal or card payment.
 * mSelectPaymentMethodIndex and mOrderStatus are shared between the click handlers, the observers
 * and the PayPal callbacks.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.CreditCardBean
import com.welnetix.tracker.bean.LKSimSetMealBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySelectPaymentMethodBinding
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.deprecated.adapter.SelectPaymentMethodAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.BraintreePalViewModel
import com.welnetix.tracker.deprecated.ui.activity.vm.StripePalViewModel
import com.welnetix.tracker.diff.PaymentMethodDiffCallBack
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the PayPalListener for the PayPalClient it creates, so PayPal outcomes arrive in
 * onPayPalSuccess and onPayPalFailure and are stored in mOrderStatus.
 */
class PaymentMethodStripeActivity :
    BaseActivity<ActivitySelectPaymentMethodBinding>(ActivitySelectPaymentMethodBinding::inflate),
    PayPalListener {

    //远程充值设备bean
    private var mRechargeDeviceBean: RechargeDeviceBean? = null
    /**
     * The first entry of its specAndPriceList decides the Stripe path through autoRenewal == "0"
     * and supplies the discountPriceUSD shown on success.
     */
    private var mLKSimSetMealBean: LKSimSetMealBean? = null
    private var mSetMealIndex = 0

    /**
     * Created at most once, in launchPayPal, with this activity registered as its listener.
     */
    private var mPayPalClient: PayPalClient? = null
    var mBraintreeClient: BraintreeClient? = null
    var mCardClient: CardClient? = null
    /**
     * Position in the adapter's data of the chosen row. A value of 0 makes the Braintree token
     * observer launch PayPal, and any other value launches card payment.
     */
    var mSelectPaymentMethodIndex = 0
    /**
     * Assigned inside setData's coroutine only after the database read finishes, so any access
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectPaymentMethodAdapter: SelectPaymentMethodAdapter

    val mBraintreePalViewModel by viewModels<BraintreePalViewModel>()
    val mStripePalViewModel by viewModels<StripePalViewModel>()

    override fun getTopBar(): QMUITopBar = mViewBinding.selectPaymentMethodBar.titleTopBar

    //订单状态
    var mOrderStatus = 0 //0其他状态  1支付成功  2支付失败
    /**
     * Filled from the PayPal order bean before the Braintree client token is requested.
     */
    var mOrderNo = ""
    /**
     * Bundle.getString returns null for a missing key, and toString then stores the text "null"
     * rather than an empty string.
     */
    private var mPartnerCode = ""
    /**
     * All setup runs only when extras are present; without them the list, the button listener and
     * the Stripe view model are never set up.
     */
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_method)
        val bundle = intent.extras
        if (bundle != null) {
            mRechargeDeviceBean = Util.getParcelableAdaptive(
                intent,
                "rechargeDevice",
                RechargeDeviceBean::class.java,
            )
            mLKSimSetMealBean = Util.getParcelableAdaptive(
                intent,
                "LksetMeal",
                LKSimSetMealBean::class.java,
            )
            mPartnerCode = bundle.getString("partnerCode").toString()
            mSetMealIndex = bundle.getInt("setMealIndex", 0)
            setData()
            setOnClickListenerViews(mViewBinding.sureSelectPaymentMethodBtn)
            // The !! operators and [0] throw if the package bean is missing or its price list is
            // null or empty.
            if (mLKSimSetMealBean!!.specAndPriceList!![0].autoRenewal == "0") {
                mStripePalViewModel.init(this)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData() {
        // The database read and row building happen on Dispatchers.IO; the adapter and
        // RecyclerView are set back on the main thread after withContext returns.
        lifecycleScope.launch {

            val list: MutableList<MenuTxtBean> = ArrayList()
            withContext(Dispatchers.IO) {
                // Each stored card becomes a row whose name is the card number, whose value is the
                // expiry date and whose icon comes from Util.getCreditCardType; a null result adds
                // no card rows.
                MyDatabase.creditCardDao().findAll("creditCard")?.let {
                    for (creditCardBean in it) {
                        val creditCardType =
                            Util.getCreditCardType(creditCardBean.cardNumber)
                        ViewUtil.getInstance()
                            .addMenuBean(
                                list,
                                creditCardBean.cardNumber,
                                creditCardBean.expirationDate,
                                creditCardType,
                            )
                    }
                }
                val menuName: String = this@PaymentMethodStripeActivity.getString(
                    R.string.txt_pay_order_add_card,
                )
                // The "add card" row is appended last, and selectPaymentMethod treats the last
                // index as this row.
                ViewUtil.getInstance()
                    .addMenuBean(list, menuName, "", R.drawable.ico_lay_newcard)
            }


            mSelectPaymentMethodAdapter = SelectPaymentMethodAdapter(mContext!!, list, false)


            mSelectPaymentMethodAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View, pos: Int) {
                    selectPaymentMethod(pos)
                }
            })

            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext!!,
                mViewBinding.paymentMethodRecyclerView,
                mSelectPaymentMethodAdapter,
                bottom = 40,
            )
        }
    }

    override fun liveDataObserve() {
        mStripePalViewModel.mStripePayOrderNoLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // A failed or empty result returns without starting checkout.
                    val payIntentClientSecret = it.getOrNull() ?: return
                    mStripePalViewModel.mPaymentIntentClientSecret = payIntentClientSecret
                    launchStripePal()
                }
            })
        }
        mStripePalViewModel.mStripeSubscriptionLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // getOrNull()!! throws if the result holds no value; an empty string leads to
                    // no navigation.
                    if (!TextUtils.isEmpty(it.getOrNull()!!)) {
                        payPalSuccess()
                    }
                }
            })
        }
        // Loading is hidden for every emitted value. Only -1 (cancel), 0 (success) and 1 (error)
        // lead to further action; other codes are ignored.
        mStripePalViewModel.mStripePayResultLiveData.observe(this) {
            showLoading(false)
            it?.let {
                when (it) {
                    // STRIPE_PAY_USER_CANCEL
                    -1 -> {
                        showToast(R.string.txt_user_canceled_paypal, true)
                    }

                    //STRIPE_PAY_SUCCESS
                    0 -> {
                        payPalSuccess()
                    }

                    //STRIPE_PAY_ERROR
                    1 -> {
                        payPalFail()
                    }
                }
            }
        }


        // First step of the Braintree chain: the order number is stored and then the client token
        // is requested.
        mBraintreePalViewModel.mPayPalOrderNoLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val payPalTempBean = it.getOrNull()!!
                    mOrderNo = payPalTempBean.orderNo
                    mBraintreePalViewModel.getBraintreeClientToken(this@PaymentMethodStripeActivity)
                }
            })
        }

        //braintree账户token
        mBraintreePalViewModel.mBraintreeClientTokenLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val braintreeClientBean = it.getOrNull()!!
                    // The BraintreeClient is built only if none exists, so a later token reuses
                    // the first client.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            if (mBraintreeClient == null) {
                                mBraintreeClient = BraintreeClient(mContext!!, braintreeClientBean.tokenId)
                            }
                        }

                        if (mBraintreeClient != null) {
                            if (mSelectPaymentMethodIndex == 0) {
                                //启动Paypal
                                launchPayPal()
                            } else {
                                //启动信用卡支付
                                launchCardPay()
                            }
                        } else {
                            //支付失败
                            showToast(R.string.txt_pay_fail)
                        }
                    }
                }
            }, showLoading = true)
        }

        // Any "payBack" event on the bus closes this screen.
        XEventBus.observe<String>(this, "payBack") {
            finish()
        }


        // mOrderStatus is 1 only after onPayPalSuccess. Both 0 and 2 are reported as failure.
        mBraintreePalViewModel.mUpdateOrderStatusLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    if (mOrderStatus == 1) {
                        payPalSuccess()
                    } else {
                        payPalFail()
                    }
                }
            })
        }
        mBraintreePalViewModel.mCardPaymentResultLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    if (!TextUtils.isEmpty(it.getOrNull()!!)) {
                        payPalSuccess()
                    }
                }
            })
        }
    }

    /**
     * Accepts only result code 1 with data, then hands the returned "card" bean and the adapter to
     * the view model to be added.
     */
    private val mActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        if (it.data != null && it.resultCode == 1) {
            val intent = it.data!!
            val creditCardBean = Util.getParcelableAdaptive(
                intent,
                "card",
                CreditCardBean::class.java,
            )
            creditCardBean?.let {
                mBraintreePalViewModel.addCreditCard(
                    this,
                    creditCardBean,
                    mSelectPaymentMethodAdapter,
                )
            }
        }
    }

    /**
     * Replaces the stored intent so later reads of intent return the new extras.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
    }

    /**
     * Example: rows [cardA, cardB, add] with row 0 selected. Tapping index 2 opens
     * AddCreditCardActivity. Tapping index 1 copies the rows, clears row 0, sets row 1 and
     * animates the change.
     */
    fun selectPaymentMethod(index: Int) {
        val list = mSelectPaymentMethodAdapter.data
        // 增加信用卡
        if (index == list.size - 1) {
            val intent = Intent(mContext, AddCreditCardActivity::class.java)
            launchActivity(mActivityResultLauncher, intent)
            return
        }
        // 处理其他的
        if (list[index].isSwitch) {
            return
        }
        val newList = ArrayList<MenuTxtBean>()
        // Building a separate list lets PaymentMethodDiffCallBack compare the adapter's current
        // rows against the flipped ones.
        for (bean in list) { // 先复制一份list
            ViewUtil.getInstance().addMenuBean(
                newList,
                bean.menuName,
                bean.menuValue,
                bean.imageId,
                isSwitch = bean.isSwitch,
            )
        }
        // mSelectPaymentMethodIndex starts at 0, so row 0 is cleared on the first selection even
        // if it was never switched on.
        val oldBean = newList[mSelectPaymentMethodIndex]
        oldBean.isSwitch = false
        val bean = newList[index]
        bean.isSwitch = true
        mSelectPaymentMethodIndex = index
        lifecycleScope.launch {
            // The diff runs on Dispatchers.Default with move detection; the adapter data is
            // swapped before the updates are dispatched on the main thread.
            val diffResult = withContext(Dispatchers.Default) {
                val diffCallBack = PaymentMethodDiffCallBack(list, newList)
                DiffUtil.calculateDiff(diffCallBack, true)
            }
            mSelectPaymentMethodAdapter.setData(newList)
            diffResult.dispatchUpdatesTo(mSelectPaymentMethodAdapter)
        }
    }

    /**
     * Takes the first row whose isSwitch is set. If none is set, the user is prompted to choose,
     * and no payment request is sent.
     */
    private fun surePay() {
        val listData = mSelectPaymentMethodAdapter.data
        var paymentMethodIndex: Int = -1
        for (i in listData.indices) {
            val menuTxtBean = listData[i]
            if (menuTxtBean.isSwitch) {
                paymentMethodIndex = i
                break
            }
        }
        if (paymentMethodIndex == -1) {
            showToast(R.string.txt_select_payment_method)
            return
        }
        mSelectPaymentMethodIndex = paymentMethodIndex
        // autoRenewal "0" sends the Stripe order request; its result reaches launchStripePal
        // through mStripePayOrderNoLiveData.
        if (mLKSimSetMealBean!!.specAndPriceList!![0].autoRenewal == "0") {
            mStripePalViewModel.getStripePayOrderNo(
                this,
                mLKSimSetMealBean!!,
                mRechargeDeviceBean!!,
                mPartnerCode,
            )
        } else {
            val selectPaymentMethodBean = mSelectPaymentMethodAdapter.data[mSelectPaymentMethodIndex]
        }
    }

    /**
     * Creates the PayPal client once, bound to the current BraintreeClient; mBraintreeClient!!
     * assumes the token observer has already set it.
     */
    fun launchPayPal() {
        if (mPayPalClient == null) {
            mPayPalClient = PayPalClient(this, mBraintreeClient!!)
            mPayPalClient!!.setListener(this)
        }
    }

    /**
     * The CardClient is created once on an IO thread. The Card is built from the selected row:
     * menuName as the number, menuValue as the expiry date, and "USA" as the country.
     */
    fun launchCardPay() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (mCardClient == null) {
                    mCardClient = CardClient(mBraintreeClient!!)
                }
            }

            val selectPaymentMethodBean = mSelectPaymentMethodAdapter.data[mSelectPaymentMethodIndex]
            val card = Card().apply {
                number = selectPaymentMethodBean.menuName
                expirationDate = selectPaymentMethodBean.menuValue
                countryCode = "USA"
            }
        }
    }

    /**
     * Called after the client secret has been stored in the view model, so checkout uses the row
     * currently selected.
     */
    fun launchStripePal() {
        val selectPaymentMethodBean = mSelectPaymentMethodAdapter.data[mSelectPaymentMethodIndex]
        mStripePalViewModel.startCheckout(this, selectPaymentMethodBean)
    }

    /**
     * Type 1 marks success, and the amount shown is the first price entry's USD discount price.
     */
    fun payPalSuccess() {
        val intent = Intent(mContext!!, PaymentResultActivity::class.java)
        intent.putExtra("amount", mLKSimSetMealBean!!.specAndPriceList!![0].discountPriceUSD)
        intent.putExtra("type", 1)
        startActivityFinish(intent)
    }

    /**
     * Type 2 marks failure. It uses plain startActivity, unlike payPalSuccess, which calls
     * startActivityFinish.
     */
    fun payPalFail() {
        val intent = Intent(mContext!!, PaymentResultActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    /**
     * Only records the status here; the order status observer turns it into the success or failure
     * screen.
     */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        LogUtil.e("PayPal支付成功$payPalAccountNonce")
        mOrderStatus = 1
    }

    override fun onPayPalFailure(error: Exception) {
        val errstr = error.message
        mOrderStatus = 2
        LogUtil.e("PayPal支付失败$errstr")
    }

    /**
     * v!! throws on a null view, and only the confirm button is handled.
     */
    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.sureSelectPaymentMethodBtn -> surePay()
        }
    }
}
