/*
 * Shows a first-run list of permission items and reveals a Next button only once no item has state
 * 0. initData builds a PermissionsActivityCommon, registers its GPS receiver and hands its list
 * data to the adapter. onResume, the Bluetooth events and the location-switch events then ask that
 * helper to refresh the item states, and onDestroy unregisters the receiver. Tapping Next starts
 * the activity chosen by Util.checkBindDeviceAndPetGoActivity and finishes this one.
 */
package com.welnetix.tracker.ui.activity.set

import android.view.View
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.adapter.FirstPermissionsAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityFirstPermissionsBinding
import com.welnetix.tracker.ui.common.PermissionsActivityCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil

class FirstPermissionsActivity :
    BaseActivity<ActivityFirstPermissionsBinding>(ActivityFirstPermissionsBinding::inflate) {

    /**
     * Assigned only at the end of initData, after the click listener that reads it is created;
     * that listener runs only on later taps, so the field is set by then.
     */
    private lateinit var mPermissionsAdapter: FirstPermissionsAdapter
    lateinit var mPermissionsCommon: PermissionsActivityCommon
    override fun getTopBar(): Nothing? {
        return null
    }

    override fun initData() {
        super.initData()
        // The receiver registered here is paired with unregisterGpsReceiver in onDestroy.
        mPermissionsCommon = PermissionsActivityCommon(mContext).apply {
            registerGpsReceiver()
        }

        val newAdapter = FirstPermissionsAdapter(mContext, mPermissionsCommon.addListData(mContext))
        newAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                mPermissionsCommon.updateDataBeanSelectedItem(mPermissionsAdapter, newAdapter.data, pos)
            }
        })
        mPermissionsAdapter = newAdapter

        mViewBinding.apply {
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext, rvFirstPermissionList, mPermissionsAdapter,
                right = AppUtils.dpToPx(12)
            )

            //默认隐藏按钮，只有全开启了才能显示
            btnFirstPermissionNext.visibility = View.GONE

            setOnClickListenerViews(btnFirstPermissionNext)
        }
    }

    override fun listenBackPressed() {
    }

    override fun liveDataObserve() {
        //蓝牙开关/连接状态 监听
        XEventBus.observe<Int>(this, "actionConDeviceState") {
            // This screen passes -1 on every refresh, while PermissionsSetActivity passes 0 to the
            // same call.
            mPermissionsCommon.updatePermissionsState(mPermissionsAdapter, -1)
        }
        //位置开关的开/关 监听
        XEventBus.observe<Int>(this, "gpsSwitchState") {
            mPermissionsCommon.updatePermissionsState(mPermissionsAdapter, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("PermissionsActivity----------------->>>onResume")
        //权限状态更新
        mPermissionsCommon.updatePermissionsState(mPermissionsAdapter, -1)
    }

    /**
     * 按钮使能
     */
    fun updateNextBtnState() {
        // True only when no item has state 0, so an empty list also counts as enabled; for states
        // [1, 1, 0] it is false and the button stays hidden.
        val isEnableBtn = mPermissionsAdapter.data.none { it.state == 0 }
        mViewBinding.apply {
            // The GONE check keeps the fade-in from replaying on later refreshes once the button
            // is shown; nothing here hides it again.
            if (isEnableBtn && btnFirstPermissionNext.visibility == View.GONE) {
                ViewUtil.getInstance().viewShowFadeInAnimation(btnFirstPermissionNext, 1000L)
            }
        }
    }

    override fun onClick(v: View?) {
        mViewBinding.apply {
            when (v!!) {
                btnFirstPermissionNext -> {
                    startActivityFinish(Util.checkBindDeviceAndPetGoActivity(mContext))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPermissionsCommon.unregisterGpsReceiver()
    }
}
