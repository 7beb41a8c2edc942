/*
 * Shows the order-confirmation screen for recharging a device plan. It reads a device bean, a plan
 * bean, a partner code and a plan index from the launching intent, then fills a device card and an
 * amount card from them. The pay button forwards the same four extras to
 * PaymentMethodStripeActivity. The screen closes when a "payBack" event arrives. When the
 * subscription view model delivers a result that dealRequestResult passes on, it opens a web page
 * for that order and finishes this screen.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LKSimSetMealBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeOrderDetailBinding
import com.welnetix.tracker.deprecated.ui.activity.vm.AutomaticSubscribeViewModel
import com.welnetix.tracker.ui.activity.WebViewActivity
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 充值订单详情
 */
class RechargeOrderDetailActivity :
    BaseActivity<ActivityRechargeOrderDetailBinding>(ActivityRechargeOrderDetailBinding::inflate) {

    /**
     * Stays null when the intent has no extras or lacks the key; each display method then skips
     * its whole section.
     */
    private var mRechargeDeviceBean: RechargeDeviceBean? = null
    private var mLKSimSetMealBean: LKSimSetMealBean? = null
    /**
     * Read from the intent and passed unchanged to the payment screen; nothing here uses it
     * otherwise.
     */
    private var mSetMealIndex = 0
    private val mAutomaticSubscribeViewModel by viewModels<AutomaticSubscribeViewModel>()
    private var mPartnerCode = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeOrderDetailBar.titleTopBar
    }


    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_order_title)
        // All four values are read only when extras exist. Without extras the fields keep their
        // defaults: null beans, index 0 and an empty partner code.
        intent.extras?.let {
            mRechargeDeviceBean =
                Util.getParcelableAdaptive(
                    intent,
                    "rechargeDevice",
                    RechargeDeviceBean::class.java
                )
            mLKSimSetMealBean =
                Util.getParcelableAdaptive(intent, "LksetMeal", LKSimSetMealBean::class.java)
            // The string template turns a missing key into the literal text "null" rather than
            // leaving the field empty.
            mPartnerCode = "${it.getString("partnerCode")}"
            mSetMealIndex = it.getInt("setMealIndex", 0)
        }
        ViewUtil.getInstance().setShapeRadius(mViewBinding.rechargeOrderDetailDevice.root, 6)
        ViewUtil.getInstance().setShapeRadius(mViewBinding.rechargeOrderDetailAmount.root, 6)
        // The pay button is the only view registered here, so onClick only needs to check for it.
        setOnClickListenerViews(mViewBinding.startPayMoneyBtn)

        // Both display methods read the fields set just above, so they must run after the intent
        // is parsed.
        setRechargeDeviceData()
        setSetMeal()
    }

    override fun liveDataObserve() {
        // Another screen posts "payBack", for example after payment, and this closes the
        // confirmation page underneath it.
        XEventBus.observe(this@RechargeOrderDetailActivity, "payBack") {
            finish()
        }
        mAutomaticSubscribeViewModel.mSubscribeLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // Takes the payload from the observed result itself, not from the callback
                    // argument, and passes its url and orderId to the web page.
                    val bean = it.getOrNull()!!
                    val webIntent = Intent(mContext, WebViewActivity::class.java)
                    webIntent.putExtra("title", getString(R.string.txt_pay_order_payment_title))
                    webIntent.putExtra("url", bean.url)
                    webIntent.putExtra("orderId", bean.orderId)
                    startActivityFinish(webIntent)
                }
            })
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setRechargeDeviceData() {
        mRechargeDeviceBean?.let {
            mViewBinding.rechargeOrderDetailDevice.apply {
                itemCardDeviceName.text = it.deviceOutId
                itemCardDayNumber.text = it.surplusDays.toString()
                var deviceAvailableTime = ""
                // An empty expiry date with addStatus 2 shows red "about to expire" text. An empty
                // date with any other status shows an empty black label. A present date shows
                // black text formatted with that date.
                if (TextUtils.isEmpty(it.overdueDate)) {
                    if (it.addStatus == 2) {
                        itemCardAsOf.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.red_policy_color
                            )
                        )
                        deviceAvailableTime = getString(R.string.txt_about_expire)
                    } else {
                        itemCardAsOf.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.txt_black_color
                            )
                        )
                    }
                } else {
                    itemCardAsOf.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.txt_black_color
                        )
                    )
                    deviceAvailableTime = String.format(
                        getString(R.string.txt_card_list_end),
                        it.overdueDate
                    )
                }
                itemCardAsOf.text = deviceAvailableTime


                // Pet views are only switched on here; when there is no pet they keep whatever
                // visibility the layout gives them.
                if (it.pet != null) {
                    itemCardPetHead.appHeadImage.visibility = View.VISIBLE
                    itemCardPetName.visibility = View.VISIBLE
                    itemCardPetName.text = it.pet!!.petName
                    ViewUtil.getInstance()
                        .imageLoadUrl(itemCardPetHead.appHeadImage, it.pet!!.imgurl)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setSetMeal() {
        mLKSimSetMealBean?.let {
            it.specAndPriceList?.let { specAndPriceList ->
                val mSpecAndPriceListBean = specAndPriceList[0]
                val discountPrice = mSpecAndPriceListBean.discountPriceUSD
                mViewBinding.needPayMoneyTextView.text =
                    "${mSpecAndPriceListBean.currencySymbol}\t$discountPrice"

                mViewBinding.rechargeOrderDetailAmount.apply {
                    rechargeAmountNormalHotImage.visibility = View.GONE
                    rechargeAmountTwoMoney.text = "${mSpecAndPriceListBean.discountPriceUSD}"
                    txtRechargeAmountName.text = it.servicePlanShowName
                    // orderPeriod is a month count held as a string. For example, 24 gives year 2
                    // and the plural age string, 12 gives year 1 and the singular string, and 6
                    // gives "6" followed by the month suffix.
                    val orderPeriod = Integer.parseInt(mSpecAndPriceListBean.orderPeriod)
                    var showMonth: String
                    if (orderPeriod % 12 == 0) {
                        val year = orderPeriod / 12
                        showMonth = if (year > 1) {
                            String.format(getString(R.string.pet_managet_age), year)
                        } else {
                            String.format(getString(R.string.pet_managet_age_1), year)
                        }
                    } else {
                        showMonth =
                            "$orderPeriod${getString(R.string.txt_pet_birthdayDate_mon)}"
                    }

                    rechargeAmountTwoTime.text = showMonth
                    txtSubscriptionPlanContent.text = String.format(
                        getString(R.string.txt_pay_amount_detail1),
                        discountPrice
                    )
                    // Computes the monthly price as the discounted total divided by the months in
                    // the period, then formats it to 2 decimals. For example, 60.0 over 12 months
                    // gives 5.0 per month.
                    val priceAverage = mSpecAndPriceListBean.discountPriceUSD / Integer.parseInt(
                        mSpecAndPriceListBean.orderPeriod
                    )
                    val discountPriceUSD = Utils.formatDecimal(priceAverage, 2)
                    rechargeAmountTwoDescription.text =
                        String.format(getString(R.string.txt_perMonth), discountPriceUSD)
                }
            }
        }
    }

    /**
     * Uses the same extra keys that initData reads, so the payment screen can read them the same
     * way.
     */
    private fun goPay() {
        val intent = Intent(mContext, PaymentMethodStripeActivity::class.java)
        intent.putExtra("rechargeDevice", mRechargeDeviceBean)
        intent.putExtra("LksetMeal", mLKSimSetMealBean)
        intent.putExtra("partnerCode", mPartnerCode)
        intent.putExtra("setMealIndex", mSetMealIndex)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        if (v == mViewBinding.startPayMoneyBtn) {
            goPay()
        }
    }
}
