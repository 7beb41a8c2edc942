/*
 * Shows the plans available for recharging one device and opens the order detail screen for the
 * plan the user taps. initData reads the device from the intent, wires the adapter and its click
 * handler, then asks RechargeAmountViewModel for the plans matching the device's iccid.
 * liveDataObserve receives that result, keeps its partner code and fills the adapter. Each tap
 * then forwards the device, the partner code and the chosen plan. A "payBack" event closes the
 * page.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.LKSimSetMealBean
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeAmountBinding
import com.welnetix.tracker.deprecated.adapter.RechargeAmountTimeAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeAmountViewModel
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class RechargeAmountActivity : BaseActivity<ActivityRechargeAmountBinding>(ActivityRechargeAmountBinding::inflate){

    private val mRechargeAmountViewModel by viewModels<RechargeAmountViewModel>()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeAmountBar.titleTopBar
    }

    private var mRechargeDeviceBean: RechargeDeviceBean? = null
    private var mRechargeAmountTimeAdapter: RechargeAmountTimeAdapter? = null
    private lateinit var mSubscriptionAmountAdapter: RechargeAmountTimeAdapter
    /**
     * Stays empty until a plan result arrives; it is sent with every tapped plan.
     */
    var mPartnerCode: String = ""

    override fun liveDataObserve(){
        // Close this page once the payment flow reports back
        XEventBus.observe(this, "payBack"){
            finish()
        }

        mRechargeAmountViewModel.mLKSimSetMealListLiveData.observe(this){
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(t: Any) {
                    // Only a present value from the result is used, so nothing is stored or shown
                    // otherwise.
                    val mealBeanList = it.getOrNull()
                    mealBeanList?.let { mealBean ->
                        mPartnerCode = mealBean.partnerCode
                        setData(mealBean.planList!!)
                    }
                }

            })
        }
    }

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_pay_amount)

        mRechargeDeviceBean = Util.getParcelableAdaptive(intent, "rechargeDevice", RechargeDeviceBean::class.java)

        // Starts with no data; rows appear only once setData receives the loaded plans.
        mSubscriptionAmountAdapter = RechargeAmountTimeAdapter(mContext!!, null)


        mSubscriptionAmountAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
            override fun onItemClick(itemView: View, pos: Int) {
            val intent = Intent(mContext, RechargeOrderDetailActivity::class.java)
            intent.putExtra("rechargeDevice", mRechargeDeviceBean)
            intent.putExtra("partnerCode", mPartnerCode)
            // Sends the plan at the tapped position together with that position, so the next
            // screen gets both the plan and its index in this list.
            intent.putExtra("LksetMeal", mSubscriptionAmountAdapter.data[pos])
            intent.putExtra("setMealIndex", pos)
            startActivity(intent)
            }
        })
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(mContext!!, mViewBinding.automaticRechargeRecyclerView, mSubscriptionAmountAdapter, bottom = 40)


        // The caller must pass a RechargeDeviceBean under "rechargeDevice"; its iccid decides
        // which plans are requested.
        mRechargeAmountViewModel.getSimSetMealList(this,mRechargeDeviceBean!!.iccid)

    }

    private fun setData(mealBeanList: List<LKSimSetMealBean>) {
        mSubscriptionAmountAdapter.setData(mealBeanList, true)
    }

}
