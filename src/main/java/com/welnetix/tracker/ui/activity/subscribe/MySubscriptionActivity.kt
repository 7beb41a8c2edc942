/*
 * Shows the user's subscription orders in a vertical list and lets them switch an order's status
 * after a confirmation dialog. initData wires the adapter and requests the orders, and
 * liveDataObserve fills the list from the results. updateSubscriptionStatus stores the tapped row
 * in mPosition before sending the request, and the status-update observer reads that field to
 * change only that row.
 */
package com.welnetix.tracker.ui.activity.subscribe

import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.MySubscriptionAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityMySubscriptionBinding
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class MySubscriptionActivity :
    BaseActivity<ActivityMySubscriptionBinding>(ActivityMySubscriptionBinding::inflate) {

    private val mSubscriptionViewModel: SubscriptionManageViewModel by viewModels()
    lateinit var mSubscriptionAdapter: MySubscriptionAdapter

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilMySubscriptionTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_subscription)
        setLeftBackImage(R.drawable.icon_white_back_svg)
        // Starts with no data; rows arrive only through the orders observer.
        mSubscriptionAdapter = MySubscriptionAdapter(mContext, null)
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
            mContext,
            mViewBinding.rvMySubscriptionList,
            mSubscriptionAdapter,
            0,
            0,
            AppUtils.dpToPx(10),
            0
        )

        // First load; later reloads come from the payBack event.
        mSubscriptionViewModel.getSubscriptionsOrder()
    }

    override fun liveDataObserve() {
        // Reload the order list after returning from payment
        XEventBus.observe(this, "payBack") {
            mSubscriptionViewModel.getSubscriptionsOrder()
        }

        mSubscriptionViewModel.mSubscriptionsOrderLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // A result with no value leaves the current list unchanged.
                    result.getOrNull()?.let {
                        mSubscriptionAdapter.setData(it, true)
                    }
                }
            })
        }

        mSubscriptionViewModel.mUpdateStatusListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    showToast(R.string.txt_successful)
                    // 直接更新Adapter数据
                    val item =
                        mSubscriptionAdapter.data[mPosition] as SubscriptionsOrderBean
                    // Flips the status locally instead of refetching: 0 becomes 1, and any other
                    // value, such as 1 or 2, becomes 0.
                    item.subscriptionStatus = if (item.subscriptionStatus == 0) 1 else 0
                    mSubscriptionAdapter.notifyItemChanged(mPosition)
                    mViewBinding.rvMySubscriptionList.smoothScrollToPosition(mPosition)
                }
            })
        }
    }

    /**
     * Holds only the most recent tapped row, so a second call before the first result arrives
     * changes which row the result updates.
     */
    var mPosition = 0

    fun updateSubscriptionStatus(subscriptionId: String, status: Int, position: Int) {
        mPosition = position
        val txt_title =
            if (status == 0) R.string.txt_auto_recharge_title else R.string.txt_auto_recharge_content

        ViewUtil.getInstance()
            .operateDialogTips(mContext, txt_title) {
                mSubscriptionViewModel.updateSubscriptionStatus(
                    subscriptionId,
                    status
                )
            }
    }

}
