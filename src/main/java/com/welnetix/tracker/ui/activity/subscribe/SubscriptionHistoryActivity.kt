/*
 * Shows a device's subscription order history in a vertical list. The device id comes from the
 * launching intent's extras and drives the first history request in initData. The view model
 * publishes results through mSubscriptionsHistoryLiveData, which dealRequestResult screens before
 * the list goes to the adapter. An "updateData" event repeats the request using the stored device
 * id.
 */
package com.welnetix.tracker.ui.activity.subscribe

import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SubscriptionHistoryAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySubscriptionHistoryBinding
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class SubscriptionHistoryActivity : BaseActivity<ActivitySubscriptionHistoryBinding>(ActivitySubscriptionHistoryBinding::inflate) {
    lateinit var mHistoryAdapter : SubscriptionHistoryAdapter
    private val mSubscriptionViewModel : SubscriptionManageViewModel by viewModels()
    /**
     * Set once in initData and reused by the event-bus reload, so every request targets the same
     * device.
     */
    private var mDeviceId = ""

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilSubscriptionHistoryTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_subscription_history)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // Starts without data; rows arrive only through setData when the history LiveData emits.
        mHistoryAdapter = SubscriptionHistoryAdapter(this, null)
        ViewUtil.instance.setRecyclerViewVerticalLinearLayout(mContext, mViewBinding.rvSubscriptionHistoryList, mHistoryAdapter, bottom = AppUtils.dpToPx(12))

        // Without intent extras no request is made here, and mDeviceId keeps its default.
        intent?.let {
            it.extras?.let { extras ->
                mDeviceId = extras.getString("deviceId", "")
                mSubscriptionViewModel.getSubscriptionsHistory(mDeviceId)
            }
        }
    }

    override fun liveDataObserve() {
        // Reload the history whenever another screen signals a data change
        XEventBus.observe(this, "updateData"){
            mSubscriptionViewModel.getSubscriptionsHistory(mDeviceId)
        }
        mSubscriptionViewModel.mSubscriptionsHistoryLiveData.observe(this) { mSubscriptionsHistoryBean ->
            dealRequestResult(mSubscriptionsHistoryBean, object: GetResultCallback {
                // The callback's argument is ignored; the list is read from the observed value,
                // and a null result leaves the adapter unchanged.
                override fun onResult(any: Any) {
                    mSubscriptionsHistoryBean.getOrNull()?.let {
                        mHistoryAdapter.setData(it, true)
                    }
                }
            })

        }
    }
}
