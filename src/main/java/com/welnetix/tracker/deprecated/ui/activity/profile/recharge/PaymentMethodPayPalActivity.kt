/*
 * Lets the user pay for a selected plan with PayPal or a stored credit card through Braintree,
 * then opens a result screen. initData reads the device and plan beans from the intent, and
 * setData builds the list of methods off the main thread. The confirm button runs surePay. For
 * PayPal it requests an order number first and then a client token; for a card it requests the
 * token directly. The token observer builds the Braintree client once and picks the PayPal or card
 * flow by mSelectPaymentMethodIndex. PayPal callbacks store mOrderStatus, report it to the server,
 * and the status observer routes to the success or failure screen.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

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
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.database.MyDatabase
import com.welnetix.tracker.databinding.ActivitySelectPaymentMethodBinding
import com.welnetix.tracker.deprecated.adapter.SelectPaymentMethodAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.BraintreePalViewModel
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

//BraintreeSDK
class PaymentMethodPayPalActivity : BaseActivity<ActivitySelectPaymentMethodBinding>(ActivitySelectPaymentMethodBinding::inflate), PayPalListener {
    /**
     * Assigned only inside the setData coroutine, so selectPaymentMethod or surePay running before
     * the list loads would throw UninitializedPropertyAccessException.
     */
    lateinit var mSelectPaymentMethodAdapter: SelectPaymentMethodAdapter
    /**
     * Row index of the chosen method, where 0 is the PayPal row; selectPaymentMethod and surePay
     * set it and the token observer reads it to choose the payment flow.
     */
    var mSelectPaymentMethodIndex = 0
    internal val mBraintreePalViewModel: BraintreePalViewModel by viewModels()
    private var mRechargeDeviceBean: RechargeDeviceBean? = null
    private var mSetMealBean: SetMealBean? = null
    /**
     * Set to 1 in onPayPalSuccess and 2 in onPayPalFailure; the status-update observer reads it to
     * pick the result screen.
     */
    var mOrderStatus = 0
    /**
     * Created from the first client token received and reused afterwards; the PayPal and card
     * clients both wrap it.
     */
    var mBraintreeClient: BraintreeClient? = null
    private var mPayPalClient: PayPalClient? = null
    var mCardClient: CardClient? = null
    /**
     * Filled by the order-number observer in the PayPal flow only; the card flow never sets it.
     */
    var mOrderNo = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.selectPaymentMethodBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_method)
        // Without extras both beans stay null, and the later !! reads on them in surePay and the
        // payment callbacks would throw.
        if (intent.extras != null) {
            mRechargeDeviceBean = Util.getParcelableAdaptive(intent, "rechargeDevice", RechargeDeviceBean::class.java)
            mSetMealBean = Util.getParcelableAdaptive(intent, "setMeal", SetMealBean::class.java)
        }

        setData()
        setOnClickListenerViews(mViewBinding.sureSelectPaymentMethodBtn)
    }

    private fun setData() {
        // Row order matters: PayPal is row 0 (surePay treats index 0 as PayPal), saved cards
        // follow, and the add-card row is last (selectPaymentMethod treats the last index as
        // add-card).
        lifecycleScope.launch {
            val menuList = arrayListOf<MenuTxtBean>()
            withContext(Dispatchers.IO) {
                ViewUtil.getInstance().addMenuBean(menuList, "", "", R.drawable.ico_lay_paypal)

                val creditCardList = MyDatabase.creditCardDao().findAll("creditCard")
                if (!creditCardList.isNullOrEmpty()) {
                    for (creditCard in creditCardList) {
                        // The card brand icon is derived from the card number.
                        val imageId = Util.getCreditCardType(creditCard.cardNumber)
                        ViewUtil.getInstance().addMenuBean(menuList, creditCard.cardNumber, creditCard.expirationDate, imageId)
                    }
                }

                val addNewCard = getString(R.string.txt_pay_order_add_card)
                ViewUtil.getInstance().addMenuBean(menuList, addNewCard, "", R.drawable.ico_lay_newcard)
            }

            // Runs back on the main thread after the IO block returns, so the adapter and
            // RecyclerView are set up on the UI thread.
            mSelectPaymentMethodAdapter = SelectPaymentMethodAdapter(mContext!!, menuList)
            mSelectPaymentMethodAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View, pos: Int) {
                    selectPaymentMethod(pos)
                }
            })

            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext!!, mViewBinding.paymentMethodRecyclerView, mSelectPaymentMethodAdapter, bottom = 40)
        }
    }

    override fun liveDataObserve() {
        mBraintreePalViewModel.mPayPalOrderNoLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // getOrNull()!! assumes onResult only runs for a successful result; the order
                    // number must be stored before the token request so launchPayPal can send it.
                    mOrderNo = it.getOrNull()!!.orderNo
                    mBraintreePalViewModel.getBraintreeClientToken(this@PaymentMethodPayPalActivity)
                }
            })
        }
        mBraintreePalViewModel.mBraintreeClientTokenLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val bean = it.getOrNull()!!
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // Only the first token builds a client; later payments in this
                            // activity reuse the existing one.
                            if (mBraintreeClient == null) {
                                mBraintreeClient = BraintreeClient(mContext, bean.tokenId)
                            }
                        }

                        if (mBraintreeClient != null) {
                            if (mSelectPaymentMethodIndex == 0) {
                                launchPayPal()
                            } else {
                                launchCardPay()
                            }
                        } else {
                            // Reached only if the client is still null after the IO block.
                            showToast(R.string.txt_pay_fail)
                        }
                    }
                }
            }, true)
        }

        // A "payBack" event posted on the bus closes this screen.
        XEventBus.observe(this, "payBack") {
            finish()
        }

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

        // A non-empty order number means the card charge went through; an empty one leaves the
        // user on this screen with no message.
        mBraintreePalViewModel.mCardPaymentResultLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val orderNo = it.getOrNull()!!
                    if (!TextUtils.isEmpty(orderNo)) {
                        payPalSuccess()
                    }
                }
            })
        }

    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Keeps getIntent current, though the beans are read only once in initData.
        setIntent(newIntent)
    }

    /**
     * 选择支付方式
     *
     * @param pos
     */
    internal fun selectPaymentMethod(pos: Int) {
        // Tapping the last row opens the add-card screen; tapping the row that is already selected
        // does nothing. Otherwise the flags move, e.g. with row 1 selected, tapping row 2 clears
        // row 1, sets row 2 and stores index 2.
        val menuList = mSelectPaymentMethodAdapter.data
        if (pos == menuList.size - 1) {
            val intent = Intent(mContext, AddCreditCardActivity::class.java)
            launchActivity(mActivityResultLauncher, intent)
        } else {
            if (menuList[pos].isSwitch) {
                return
            }

            // The list is rebuilt from each row's fields so the old list keeps its flags, letting
            // DiffUtil see the change between the two lists.
            val newMenuList = arrayListOf<MenuTxtBean>()
            for (menuTxt in menuList) {
                ViewUtil.getInstance().addMenuBean(newMenuList, menuTxt.menuName, menuTxt.menuValue, menuTxt.imageId, isSwitch = menuTxt.isSwitch)
            }
            newMenuList[mSelectPaymentMethodIndex].isSwitch = false
            newMenuList[pos].isSwitch = true
            mSelectPaymentMethodIndex = pos

            lifecycleScope.launch {
                val diffResult = withContext(Dispatchers.Default) {
                    // The diff is computed on the Default dispatcher, with move detection on.
                    DiffUtil.calculateDiff(PaymentMethodDiffCallBack(menuList, newMenuList), true)
                }

                // The adapter must hold the new list before the updates are dispatched so rebound
                // rows read the new flags.
                mSelectPaymentMethodAdapter.setData(newMenuList)
                diffResult.dispatchUpdatesTo(mSelectPaymentMethodAdapter)
            }
        }
    }

    /**
     * 确认支付
     */
    private fun surePay() {
        // The selection is taken from the row flags rather than the stored index; if no row is
        // flagged a toast asks the user to choose.
        val menuList = mSelectPaymentMethodAdapter.data

        var pos = -1
        for ((index, menuTxt) in menuList.withIndex()) {
            if (menuTxt.isSwitch) {
                pos = index
                break
            }
        }

        if (pos == -1) {
            showToast(R.string.txt_select_payment_method)
            return
        }

        mSelectPaymentMethodIndex = pos
        if (pos == 0) {
            // Row 0 starts PayPal by first creating an order; the token request follows in the
            // order-number observer.
            mBraintreePalViewModel.getPaypalOrderNo(this, mSetMealBean!!, mRechargeDeviceBean!!.deviceId)
        } else {
            mBraintreePalViewModel.getBraintreeClientToken(this)
        }

    }

    /**
     * 启动PayPal支付
     */
    internal fun launchPayPal() {
        // The PayPal client is built once with this activity as its listener, so results arrive in
        // onPayPalSuccess or onPayPalFailure.
        if (mPayPalClient == null) {
            mPayPalClient = PayPalClient(this, mBraintreeClient!!)
            mPayPalClient!!.setListener(this)
        }

        mBraintreePalViewModel.launchPayPal(this, mBraintreeClient, mPayPalClient, mSetMealBean, mOrderNo)

    }

    /**
     * 信用卡支付
     */
    internal fun launchCardPay() {
        // The card client is created once on the IO dispatcher, then the card is built from the
        // selected row: name as the number, value as the expiry, country fixed to "USA".
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (mCardClient == null) {
                    mCardClient = CardClient(mBraintreeClient!!)
                }
            }

            val menuTxt = mSelectPaymentMethodAdapter.data[mSelectPaymentMethodIndex]
            val card = Card()
            card.number = menuTxt.menuName
            card.expirationDate = menuTxt.menuValue
            card.countryCode = "USA"

            mBraintreePalViewModel.launchCardPay(this@PaymentMethodPayPalActivity, mCardClient, card, mSetMealBean, mRechargeDeviceBean!!.deviceId)
        }
    }

    /***
     * 支付成功
     */
    internal fun payPalSuccess() {
        val intent = Intent(mContext!!, PaymentResultActivity::class.java)
        // Success passes the plan fee and type 1 and finishes this activity; failure passes type 2
        // and leaves this screen open behind the result screen.
        intent.putExtra("amount", mSetMealBean!!.accountFee)
        intent.putExtra("type", 1)
        startActivityFinish(intent)
    }

    /***
     * 支付失败
     */
    internal fun payPalFail() {
        val intent = Intent(mContext!!, PaymentResultActivity::class.java)
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        LogUtil.e("PayPal支付成功")

        // The nonce is not used here; status 1 is sent to the server along with the order number,
        // device id and plan days.
        mOrderStatus = 1
        val deviceId = mRechargeDeviceBean!!.deviceId
        mBraintreePalViewModel.updateOrderStatus(this, mOrderNo, mOrderStatus, deviceId, mSetMealBean!!.days)
    }

    override fun onPayPalFailure(error: Exception) {
        val s = error.message

        // Failure sends status 2 for the same order, and the message is only logged.
        mOrderStatus = 2
        LogUtil.e("PayPal支付失败$s")

        val deviceId = mRechargeDeviceBean!!.deviceId
        mBraintreePalViewModel.updateOrderStatus(this, mOrderNo, mOrderStatus, deviceId, mSetMealBean!!.days)
    }

    /**
     * 添加信用卡返回
     */
    private val mActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data != null && it.resultCode == 1) {
            val creditCard = Util.getParcelableAdaptive(it.data!!, "card", CreditCardBean::class.java)
            if (creditCard != null) {
                mBraintreePalViewModel.addCreditCard(this, creditCard, mSelectPaymentMethodAdapter)
            }
        }
    }

    override fun onClick(v: View?) {
        // v!! throws if the click arrives with a null view.
        if (v!! == mViewBinding.sureSelectPaymentMethodBtn) {
            surePay()
        }
    }

}
