/*
 * Drives tracker devices over BLE through the FastBle BleManager, and reports connection state and
 * incoming data on XEventBus. After connect succeeds, notifications are turned on. Once they are
 * on, a bind command is written. A reply starting 1,1,0 triggers a time-set write, and a reply
 * starting 22,1,0 marks the device as state 1. Any other notification is posted as
 * "deviceReceiveData". mTrackDeviceList, filled by notifyDeviceState and keyed by mac, is the
 * shared record that the lookup, disconnect, RSSI and command helpers search, so init must run
 * first.
 */
package com.welnetix.tracker.util.bluetooth

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.tracker.bean.BleTrackDeviceBean
import com.welnetix.tracker.bean.ReceiveDeviceData
import com.welnetix.tracker.util.Util
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import java.util.UUID

/**
 * The constructor is private, so the only instance comes from the companion's lazy property.
 */
class SRBleUtil private constructor() {

    /**
     * Assigned only in init, so reading it earlier throws UninitializedPropertyAccessException.
     * This class only adds entries, so a disconnected device stays listed with conState 0.
     */
    lateinit var mTrackDeviceList: MutableList<BleTrackDeviceBean>

    /**
     * 蓝牙关键词
     */
    val trackDeviceBleStartName = "Pet_Tracker"

    /**
     * 用户手动断开连接的次数
     */
    var connectionDeviceCount = 0

    // 服务uuid
    private val serviceUUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")

    // 写特征uuid
    private val writeCharacteristicUUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")

    // 通知服务uuid
    internal val notifyServiceUUID = serviceUUID

    // 通知特征uuid
    internal val notifyCharacteristicUUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")

    /**
     * Sets one reconnect retry after 5000 ms and a 5000 ms operation timeout, with library logging
     * only in debug builds. Each call also replaces mTrackDeviceList with an empty list, which
     * drops any tracked devices.
     */
    fun init(app: Application) {
        BleManager.getInstance().init(app)
        BleManager.getInstance().apply {
            enableLog(AppUtils.isDebug())
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000)
        }
        mTrackDeviceList = ArrayList()

    }

    //==============蓝牙通用状态==============
    fun isSupportBle() = BleManager.getInstance().isSupportBle

    //蓝牙是否开启
    fun isBlueEnable(context: Context): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        // A null adapter means the device has no Bluetooth, and that case is reported as disabled.
        return if (bluetoothAdapter != null) bluetoothAdapter.isEnabled else false
    }

    fun openBluetooth(context: Context) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        context.startActivity(intent)
    }

    /**
     * Unlike openBluetooth, the user's answer comes back to the activity's onActivityResult under
     * requestCode.
     */
    fun goOpenBluetooth(activity: Activity, requestCode: Int) {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    //连接sr设备
    fun connect(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            override fun onStartConnect() {
                LogUtil.e("开始连接" + bleDevice.name + "--" + bleDevice.mac)
            }

            // A failure without a device object produces no state event.
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                if (bleDevice != null) {
                    notifyDeviceState(bleDevice, 0)
                }
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                // Notifications must be active before the bind command is sent, because every
                // handshake reply arrives through onCharacteristicChanged.
                openNotify(bleDevice, notifyServiceUUID.toString(), notifyCharacteristicUUID.toString())
            }

            // isActiveDisConnected is not checked, so disconnects started by the app and drops
            // from the remote side both report state 0.
            override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                notifyDeviceState(bleDevice, 0)
            }
        })
    }

    //使能接收设备消息事件数据
    fun openNotify(bleDevice: BleDevice, uuid_service: String, uuid_notify: String) {
        BleManager.getInstance().notify(bleDevice, uuid_service, uuid_notify, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                LogUtil.e("onNotifySuccess----")
                // Writing the bind command is the first handshake step, and its acknowledgement
                // drives the next one.
                writeData(bleDevice, SRBleCmdUtil.instance.bindDevice())
            }

            override fun onNotifyFailure(exception: BleException?) {
                LogUtil.e("onNotifyFailure---->$exception")
                notifyDeviceState(bleDevice, 0)
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                LogUtil.e("onCharacteristicChanged--->${HexUtil.formatHexString(data, true)}")
                if (data == null) {
                    return
                }
                // The first three bytes classify the frame. For example, 1,1,0 acknowledges the
                // bind and leads to setTime, while 22,1,0 acknowledges the time sync and completes
                // the connection.
                val byteToInt = SRBleCmdUtil.instance.byteToInt(data[0])
                val byteToInt1 = SRBleCmdUtil.instance.byteToInt(data[1])
                val byteToInt2 = SRBleCmdUtil.instance.byteToInt(data[2])
                if (byteToInt == 1 && byteToInt1 == 1 && byteToInt2 == 0) {
                    LogUtil.e("${bleDevice.mac}连接绑定成功")
                    writeData(bleDevice, SRBleCmdUtil.instance.setTime())
                } else if (byteToInt == 22 && byteToInt1 == 1 && byteToInt2 == 0) {
                    LogUtil.e("${bleDevice.mac}同步时间成功")
                    notifyDeviceState(bleDevice, 1)
                } else {
                    // Every other frame is forwarded raw with its device and mac, including an
                    // acknowledgement whose third byte is not 0.
                    val receiveDeviceData = ReceiveDeviceData(bleDevice, data, bleDevice.mac)
                    XEventBus.post("deviceReceiveData", receiveDeviceData)

                }
            }

        })
    }

    //取消接收设备消息事件数据
    fun closeNotify(bleDevice: BleDevice, uuid_service: String, uuid_notify: String) {
        BleManager.getInstance().stopNotify(bleDevice, uuid_service, uuid_notify)
    }

    //向特征写入数据
    fun writeData(bleDevice: BleDevice?, data: ByteArray) {
        if (bleDevice == null) {
            return
        }
        writeData(bleDevice, serviceUUID.toString(), writeCharacteristicUUID.toString(), data)
    }

    /**
     * The outcome is only logged, so callers get no success or failure signal.
     */
    private fun writeData(bleDevice: BleDevice, uuid_service: String, uuid_write: String, data: ByteArray) {
        BleManager.getInstance().write(bleDevice, uuid_service, uuid_write, data, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                LogUtil.e("writeData onWriteSuccess data:${HexUtil.formatHexString(data, true)}")
            }

            override fun onWriteFailure(exception: BleException?) {
                LogUtil.e("writeData onWriteFailure data:${HexUtil.formatHexString(data, true)} , error = $exception")
            }
        })
    }

    /**
     * State 0 is posted on connect failure, notify failure and disconnect. State 1 is posted only
     * after the time-sync acknowledgement. An existing bean is updated in place, and the list's
     * own object is posted, so subscribers see the same instance that later updates change. The
     * contains check keeps a found bean from being added twice.
     */
    internal fun notifyDeviceState(bleDevice: BleDevice, consState: Int) {
        var deviceBean = mTrackDeviceList.find {
            it.mac == bleDevice.mac
        }
        if (deviceBean == null) {
            deviceBean = BleTrackDeviceBean()
            deviceBean.mac = bleDevice.mac
        }
        deviceBean.conState = consState
        deviceBean.bleDevice = bleDevice
        if (!mTrackDeviceList.contains(deviceBean)) {
            mTrackDeviceList.add(deviceBean)
        }
        XEventBus.post("connectDeviceState", deviceBean)
    }

    //获取连接到对应mac已连接好的设备
    fun getConnectMacDevice(mac: String): BleTrackDeviceBean? {
        var bleDevice: BleTrackDeviceBean? = null
        // instance is the same object as this, because the class is a singleton.
        for (item in instance.mTrackDeviceList) {
            if (item.mac == mac && BleManager.getInstance().isConnected(mac)) {
                bleDevice = item
                break
            }
        }
        return bleDevice
    }

    //断开已连接的设备
    fun disconnectToMac(mac: String) {
        if (TextUtils.isEmpty(mac)) {
            return
        }
        for (mData in mTrackDeviceList) {
            if (mac == mData.mac) {
                if (mData.bleDevice != null) {
                    BleManager.getInstance().disconnect(mData.bleDevice)
                }
                break
            }
        }

    }

    //读取已连接的设备的rssi
    fun readConnectRssi(mac: String, callback: BleRssiCallback) {
        if (TextUtils.isEmpty(mac)) {
            return
        }
        for (mData in mTrackDeviceList) {
            if (mac == mData.mac) {
                if (mData.bleDevice != null) {
                    BleManager.getInstance().readRssi(mData.bleDevice, callback)
                }
                break
            }
        }
    }

    //连接成功发送同步数据command
    fun isConnectBleSendNotifyData(mac: String) {
        if (TextUtils.isEmpty(mac)) {
            return
        }
        // getConnectMacDevice repeats the connection check and also requires a tracked entry, so
        // an untracked connected mac sends nothing.
        if (BleManager.getInstance().isConnected(mac)) {
            val connectMacDevice = getConnectMacDevice(mac)
            if (connectMacDevice != null) {
                writeData(connectMacDevice.bleDevice, SRBleCmdUtil.instance.setNotifySyncData())
            }
        }
    }

    /**
     * 设置设备显示颜色
     */
    fun setBleLedSwitch(context: Context, bleDevice: BleDevice?, mode: Int) {
        // The color command is written only when the device is connected and Util's permission
        // check runs its block.
        if (BleManager.getInstance().isConnected(bleDevice)) {
            Util.checkBluetoothPermissionsEnabled(context, {
                val convertColorData1 = SRBleCmdUtil.instance.colorState(1, mode)
                writeData(bleDevice, convertColorData1)
            })
        }
    }

    //单例实现
    companion object {
        /**
         * Created once under a lock on first access. The JvmName gives Java callers an instance()
         * getter, and getInstance is an alias that returns the same object.
         */
        @get:JvmName("instance") val instance: SRBleUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy SRBleUtil()
        }
        fun getInstance() = instance
    }


}
