/*
 * Shows the same permission items as a settings page under a top bar with a back icon, using
 * PermissionsSetAdapter and no Next button. PermissionsActivityCommon supplies the list, and its
 * GPS receiver is registered in initData and unregistered in onDestroy. onResume, the Bluetooth
 * events and the location-switch events refresh the item states with the argument 0.
 */
package com.welnetix.tracker.ui.activity.set

import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.PermissionsSetAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityPermissionsSetBinding
import com.welnetix.tracker.ui.common.PermissionsActivityCommon
import com.welnetix.tracker.util.ViewUtil
import com.qmuiteam.qmui.widget.QMUITopBar

class PermissionsSetActivity :
    BaseActivity<ActivityPermissionsSetBinding>(ActivityPermissionsSetBinding::inflate) {

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.ilPermissionsSetTopBar.titleTopBar
    }

    lateinit var mPermissionsCommon: PermissionsActivityCommon
    private lateinit var mPermissionsSetAdapter: PermissionsSetAdapter
    override fun initData() {
        super.initData()
        setTopBarTitle(R.string.txt_permissions)
        setLeftBackImage(R.drawable.icon_white_back_svg)

        mPermissionsCommon = PermissionsActivityCommon(mContext).apply {
            registerGpsReceiver()
        }
        // Built from the helper's list, so mPermissionsCommon must be created first; unlike the
        // first-run screen, no click listener is attached here.
        mPermissionsSetAdapter = PermissionsSetAdapter(
            mContext,
            mPermissionsCommon.addListData(mContext)
        )

        mViewBinding.apply {
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext, rvPermissionSetList, mPermissionsSetAdapter,
                right = AppUtils.dpToPx(12)
            )
        }
    }

    override fun liveDataObserve() {
        //蓝牙开关/连接状态 监听
        XEventBus.observe<Int>(this, "actionConDeviceState") {
            // This is the same refresh as onResume, so a switch toggled while this screen is open
            // updates the list without leaving the page.
            mPermissionsCommon.updatePermissionsState(mPermissionsSetAdapter, 0)
        }

        //位置开关的开/关 监听
        XEventBus.observe<Int>(this, "gpsSwitchState") {
            mPermissionsCommon.updatePermissionsState(mPermissionsSetAdapter, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("PermissionsSetActivity----------------->>>onResume")
        //权限状态更新
        mPermissionsCommon.updatePermissionsState(mPermissionsSetAdapter, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that initData registered for this activity instance.
        mPermissionsCommon.unregisterGpsReceiver()
    }
}
