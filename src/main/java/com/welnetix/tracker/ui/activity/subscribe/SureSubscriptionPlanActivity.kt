/*
 * Shows a confirmation screen for a subscription plan and hands the finished order to
 * PaymentMethodActivity. initData reads the plan and order from the intent, fills the detail views
 * and builds a list of price rows while adding each amount to the running total mTotalMoney.
 * updateMoney derives sales tax from that total, writes it into the last row and shows the taxed
 * total. The reactivation fee is either set to zero, after which totals are computed at once, or
 * requested through the view model, whose result adds a row before updateMoney runs. Toggling
 * annual care adds or removes row 1, and continuing copies plan, care and total into the order.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.baselibrary.util.Utils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SureSubscribeSummaryAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PackageBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySureSubscriptionPlanBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 计划套餐确认页面
 */
class SureSubscriptionPlanActivity :
    BaseActivity<ActivitySureSubscriptionPlanBinding>(ActivitySureSubscriptionPlanBinding::inflate) {
    /**
     * Selected plan; its fields are shown here and copied into mOrderBean by createOrder.
     */
    private var mPackageBean: PackageBean? = null
    /**
     * Order read from the "LksetMeal" extra; it is changed in place (upgrade flag, reactivation,
     * tax, meal fields) and then forwarded under the same key.
     */
    var mOrderBean: SubscriptionsOrderBean? = null
    private var isUpgrade = false
    private val mSubscriptionViewModel: SubscriptionManageViewModel by viewModels()
    lateinit var mSummaryAdapter: SureSubscribeSummaryAdapter
    /**
     * Pre-tax running total; every row added to or removed from the summary must change it by the
     * same amount, because updateMoney derives tax only from this value.
     */
    var mTotalMoney = 0.0
    private var mTotalWithTaxMoney = 0.0
    /**
     * Annual care price per plan period, multiplied by packageBean.period.
     */
    private val mInsuranceMoney = 12.90
    private var mSumInsuranceMoney = 0.0
    /**
     * Applied in updateMoney, e.g. a total of 100.00 gives tax 8.25.
     */
    private val mTaxRate = 0.0825
    /**
     * Stays zero unless this is an upgrade.
     */
    private var mResidualMoney = 0.0 //升级套餐时的剩余费用
    /**
     * When true, no reactivation fee is charged.
     */
    private var mFirstRecharge = false

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.sureSubscribePlan1TopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_confirm_plan)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // Without extras both beans stay null and the mOrderBean?.let block below is skipped
        // entirely.
        val extras = intent.extras
        if (extras != null) {
            mPackageBean = Util.getParcelableAdaptive(intent, "setMeal", PackageBean::class.java)
            mOrderBean =
                Util.getParcelableAdaptive(intent, "LksetMeal", SubscriptionsOrderBean::class.java)
            isUpgrade = extras.getBoolean("upgrade", false)
            mFirstRecharge = extras.getBoolean("isFirstBind", false)
        }
        mSummaryAdapter = SureSubscribeSummaryAdapter(
            this,
            ArrayList()
        )
        // Residual credit is the current order's daily price, excluding tax and reactivation fee,
        // times its remaining days; e.g. YEAR with period 1, total 120, tax 10 and fee 5 gives 105
        // / 365 ≈ 0.2877 per day, so 100 surplus days ≈ 28.77. Other units use 30 days whatever
        // the period.
        if (mOrderBean != null && isUpgrade) {
            mOrderBean?.isUpdateOrder = 1
            val allDays =
                if (mOrderBean?.mealUnit.equals("YEAR")) (mOrderBean?.mealPeriod!! * 365) else 30
            val averageMoney =
                (mOrderBean?.totalAmountWithTax!! - mOrderBean?.tax!! - mOrderBean?.reactivatePrice!!) / allDays
            mResidualMoney = averageMoney * mOrderBean?.surplusDays!!
        }
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext, mViewBinding.ilSubscribePlanSummary.rvSureSubscribePlanSummary,
            mSummaryAdapter, 0, 0, 0,
            AppUtils.dpToPx(4)
        )
        mOrderBean?.let {
            mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanDeviceId.text = it.deviceOutId
            val now: Long = System.currentTimeMillis()
            mPackageBean?.let { packageBean ->
                var tvUnderused = ""
                if (packageBean.mealUnit == "YEAR") {
                    mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanPer.text = String.format(
                        getString(R.string.txt_year_unit),
                        packageBean.period
                    )
                    // Yearly plans pass period × 365 to the timestamp helper.
                    val futureTimeStamp = Utils.getAfterHowTimestamp(now, packageBean.period * 365L)
                    val newRenewal =
                        Utils.formatTime(futureTimeStamp, "dd/MM/yyyy")
                    tvUnderused = String.format(
                        getString(R.string.txt_renewal_year),
                        Utils.formatDecimal(packageBean.autoRenewPrice, 2),
                        newRenewal
                    )
                } else {
                    mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanPer.text = String.format(
                        getString(R.string.txt_month_unit),
                        packageBean.period
                    )
                    // Monthly plans always pass 30, whatever packageBean.period is.
                    val futureTimeStamp = Utils.getAfterHowTimestamp(now, 30)
                    val newRenewal =
                        Utils.formatTime(futureTimeStamp, "dd/MM/yyyy")
                    tvUnderused = String.format(
                        getString(R.string.txt_renewal_month),
                        Utils.formatDecimal(packageBean.autoRenewPrice, 2),
                        newRenewal
                    )
                }
                mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanUnderused.text = tvUnderused
                //年繁护服务
                val insurancePer =
                    "${packageBean.period} x $" + Utils.formatDecimal(mInsuranceMoney, 2)
                mViewBinding.ilSubscribePlanInsurance.tvSureSubscribePlanInsurancePer.text =
                    insurancePer

                val name = packageBean.planName + "(" + packageBean.planCategory + ")"
                mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanName.text = name

                //账单
                val planPrice = if (packageBean.discountedPrice > 0) {
                    packageBean.discountedPrice
                } else {
                    packageBean.planPrice
                }
                mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanMoney.text =
                    String.format(getString(R.string.txt_money_unit), Utils.formatDecimal(planPrice, 2))

                // Row order is relied on elsewhere: index 0 plan, index 1 annual care, then
                // residual for upgrades, and sales tax last.
                ViewUtil.getInstance().addMenuBean(
                    mSummaryAdapter.data,
                    "${packageBean.planName}",
                    "${Utils.formatDecimal(planPrice, 2)}",
                    0, "", R.color.data_black_color
                )
                mTotalMoney += planPrice

                // Rounded to two decimals so the row text and the total agree, e.g. period 2 gives
                // 25.80.
                mSumInsuranceMoney =
                    Utils.formatDecimal(mInsuranceMoney * packageBean.period, 2).toDouble()
                ViewUtil.getInstance().addMenuBean(
                    mSummaryAdapter.data,
                    getString(R.string.txt_annual_care_text),
                    "${Utils.formatDecimal(mSumInsuranceMoney, 2)}",
                    0, "", R.color.data_black_color
                )
                // Care counts toward the total from the start; the checkbox listener subtracts it
                // when unchecked.
                mTotalMoney += mSumInsuranceMoney

                if (isUpgrade) {
                    // The residual is subtracted from the total and shown in red.
                    mTotalMoney -= mResidualMoney
                    ViewUtil.getInstance().addMenuBean(
                        mSummaryAdapter.data,
                        getString(R.string.txt_residual_value),
                        "${Utils.formatDecimal(mResidualMoney, 2)}",
                        0, "", R.color.red_color5, true
                    )
                }
                // Placeholder tax row; it must stay the last element because updateMoney
                // overwrites the last item.
                ViewUtil.getInstance().addMenuBean(
                    mSummaryAdapter.data,
                    getString(R.string.txt_sales_tax),
                    "0",
                    0, "", R.color.data_black_color
                )
            }

            // The fee is skipped for a first recharge, or when the order still has surplus days or
            // a non-zero status; only a zero-day, status-0 order outside first binding requests
            // it.
            if (mFirstRecharge || (it.surplusDays != 0L || it.subscriptionStatus != 0)) {
                mOrderBean?.reactivation = 0
                mOrderBean?.reactivatePrice = 0.0
                // Totals are computed now; on the other path they wait for the fee result.
                updateMoney()
            } else {
                mOrderBean?.reactivation = 1
                // The result arrives through mReactivationFeeLiveData in liveDataObserve.
                mSubscriptionViewModel.getReactivationFee(it.orderNum)
            }
        }

        mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanTermsConditions.paint.flags =
            mViewBinding.ilSubscribePlanDetail.tvSureSubscribePlanTermsConditions.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Checking re-inserts the care row at index 1 and unchecking removes index 1, changing the
        // total by the same mSumInsuranceMoney so tax stays consistent.
        mViewBinding.ilSubscribePlanInsurance.cbSureSubscribeInsureSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val annualCare = MenuTxtBean(
                    getString(R.string.txt_annual_care_text),
                    Utils.formatDecimal(mSumInsuranceMoney, 2),
                ).apply { colorRedId = R.color.data_black_color }
                mSummaryAdapter.data.add(1, annualCare)
                mTotalMoney += mSumInsuranceMoney
            } else {
                mSummaryAdapter.data.removeAt(1)
                mTotalMoney -= mSumInsuranceMoney
                mSummaryAdapter.notifyItemRemoved(1)
            }
            updateMoney()
        }
        setOnClickListenerViews(mViewBinding.btnSureSubscribePlan1Continue)
    }


    override fun liveDataObserve() {
        // On the payment result, an upgrade stores mealType 2 before the screen closes.
        XEventBus.observe(this, "payBack") {
            if (isUpgrade) {
                MMKVUtil.putInt("mealType", 2)
            }
            finish()
        }
        mSubscriptionViewModel.mReactivationFeeLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                @SuppressLint("SetTextI18n")
                override fun onResult(t: Any) {
                    // The fee value; when it is null nothing is added, but updateMoney still runs.
                    val value = result.getOrNull()
                    value?.let {
                        // Stored on the order so the fee travels to the payment page.
                        mOrderBean?.reactivatePrice = it
                        val reactivation = MenuTxtBean(
                            getString(R.string.txt_reactivation),
                            Utils.formatDecimal(it, 2)
                        )
                        reactivation.colorRedId = R.color.data_black_color
                        // Inserted at index 2 and added to the total before tax is recomputed.
                        mSummaryAdapter.data.add(2, reactivation)
                        mTotalMoney += it
                    }
                    updateMoney()
                }
            })
        }
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun updateMoney() {
        // Tax is rounded to two decimals and also stored on the order, so the payment page
        // receives the same figure.
        val taxValue = Utils.formatDecimal(mTotalMoney * mTaxRate, 2).toDouble()
        mOrderBean?.tax = taxValue
        // The last summary row is the sales tax row added in initData.
        mSummaryAdapter.data[mSummaryAdapter.data.size - 1].menuValue = taxValue.toString()
        // Unrounded sum; createOrder rounds it again when storing totalAmountWithTax.
        mTotalWithTaxMoney = mTotalMoney + taxValue
        mViewBinding.ilSubscribePlanSummary.ilSureSubscribePlanTotalLayout.tvSubscribeSummaryItemMoney.text =
            String.format(
                getString(R.string.txt_money_unit),
                Utils.formatDecimal(mTotalWithTaxMoney, 2)
            )
        // All rows are refreshed because tax and possibly inserted rows changed.
        mSummaryAdapter.notifyItemRangeChanged(0, mSummaryAdapter.data.size)
        // Posted so the scroll runs after layout, bringing the total at the bottom into view.
        mViewBinding.svSubscribePlanLayout.post {
            mViewBinding.svSubscribePlanLayout.smoothScrollTo(
                0, mViewBinding.svSubscribePlanLayout.bottom
            )
        }
    }

    private fun createOrder() {
        //始创建订单的时候要给所有参数都赋上默认值
        mOrderBean?.let {
            // Care type and price follow the checkbox at the moment of continuing, not the initial
            // state.
            it.username = MMKVUtil.getString("username")
            if (mViewBinding.ilSubscribePlanInsurance.cbSureSubscribeInsureSwitch.isChecked) {
                it.annualCareType = 1
                it.annualCarePrice = mSumInsuranceMoney
            } else {
                it.annualCareType = 0
                it.annualCarePrice = 0.0
            }
            // Coupon fields are reset to no coupon on each order creation.
            it.useCoupon = 0
            it.couponCode = ""
            it.couponPrice = 0.0
            // Plan fields overwrite the order's meal fields, so an upgrade order carries the new
            // plan rather than the old one.
            mPackageBean?.let { mealBean ->
                it.mealPrice = mealBean.planPrice
                it.mealDiscountPrice = mealBean.discountedPrice
                it.mealName = mealBean.planName
                it.mealId = mealBean.mealId
                it.mealPeriod = mealBean.period
                it.mealUnit = mealBean.mealUnit
                it.planCategory = mealBean.planCategory
                it.autoRenewPrice = mealBean.autoRenewPrice
            }
            // The value sent is the rounded taxed total shown on screen.
            it.totalAmountWithTax = Utils.formatDecimal(mTotalWithTaxMoney, 2).toDouble()
            val intent = Intent(mContext, PaymentMethodActivity::class.java)
            intent.putExtra("LksetMeal", it)
            // Forwarded so the payment page gets the same first-bind flag.
            intent.putExtra("isFirstBind", mFirstRecharge)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // The continue button is the only registered click target.
            mViewBinding.btnSureSubscribePlan1Continue -> {
                createOrder()
            }
        }
    }

}
