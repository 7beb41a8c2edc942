/*
 * Shows subscription packages so the user can pick one, then passes the choice to
 * SureSubscriptionPlanActivity. initData reads the title, current order and flags from the intent,
 * builds the adapter with single-selection clicks and requests packages for that title.
 * liveDataObserve receives the package list, drops plans that are not dearer when upgrading,
 * preselects the first entry and fills the adapter. mSelectPlanIndex is shared by the click
 * listener and onClick, and a "payBack" event on XEventBus closes the screen.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ChoosePlanAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PackageBean
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityChoosePlanBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class ChoosePlanActivity : BaseActivity<ActivityChoosePlanBinding>(ActivityChoosePlanBinding::inflate) {
    private lateinit var mChoosePlanAdapter: ChoosePlanAdapter
    private val mSubscriptionViewModel: SubscriptionManageViewModel by viewModels()
    /**
     * Position in the adapter data of the chosen plan; it starts at 0 to match the first entry
     * preselected when the list arrives.
     */
    private var mSelectPlanIndex = 0
    var isUpgrade = false
    var mOrderBean: SubscriptionsOrderBean? = null
    private var mFirstRecharge = false

    override fun getTopBar(): QMUITopBar = mViewBinding.ilChoosePlanTopBar.titleTopBar

    override fun initData() {
        super.initData()
        var title = ""
        intent.extras?.let { bundle ->
            title = bundle.getString("title", "")
            // The current order, used as the price floor when upgrading and passed on unchanged to
            // the next screen.
            mOrderBean = Util.getParcelableAdaptive(intent, "LksetMeal", SubscriptionsOrderBean::class.java)
            isUpgrade = bundle.getBoolean("upgrade", false)
            mFirstRecharge = bundle.getBoolean("isFirstBind",false)
        }
        setTopBarTitle(if (isUpgrade) R.string.txt_upgrade_plan else R.string.txt_choose_your_plan)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        mViewBinding.apply {
            mChoosePlanAdapter=ChoosePlanAdapter(mContext, null).apply {
                setOnItemClickListener { view, position ->
                    if (position>data.size-1) {
                        return@setOnItemClickListener
                    }
                    val listData = data
                    listData[position].let {
                        // Clicking the plan that is already selected changes nothing and redraws
                        // nothing.
                        if(it.selected)return@setOnItemClickListener

                        // Only one plan is selected at a time: clear the previous one
                        for (index in listData.indices) {
                            val bean = listData[index]
                            if (bean.selected) {
                                bean.selected=false
                                notifyItemChanged(index)
                                // Stops at the first selected entry, since the listener keeps at
                                // most one selected.
                                break
                            }
                        }

                        it.selected = true
                        mSelectPlanIndex = position
                        notifyItemChanged(position)
                    }
                }
            }
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                rvChoosePlanList,
                mChoosePlanAdapter,
                bottom = AppUtils.dpToPx(5)
            )

            setOnClickListenerViews(btnSelectChoosePlanContinue)

            // The result arrives through mPackageListLiveData, which liveDataObserve handles.
            mSubscriptionViewModel.getPackageList(title)
        }
    }

    override fun liveDataObserve() {
        // Any "payBack" event posted on XEventBus finishes this screen.
        XEventBus.observe(this, "payBack") {
            finish()
        }
        // The list is only shown when an order bean came with the intent extras.
        mSubscriptionViewModel.mPackageListLiveData.observe(this) { data ->
            dealRequestResult(data, object : GetResultCallback {
                override fun onResult(any: Any) {
                    (data.getOrNull() as? MutableList<PackageBean>)?.let { list ->
                        mOrderBean?.let { order ->
                            if (isUpgrade){
                                // When upgrading, keep only plans priced above the current one
                                list.removeIf {bean ->
                                    (if (bean.discountedPrice > 0) bean.discountedPrice else bean.planPrice) <=  if (order.mealDiscountPrice>0) order.mealDiscountPrice else order.mealPrice
                                }
                            }
                            // Prices compare the discounted price when above zero, else the list
                            // price, on both sides; with order mealDiscountPrice 0 and mealPrice
                            // 10, a plan priced 10 is removed and one with discountedPrice 12
                            // stays. If nothing remains, the adapter keeps its previous data.
                            if (list.isNotEmpty()) {
                                // Preselects the first plan, so it agrees with the starting
                                // mSelectPlanIndex of 0.
                                list[0].selected = true
                                mChoosePlanAdapter.setData(list, true)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            if (v!! == btnSelectChoosePlanContinue) {
                startActivity(Intent(mContext, SureSubscriptionPlanActivity::class.java).apply {
                    // Sends the plan at mSelectPlanIndex along with the upgrade flag, order and
                    // first-bind flag read in initData.
                    putExtra("setMeal", mChoosePlanAdapter.data[mSelectPlanIndex])
                    putExtra("upgrade", isUpgrade)
                    putExtra("LksetMeal", mOrderBean)
                    putExtra("isFirstBind",mFirstRecharge)
                })
            }
        }
    }


}
