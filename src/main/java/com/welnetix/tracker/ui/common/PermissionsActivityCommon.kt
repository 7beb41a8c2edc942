/*
 * Manages a three-row permissions checklist for Bluetooth, location and notifications, plus a
 * receiver for GPS provider changes. addListData builds the rows in a fixed order, and
 * updatePermissionsState reads them back by the indices 0, 1 and 2, so the two must stay in step.
 * Each row carries a state, where 1 means the requirement is met, and a selected flag for the
 * expanded row. The operate methods ask for permissions through Util.checkPermissions and then
 * enable Bluetooth, open location settings, or refresh the list. registerGpsReceiver and
 * unregisterGpsReceiver should be called as a pair on the same context.
 */
package com.welnetix.tracker.ui.common

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.bean.DataBean
import com.welnetix.tracker.receiver.GPSMonitorReceiver
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.clj.fastble.BleManager
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class PermissionsActivityCommon(context: Context) {

    private val mContext: Context
    private val mLocationManager: LocationManager
    private var mGPSListenerReceiver: GPSMonitorReceiver? = null

    /**
     * The receiver is created once and reused by later registrations. The action string is the
     * platform's provider-change broadcast.
     */
    fun registerGpsReceiver() {
        if (mGPSListenerReceiver == null) {
            mGPSListenerReceiver = GPSMonitorReceiver(mLocationManager)
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("android.location.PROVIDERS_CHANGED")

        mContext.registerReceiver(mGPSListenerReceiver!!, intentFilter)
    }

    /**
     * Does nothing if register was never called. The field is not cleared, so a later register
     * reuses the same receiver.
     */
    fun unregisterGpsReceiver() {
        if (mGPSListenerReceiver != null) {
            mContext.unregisterReceiver(mGPSListenerReceiver)
        }
    }

    init {
        mContext = context
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The order is significant, because updatePermissionsState treats index 0 as Bluetooth, 1 as
     * location and 2 as notifications. name holds the row title and value holds its tip text.
     */
    fun addListData(context: Context): MutableList<DataBean> {

        val list: MutableList<DataBean> = ArrayList()

        val dataBean0 = DataBean()
        dataBean0.name = context.getString(R.string.txt_bluetooth_enabled)
        dataBean0.value = context.getString(R.string.txt_ble_permissions_tip)
        list.add(dataBean0)

        val dataBean1 = DataBean()
        dataBean1.name = context.getString(R.string.txt_location_enabled)
        dataBean1.value = context.getString(R.string.txt_location_permissions_tip)
        list.add(dataBean1)

        val dataBean2 = DataBean()
        dataBean2.name = context.getString(R.string.txt_receive_notice)
        dataBean2.value = context.getString(R.string.txt_notice_permissions_tip)
        list.add(dataBean2)

        return list
    }

    /**
     * Works like an accordion. It clears the first other selected row it finds and then toggles
     * the tapped row. For example, with selections [true, false, false], tapping position 2 gives
     * [false, false, true], and tapping an open row closes it. A state of -1 is moved to 0 so the
     * row counts as pending.
     */
    fun updateDataBeanSelectedItem(adapter: BaseRecyclerAdapter<*>, list: List<DataBean>, position: Int) {
        for (i in list.indices) {
            val data = list[i]
            if (i != position && data.selected) {
                data.selected = false
                adapter.notifyItemChanged(i)
                break
            }
        }

        val data = list[position]
        data.selected = !data.selected
        if (data.state == -1) data.state = 0
        adapter.notifyItemChanged(position)
    }


    /**
     * The adapter must hold at least the three rows from addListData, or the fixed indices go out
     * of range. errorType is written only into rows that were previously satisfied.
     */
    fun updatePermissionsState(
        adapter: BaseRecyclerAdapter<DataBean>,
        errorType: Int
    ) {
        val list = adapter.getData()

        // Bluetooth counts as satisfied only when both permissions are granted and the adapter is
        // switched on.
        val bluetoothEnabled = XXPermissions.isGranted(
            mContext,
            Permission.BLUETOOTH_SCAN,
            Permission.BLUETOOTH_CONNECT
        ) && BleManager.getInstance().isBlueEnable()

        // A satisfied row is collapsed. A row that was 1 but is no longer satisfied gets
        // errorType, and rows in any other state are left as they are.
        if (bluetoothEnabled) {
            list[0].state = 1
            list[0].selected = false
            adapter.notifyItemChanged(0)
        } else if (list[0].state == 1) {
            list[0].state = errorType
            adapter.notifyItemChanged(0)
        }

        // location
        val locationEnabled = XXPermissions.isGranted(
            mContext,
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION
        ) && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Location also requires the GPS provider itself to be on, not just the permissions.
        if (locationEnabled) {
            list[1].state = 1
            list[1].selected = false
            adapter.notifyItemChanged(1)
        } else if (list[1].state == 1) {
            list[1].state = errorType
            adapter.notifyItemChanged(1)
        }

        // notifications
        val notificationEnabled = XXPermissions.isGranted(
            mContext,
            Permission.POST_NOTIFICATIONS,
            Permission.NOTIFICATION_SERVICE
        )
        // For notifications only the permission grant is checked.
        if (notificationEnabled) {
            list[2].state = 1
            list[2].selected = false
            adapter.notifyItemChanged(2)
        } else if (list[2].state == 1) {
            list[2].state = errorType
            adapter.notifyItemChanged(2)
        }

        // select the first item that still needs attention
        for (i in list.indices) {
            val bean = list[i]
            // Only rows whose state is exactly 0 qualify, so rows holding errorType or -1 are
            // skipped.
            if (bean.state == 0) {
                bean.selected = true
                adapter.notifyItemChanged(i)
                break
            }
        }
    }


    /**
     * Check the current device Bluetooth, if not turned on Bluetooth,
     * the user will initiate a Bluetooth request
     */
    fun operateBluetooth() {
        Util.checkPermissions(mContext, object : Util.RequestPermissionCallback {
            override fun onRequestPermissionSuccess() {
                val bleManager = BleManager.getInstance()
                // The Bluetooth adapter is only turned on after permission is granted and BLE is
                // supported. Otherwise nothing further happens here.
                if (bleManager.isSupportBle) { //Support Bluetooth
                    SRBleUtil.getInstance().openBluetooth(mContext)
                }
            }
        }, "蓝牙权限", Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT)
    }

    /**
     * Check the current device GPS, if not turned on GPS,
     * the user will initiate a GPS request
     */
    fun operateGPSLocation() {
        Util.checkPermissions(mContext, object : Util.RequestPermissionCallback {
            override fun onRequestPermissionSuccess() {
                // This opens the system location settings rather than switching GPS on. The row is
                // refreshed only when updatePermissionsState is called again.
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                mContext.startActivity(intent)
            }
        }, "定位权限", Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Check the current device Notifications
     */
    fun operateNotifications(adapter: BaseRecyclerAdapter<DataBean>, expansionState: Int) {
        Util.checkPermissions(mContext, object : Util.RequestPermissionCallback {
            override fun onRequestPermissionSuccess() {
                // expansionState is passed through as the errorType for rows that have lost their
                // permission.
                updatePermissionsState(adapter, expansionState)
            }
        }, "通知权限", Permission.POST_NOTIFICATIONS, Permission.NOTIFICATION_SERVICE)
    }
}
