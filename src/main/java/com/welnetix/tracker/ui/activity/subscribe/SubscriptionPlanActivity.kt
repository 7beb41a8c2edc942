/*
 * Shows the available subscription package types as a two-column grid, with a detail list below
 * that follows the selected package. initData reads the order extras, builds both adapters,
 * attaches them to their lists and requests the package types. The result arrives through
 * mPackageTypeLiveData, which fills both adapters with the first package selected. Tapping a card
 * moves the selection and swaps the detail list. The continue button opens ChoosePlanActivity with
 * the chosen package's name and the original extras.
 */
package com.welnetix.tracker.ui.activity.subscribe

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SubscriptionPlanAdapter
import com.welnetix.tracker.adapter.SubscriptionPlanDetailAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.SubscriptionsOrderBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivitySubscriptionPlanBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.SubscriptionManageViewModel
import com.qmuiteam.qmui.widget.QMUITopBar

class SubscriptionPlanActivity :
    BaseActivity<ActivitySubscriptionPlanBinding>(ActivitySubscriptionPlanBinding::inflate) {

    private lateinit var mPlanAdapter: SubscriptionPlanAdapter
    private lateinit var mPlanDetailAdapter: SubscriptionPlanDetailAdapter
    /**
     * Read from the "isFirstBind" extra and only passed on unchanged to the next screen.
     */
    private var mFirstRecharge: Boolean = false
    /**
     * Index into mPlanAdapter.data of the selected package. Its start value of 0 matches the
     * observer's default of selecting the first package, and only card clicks change it.
     */
    private var mSelectPlanIndex = 0
    /**
     * Stays null when the intent has no extras, and is forwarded as is under the same key.
     */
    private var mOrderBean: SubscriptionsOrderBean? = null
    private val mSubscriptionViewModel: SubscriptionManageViewModel by viewModels()

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.subscribePlanTopBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_choose_your_plan)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        // Extras are read only when a bundle exists; otherwise both fields keep their defaults of
        // null and false.
        intent.extras?.let {
            mOrderBean =
                Util.getParcelableAdaptive(intent, "LksetMeal", SubscriptionsOrderBean::class.java)
            mFirstRecharge = it.getBoolean("isFirstBind", false)
        }
        // The adapters are lateinit, so they must be created here before the layout calls below
        // use them.
        addListData()
        mViewBinding.rvSubscribePlanList.let {
            ViewUtil.getInstance().setRecyclerViewGridLayout(
                mContext,
                it,
                mPlanAdapter,
                2,
                AppUtils.dpToPx(140),
                0,
                0,
                AppUtils.dpToPx(44)
            )
        }
        mViewBinding.rvSubscribePlanDetailList.let {
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                it,
                mPlanDetailAdapter,
                0,
                0,
                0,
                AppUtils.dpToPx(8)
            )
        }

        setOnClickListenerViews(mViewBinding.btnSelectSubscribePlanContinue)
        // The response is delivered asynchronously through mPackageTypeLiveData, observed in
        // liveDataObserve.
        mSubscriptionViewModel.getPackageType()
    }

    override fun liveDataObserve() {
        // Any "payBack" event posted while this screen observes closes it.
        XEventBus.observe(this, "payBack") {
            finish()
        }
        mSubscriptionViewModel.mPackageTypeLiveData.observe(this) {
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // The callback's argument is ignored and the list is taken from the result
                    // itself; a null result leaves both adapters unchanged.
                    it.getOrNull()?.let { packageList ->
                        //默认选择第一个
                        packageList[0].selected = true
                        mPlanAdapter.setData(packageList, true)
                        mPlanDetailAdapter.setData(packageList[0].list, true)
                    }
                }
            })
        }
    }

    private fun addListData() {
        mPlanAdapter =
            SubscriptionPlanAdapter(mContext, null).apply {
                setOnItemClickListener(object :
                    BaseRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(itemView: View, pos: Int) {
                        // Ignores positions past the end of the current data.
                        if (pos > data.size - 1) {
                            return
                        }
                        val item = data[pos]
                        // Tapping the card that is already selected does nothing, so no redraw or
                        // detail reload happens.
                        if (item.selected) {
                            return
                        }

                        // Clears the first selected item found, assuming only one is selected.
                        // Example: item 0 selected, tap item 2, so item 0 is cleared and redrawn,
                        // item 2 is marked, mSelectPlanIndex becomes 2 and the details show item
                        // 2's list.
                        val count = data.size
                        for (i in 0 until count) {
                            val item1 = data[i]
                            if (item1.selected) {
                                item1.selected = false
                                notifyItemChanged(i)
                                break
                            }
                        }
                        item.selected = true
                        mSelectPlanIndex = pos
                        notifyItemChanged(pos)
                        mPlanDetailAdapter.setData(item.list, true)
                    }
                })
            }

        mPlanDetailAdapter =
            SubscriptionPlanDetailAdapter(mContext, null)
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!) {
            mViewBinding.btnSelectSubscribePlanContinue -> {
                val intent = Intent(mContext, ChoosePlanActivity::class.java).apply {
                    // Sends the name of the package at mSelectPlanIndex, plus the order bean and
                    // first-bind flag under the same keys they were read from.
                    putExtra("title", mPlanAdapter.data[mSelectPlanIndex].name)
                    putExtra("LksetMeal", mOrderBean)
                    putExtra("isFirstBind", mFirstRecharge)
                }
                startActivity(intent)
            }
        }
    }
}
