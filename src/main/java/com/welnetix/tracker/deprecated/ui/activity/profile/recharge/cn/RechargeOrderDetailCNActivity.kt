/*
 * Shows a recharge order for one device and one plan, lets the user choose WeChat Pay or Alipay
 * from a bottom sheet, and starts payment through PayCNViewModel. initData reads both beans from
 * the intent, fills the views, builds the sheet and starts a background HandlerThread. The pay
 * button asks the view model for an order. liveDataObserve either turns a WeChat order into a
 * PayReq sent through ThirdPartyUtil.mApi, or runs the Alipay PayTask on an IO coroutine and posts
 * its result to the handler thread, which passes the status back to the view model. A "payBack"
 * event finishes the activity, and onDestroy quits the thread.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge.cn

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.alipay.PayResult
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeOrderDetailCnBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.PayCNViewModel
import com.welnetix.tracker.util.ThirdPartyUtil
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.alipay.sdk.app.PayTask
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @description: 充值订单详情 (cn版本)
 */
class RechargeOrderDetailCNActivity :
    BaseActivity<ActivityRechargeOrderDetailCnBinding>(ActivityRechargeOrderDetailCnBinding::inflate) {
    override fun getTopBar(): QMUITopBar = mViewBinding.rechargeOrderDetailCnBar.titleTopBar

    /**
     * Index of the chosen row in the bottom sheet: 0 is WeChat Pay and 1 is Alipay. It starts at 0
     * to match the WeChat icon shown first, and goPay does nothing for any other value.
     */
    private var mPayWay: Int = 0

    /**
     * Both beans come from the intent extras in initData. The display setters skip them when they
     * are null, but goPay and the Alipay callback force-unwrap them.
     */
    private var mSetMealBean: SetMealBean? = null
    private var mRechargeDeviceBean: RechargeDeviceBean? = null

    //支付宝SDK相关
    private lateinit var mHandlerThread: HandlerThread
    lateinit var mHandler: Handler
    /**
     * The "what" value shared by the Alipay observer, which sends the message, and the handler
     * callback, which ignores any other value.
     */
    val alipaySDKPayFlag = 1

    private var mQMUIBottomSheet: QMUIBottomSheet? = null
    private val mPayCNViewModel by viewModels<PayCNViewModel>()

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_title)

        mRechargeDeviceBean =
            Util.getParcelableAdaptive(intent, "rechargeDevice", RechargeDeviceBean::class.java)
        mSetMealBean = Util.getParcelableAdaptive(intent, "setMeal", SetMealBean::class.java)

        mViewBinding.apply {
            //圆角设置
            ViewUtil.getInstance().setShapeRadius(rechargeOrderDetailCnDevice.root, 6)
            ViewUtil.getInstance().setShapeRadius(rechargeOrderDetailCnAmount.root, 6)

            //底部弹出框选择支付方式
            rechargeOrderDetailCnPayWay.run {
                setText(getString(R.string.txt_select_payment_method))
                detailTextView.visibility = View.VISIBLE
                // Shows the WeChat Pay icon at first, matching the default mPayWay of 0.
                detailTextView.background = ContextCompat.getDrawable(mContext!!, R.drawable.pic_wechatpay)
            }

            setOnClickListenerViews(startPayMoneyBtnCn, rechargeOrderDetailCnPayWay)

            // The order of this list defines mPayWay: the sheet position picks both the icon shown
            // and the branch taken in goPay, so reordering it swaps the payment methods.
            val list = mutableListOf(R.drawable.pic_wechatpay, R.drawable.pic_alipay)

            val builder =
                ViewUtil.getInstance().showBottomSheetList(mContext!!, { dialog, itemView, position, tag ->
                    dialog.dismiss()
                    mPayWay = position
                    rechargeOrderDetailCnPayWay.detailTextView.background =
                        ContextCompat.getDrawable(mContext, list[position])
                })

            //填充数据
            for (i in 0 until list.size) {
                // Each row is added with an icon only; its text and tag are empty.
                builder.addItem(list[i], "", "")
            }

            mQMUIBottomSheet = builder.build()


            setRechargeDeviceData()
            setSetMeal()
        }
        // Must run before any Alipay result is posted, because mHandler is lateinit and only set
        // here.
        initAlipayThread()
    }

    private fun initAlipayThread() {
        mHandlerThread = HandlerThread("mHandlerThread")
        mHandlerThread.start()
        // The callback runs on the HandlerThread's looper, not the main thread. The obj is cast to
        // the map that payV2 returns, and returning true marks the message as handled.
        mHandler = Handler(mHandlerThread.looper, Handler.Callback {
            if (it.what == alipaySDKPayFlag) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(it.obj as (Map<String, String>))
                LogUtil.e("支付宝支付结果回调", payResult.toString())
                // Sends the SDK's resultStatus and the plan fee to the view model, which decides
                // the outcome.
                mPayCNViewModel.alipayResultCallback(this, payResult.resultStatus, mSetMealBean!!.accountFee)
            }
            true
        })
    }

    override fun liveDataObserve() {
        mPayCNViewModel.mGetWxPayOrderLiveData.observe(this@RechargeOrderDetailCNActivity) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Reads the order from the observed value itself, not from the callback's any
                    // argument.
                    val wxPayBean = it.getOrNull()
                    if (wxPayBean != null) {
                        val req = PayReq()
                        req.appId = wxPayBean.appid
                        req.partnerId = wxPayBean.partnerid
                        req.prepayId = wxPayBean.prepayid
                        req.packageValue = wxPayBean.packageStr
                        req.nonceStr = wxPayBean.noncestr
                        req.timeStamp = wxPayBean.timestamp
                        req.sign = wxPayBean.sign

                        // 这里得到req对象存储用户的一些支付相关的参数
                        ThirdPartyUtil.mApi.sendReq(req)
                    }
                }

            })
        }

        //支付宝订单请求获得的返回值
        mPayCNViewModel.mGetAlipayOrderLiveData.observe(this@RechargeOrderDetailCNActivity) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    val orderBean = it.getOrNull()
                    if (orderBean != null) {
                        // payV2 blocks until the Alipay flow returns, so it runs on Dispatchers.IO
                        // inside the activity's lifecycleScope. The true argument asks the SDK to
                        // show its loading view.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val result = PayTask(mActivity).payV2(orderBean.orderString, true)
                            val msg = Message().apply {
                                what = alipaySDKPayFlag
                                obj = result
                            }
                            // The result map is handed to the handler thread rather than processed
                            // inside the coroutine.
                            mHandler.sendMessage(msg)
                        }
                    }
                }
            })
        }

        // Closes this page when any component posts the "payBack" event.
        XEventBus.observe(this@RechargeOrderDetailCNActivity, "payBack"){
            finish()
        }
    }

    /**
     * 设置充值的设备信息
     */
    private fun setRechargeDeviceData() {
        mRechargeDeviceBean?.let { deviceBean ->
            mViewBinding.rechargeOrderDetailCnDevice.apply {
                itemCardDeviceName.text = deviceBean.deviceOutId
                itemCardDayNumber.text = deviceBean.surplusDays.toString()

                //结束时间
                val overdueDate = deviceBean.overdueDate
                // A null or empty overdueDate leaves the end-date label blank instead of
                // formatting an empty date into txt_card_list_end.
                val endDate = if (TextUtils.isEmpty(overdueDate)) "" else
                    String.format(getString(R.string.txt_card_list_end), overdueDate)
                itemCardAsOf.text = endDate
                //宠物相关
                deviceBean.pet?.let { petBean ->
                    itemCardPetHead.appHeadImage.visibility = View.VISIBLE
                    itemCardPetName.visibility = View.VISIBLE

                    // The pet name and avatar are shown only when the device has a pet; otherwise
                    // they stay as the layout sets them.
                    itemCardPetName.text = petBean.petName
                    ViewUtil.getInstance().imageLoadUrl(itemCardPetHead.appHeadImage, petBean.imgurl)
                }
            }

        }

    }

    /**
     * 设置充值金额信息 (订餐信息)
     */
    private fun setSetMeal() {
        mSetMealBean?.let { setMealBean ->
            //设置时间+费用
            val payMoneyText = getString(R.string.txt_month_until) + "\t" + setMealBean.accountFee
            // Joins the txt_month_until label and the fee with a tab, for example "label\t120.0".
            mViewBinding.tvNeedPayMoneyCn.text = payMoneyText

            mViewBinding.rechargeOrderDetailCnAmount.apply {
                //设置是否是热销
                if (setMealBean.hotType == 1) {
                    // Only hotType 1 shows the hot-sale badge; every other value hides it.
                    rechargeAmountNormalHotImage.visibility = View.VISIBLE
                } else {
                    rechargeAmountNormalHotImage.visibility = View.GONE
                }
                //设置费用
                rechargeAmountTwoMoney.text = setMealBean.accountFee.toString()
                //名字
                txtRechargeAmountName.text = setMealBean.name
                //时间区间
                rechargeAmountTwoTime.text = if (setMealBean.period > 1.0f) {
                    // A period above 1.0 uses pet_managet_age, while 1.0 or less uses
                    // pet_managet_age_1. Both strings are formatted with the float period.
                    val text = String.format(getString(R.string.pet_managet_age), setMealBean.period)
                    text
                } else {
                    val text = String.format(getString(R.string.pet_managet_age_1), setMealBean.period)
                    text
                }
                //内容说明
                txtSubscriptionPlanContent.text = "数量：x1"
                //价格说明
                val monthMoney = Utils.formatDecimal(setMealBean.accountFee / (12 * setMealBean.period), 2)
                // The monthly price is accountFee / (12 * period) rounded to two decimals. For
                // example, a fee of 120 with a period of 1.0 gives 10.
                val descriptionText = String.format(getString(R.string.txt_perMonth), monthMoney)
                rechargeAmountTwoDescription.text = descriptionText

            }
        }


    }

    private fun goPay() {
        // The order request goes through the view model, and its result returns through the
        // LiveData observed in liveDataObserve. Both beans are force-unwrapped here, so missing
        // extras throw when the user taps pay.
        when (mPayWay) {
            0 -> {
                mPayCNViewModel.getWxPayOrder(this, mSetMealBean!!, mRechargeDeviceBean!!.deviceId)
            }

            1 -> {
                mPayCNViewModel.getAlipayOrder(this, mSetMealBean!!, mRechargeDeviceBean!!.deviceId)
            }
        }
    }

    override fun onClick(v: View?) {
        // The views are matched by identity against the binding; a null view throws at v!!.
        when (v!!) {
            mViewBinding.startPayMoneyBtnCn -> {
                goPay()
            }

            mViewBinding.rechargeOrderDetailCnPayWay -> {
                mQMUIBottomSheet?.show()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Quits the Alipay looper, so a result posted after destruction is not delivered.
        mHandlerThread.quit()
    }
}
