/*
 * Lists the user's device cards and opens a recharge detail screen for the tapped card. initData
 * builds the adapter and its click handling, sets up the list, then requests the cards from the
 * view model. liveDataObserve feeds each card result into the adapter, and requests the cards
 * again when the payment-success event fires. mMyCardAdapter is lateinit, so a result that arrived
 * before initData assigned it would throw.
 */
package com.welnetix.tracker.deprecated.ui.activity.profile.recharge

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityRechargeDeviceBinding
import com.welnetix.tracker.deprecated.adapter.MyCardAdapter
import com.welnetix.tracker.deprecated.ui.activity.profile.recharge.cn.RechargeDeviceDetailCNActivity
import com.welnetix.tracker.deprecated.ui.activity.vm.RechargeDeviceViewModel
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class RechargeDeviceActivity : BaseActivity<ActivityRechargeDeviceBinding>(ActivityRechargeDeviceBinding::inflate) {
    lateinit var mMyCardAdapter: MyCardAdapter

    private val mRechargeDeviceViewModel: RechargeDeviceViewModel by viewModels()

    override fun getTopBar(): QMUITopBar = mViewBinding.myCardBar.titleTopBar

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_card_list_title)

        mMyCardAdapter = MyCardAdapter(mContext!!, null)
        mMyCardAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                val intent =
                    if(AppUtils.isChina())
                        Intent(mContext, RechargeDeviceDetailCNActivity::class.java)
                    else
                        Intent(mContext, RechargeDeviceDetailActivity::class.java)
                // pos indexes the adapter's current data, so it relies on the list last passed to
                // setData.
                intent.putExtra("deviceId", mMyCardAdapter.data[pos].deviceId)
                startActivity(intent)
            }
        })
        ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext!!, mViewBinding.myCardRecyclerView, mMyCardAdapter,
                0, 0, 0, QMUIDisplayHelper.dpToPx(20)
        )
        // Results come back through mDeviceCardLiveData, which is observed in liveDataObserve.
        mRechargeDeviceViewModel.getCards(this)
    }

    override fun liveDataObserve() {
        mRechargeDeviceViewModel.mDeviceCardLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The !! assumes onResult is only reached when the result holds a non-null
                    // card list.
                    mMyCardAdapter.setData(result.getOrNull()!!)
                    mMyCardAdapter.notifyDataSetChanged()
                }
            })
        }
        // Reload the card list after a successful payment
        XEventBus.observe(this, "updateDataPaymentSuccess") {
            // Makes the same request as initData, so the reload reaches the adapter through the
            // same observer.
            mRechargeDeviceViewModel.getCards(this)
        }
    }
}
