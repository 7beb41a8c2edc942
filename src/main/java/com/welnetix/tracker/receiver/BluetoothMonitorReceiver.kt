/*
 * Broadcast receiver for Bluetooth adapter state changes that logs each transition. It posts a
 * value under actionConDeviceState when the adapter is fully off or on, and cancels a running BLE
 * scan while the adapter is turning off.
 */
package com.welnetix.tracker.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.LogUtil
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleScanState

class BluetoothMonitorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent==null)return
        // A missing EXTRA_STATE defaults to 0, which matches none of the adapter state constants
        // below, so such a broadcast does nothing.
        when(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,0)) {
            BluetoothAdapter.STATE_OFF -> { //关闭蓝牙
                LogUtil.e("蓝牙已经关闭")
                // Off posts 0 and on posts 2 under the same event key; the transitional states
                // post nothing.
                XEventBus.post("actionConDeviceState",0)
            }
            BluetoothAdapter.STATE_ON -> { //打开蓝牙
                LogUtil.e("蓝牙已经打开")
                XEventBus.post("actionConDeviceState",2)
            }
            BluetoothAdapter.STATE_TURNING_ON -> {//正在打开蓝牙
                LogUtil.e("蓝牙正在打开")
            }
            BluetoothAdapter.STATE_TURNING_OFF -> {//正在关闭蓝牙
                LogUtil.e("蓝牙正在关闭")
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING){
                    BleManager.getInstance().cancelScan()
                    LogUtil.e("关闭蓝牙,取消扫描")
                }
            }
        }
    }
}
