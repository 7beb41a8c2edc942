/*
 * Shows the recharge history of one device as a vertical list with dividers. initData reads the
 * device id from the launching intent, wires the adapter to the RecyclerView and asks the view
 * model to load the records; liveDataObserve then passes each loaded result into the adapter.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeHistoryBinding
import com.welnetix.tracker.deprecated.adapter.RechargeHistoryAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeHistoryViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * 充值历史记录
 * */

class RechargeHistoryActivity : BaseActivity<ActivityRechargeHistoryBinding>(ActivityRechargeHistoryBinding::inflate) {
    /**
     * Created lazily by the viewModels delegate and kept for this activity across configuration
     * changes, so the loaded list lives in the view model rather than here.
     */
    private val mRechargeHistoryViewModel by viewModels<RechargeHistoryViewModel>()
    private lateinit var mRechargeHistoryAdapter: RechargeHistoryAdapter

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.rechargeDeviceDetailBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_card_history)

        val bundle = intent.extras
        val deviceId: String =
            bundle?.getString("deviceId", "").toString()

        // The adapter starts with no data; it must be assigned before any result reaches the
        // observer, because the field is lateinit.
        mRechargeHistoryAdapter = RechargeHistoryAdapter(mContext!!, null)
        mViewBinding.rechargeHistoryRecyclerView.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.rechargeHistoryRecyclerView.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )
        mViewBinding.rechargeHistoryRecyclerView.adapter = mRechargeHistoryAdapter

        mRechargeHistoryViewModel.getRechargeHistory(this, deviceId)
    }

    override fun liveDataObserve() {
        mRechargeHistoryViewModel.mRechargeHistoryListLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The list is taken from the observed result itself, not from the callback
                    // argument.
                    val rechargeHistoryList =
                        result.getOrNull()!!
                    mRechargeHistoryAdapter.setData(rechargeHistoryList, true)
                }
            })
        }
    }
}
