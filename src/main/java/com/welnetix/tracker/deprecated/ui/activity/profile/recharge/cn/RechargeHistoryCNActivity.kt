/*
 * Shows one device's recharge history as a vertical list. initData reads the device id from the
 * launching intent, attaches an empty adapter to the recycler view and asks
 * RechargeHistoryViewModel to load the history. liveDataObserve hands each emitted result to
 * dealRequestResult and fills that same adapter, so initData must set the lateinit adapter before
 * the LiveData emits.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge.cn

import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeHistoryCnBinding
import com.welnetix.tracker.deprecated.adapter.RechargeHistoryCNAdapter
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeHistoryViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class RechargeHistoryCNActivity :
    BaseActivity<ActivityRechargeHistoryCnBinding>(ActivityRechargeHistoryCnBinding::inflate) {
    private val mRechargeHistoryViewModel by viewModels<RechargeHistoryViewModel>()
    lateinit var mRechargeHistoryCNAdapter: RechargeHistoryCNAdapter

    override fun getTopBar(): QMUITopBar = mViewBinding.rechargeDeviceDetailCnBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_card_history)
        // If the extras exist, getString returns the stored id, or "" when the key is absent; if
        // the extras are null, toString() turns the null into the text "null".
        val deviceId: String? = intent.extras?.getString("deviceId", "").toString()

        // The adapter starts with no data, and rows arrive later through setData.
        mRechargeHistoryCNAdapter = RechargeHistoryCNAdapter(mContext!!, null)
        mViewBinding.rechargeHistoryCnRecyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                DividerItemDecoration(
                    mContext,
                    LinearLayoutManager.VERTICAL
                )
            )
            adapter = mRechargeHistoryCNAdapter
        }
        mRechargeHistoryViewModel.getRechargeHistory(this,deviceId.toString())
    }


    override fun liveDataObserve() {
        mRechargeHistoryViewModel.mRechargeHistoryListLiveData.observe(this) { result ->
            dealRequestResult(result,object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The list is read from the observed result, not from the callback's argument.
                    val rechargeHistoryList = result.getOrNull()!!
                    mRechargeHistoryCNAdapter.setData(rechargeHistoryList, true)
                }
            })
        }
    }
}
