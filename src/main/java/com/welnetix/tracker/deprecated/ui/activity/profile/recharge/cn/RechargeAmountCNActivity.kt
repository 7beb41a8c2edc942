/*
 * Lets the user pick a recharge package for a device and then opens the order detail screen. The
 * device comes from the launching intent, and the package list is requested from
 * RechargeAmountViewModel; both happen in initData. The list arrives through LiveData and fills a
 * two-column grid adapter. Tapping a tile only records its index. The submit button then forwards
 * the device and the chosen package to RechargeOrderDetailCNActivity.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge.cn

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.RechargeDeviceBean
import com.welnetix.tracker.bean.SetMealBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeAmountCnBinding
import com.welnetix.tracker.deprecated.adapter.RechargeAmountCNAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeAmountViewModel
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class RechargeAmountCNActivity : BaseActivity<ActivityRechargeAmountCnBinding>(ActivityRechargeAmountCnBinding::inflate) {
    lateinit var mRechargeAmountCNAdapter: RechargeAmountCNAdapter
    /**
     * Read from the "rechargeDevice" intent extra and passed on unchanged to the order screen; it
     * stays null if the extra is absent.
     */
    private var mRechargeDeviceBean: RechargeDeviceBean? = null

    private val mRechargeAmountViewModel by viewModels<RechargeAmountViewModel>()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeAmountCnBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_pay_amount)
        mRechargeDeviceBean = Util.getParcelableAdaptive(intent, "rechargeDevice", RechargeDeviceBean::class.java)
        mRechargeAmountCNAdapter = RechargeAmountCNAdapter(this, null)
        // A tap only stores the position as the selection; nothing is sent until the submit button
        // is pressed.
        mRechargeAmountCNAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View, pos: Int) {
                mRechargeAmountCNAdapter.selectIndex = pos
            }

        })
        ViewUtil.instance.setRecyclerViewGridLayout(mContext!!, mViewBinding.rechargeAmountCnRecyclerView, mRechargeAmountCNAdapter, 2, bottom = QMUIDisplayHelper.dpToPx(28))
        setOnClickListenerViews(mViewBinding.btnRechargeAmountCnSubmitOrder)

        // The reply arrives through mSetMealListLiveData, which liveDataObserve watches and uses
        // to fill the grid.
        mRechargeAmountViewModel.getSetMealList(this)
    }

    override fun liveDataObserve() {
        // This screen closes when a "payBack" event is posted on XEventBus.
        XEventBus.observe(this, "payBack") {
            finish()
        }
        mRechargeAmountViewModel.mSetMealListLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The loaded package list replaces the adapter's data.
                    mRechargeAmountCNAdapter.setData(it.getOrNull()!!, true)
                }
            })
        }
    }

    private fun submitOrder() {
        // A value of -1 counts as no selection. For example, tapping the second tile sets 1, so
        // data[1] is sent as "setMeal".
        val selectIndex = mRechargeAmountCNAdapter.selectIndex
        if (selectIndex == -1) {
            showToast(R.string.txt_pay_amount)
            return
        }
        val intent = Intent(mContext, RechargeOrderDetailCNActivity::class.java)
        intent.putExtra("rechargeDevice", mRechargeDeviceBean)
        intent.putExtra("setMeal", mRechargeAmountCNAdapter.data[selectIndex])
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v!!) {
            mViewBinding.btnRechargeAmountCnSubmitOrder -> {
                submitOrder()
            }
        }
    }
}
