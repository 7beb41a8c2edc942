// Stands in for FastBle's BleManager (com.clj.fastble, not served here). The trackers are devices,
// so scans find the StandInTracker ones near the phone, and connect, notify, write and RSSI reads
// reach the callbacks on the main looper after a short delay, as over the air; written frames get
// the tracker's answers through the notify callback.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {

    private static final long ADVERTISING_INTERVAL = 1000;
    private static final long CONNECT_TIME = 500;
    private static final long REPLY_TIME = 50;
    private static final int MAX_PACKET = 20;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> mConnections = new ConcurrentHashMap<>();
    private Application mContext;
    /**
     * The log flag is only stored, and nothing in this stub reads it, whereas FastBle's enableLog
     * switches on the library's own logging.
     */
    private boolean mEnableLog;
    private int mReConnectCount;
    private long mReConnectInterval;
    /**
     * The operate timeout is only stored and never applied here; in FastBle it bounds how long a
     * notify, write or RSSI read waits before it fails with a timeout.
     */
    private int mOperateTimeout;
    private BleScanRuleConfig mScanRuleConfig = new BleScanRuleConfig.Builder().build();
    private volatile Scan mScan;

    private static final class Scan {
        final BleScanCallback callback;
        final BleScanRuleConfig rule;
        final List<BleDevice> found = new ArrayList<>();

        Scan(BleScanCallback callback, BleScanRuleConfig rule) {
            this.callback = callback;
            this.rule = rule;
        }
    }

    private static final class Connection {
        final StandInTracker tracker;
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleGattCallback callback;
        BleNotifyCallback notifyCallback;

        Connection(StandInTracker tracker, BleDevice device, BluetoothGatt gatt, BleGattCallback callback) {
            this.tracker = tracker;
            this.device = device;
            this.gatt = gatt;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A new run of the app: no links or scan are left from an earlier one. */
    public void init(Application application) {
        mContext = application;
        mScan = null;
        mConnections.clear();
        for (StandInTracker tracker : StandInTracker.NEARBY) {
            tracker.reset();
        }
    }

    public BleManager enableLog(boolean enable) {
        mEnableLog = enable;
        return this;
    }

    /** A failed connect is tried count more times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        mReConnectCount = count;
        mReConnectInterval = interval;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        mOperateTimeout = timeout;
        return this;
    }

    public boolean isSupportBle() {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    private BluetoothAdapter adapter() {
        return ((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRuleConfig = config;
    }

    public BleScanState getScanSate() {
        return mScan != null ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    public void scan(BleScanCallback callback) {
        if (!isBlueEnable() || mScan != null) {
            mHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        Scan scan = new Scan(callback, mScanRuleConfig);
        mScan = scan;
        mHandler.post(() -> callback.onScanStarted(true));
        mHandler.postAtTime(() -> advertise(scan), scan, SystemClock.uptimeMillis() + ADVERTISING_INTERVAL / 2);
        if (scan.rule.getScanTimeOut() > 0) {
            mHandler.postAtTime(() -> finishScan(scan), scan, SystemClock.uptimeMillis() + scan.rule.getScanTimeOut());
        }
    }

    /** One advertisement of each tracker: onLeScan every time, onScanning the first time. */
    private void advertise(Scan scan) {
        String mac = scan.rule.getDeviceMac();
        for (StandInTracker tracker : StandInTracker.NEARBY) {
            if (!tracker.isAdvertising() || mac != null && !mac.equalsIgnoreCase(tracker.mac)) {
                continue;
            }
            // Every scanned device carries the fixed StandInTracker.RSSI, unlike FastBle, which
            // reports the signal strength each advertisement was received at.
            BleDevice device = new BleDevice(adapter().getRemoteDevice(tracker.mac), tracker.advertisedName(),
                    StandInTracker.RSSI, tracker.scanRecord());
            boolean first = scan.found.stream().noneMatch(
                    d -> d.getMac().equals(device.getMac()) && d.getName().equals(device.getName()));
            if (first) {
                scan.found.add(device);
            }
            scan.callback.onLeScan(device);
            if (first && mScan == scan) {
                scan.callback.onScanning(device);
            }
        }
        if (mScan == scan) {
            mHandler.postAtTime(() -> advertise(scan), scan, SystemClock.uptimeMillis() + ADVERTISING_INTERVAL);
        }
    }

    public void cancelScan() {
        Scan scan = mScan;
        if (scan != null) {
            finishScan(scan);
        }
    }

    private void finishScan(Scan scan) {
        if (mScan != scan) {
            return;
        }
        mScan = null;
        mHandler.removeCallbacksAndMessages(scan);
        mHandler.post(() -> scan.callback.onScanFinished(scan.found));
    }

    /**
     * This connect returns nothing, where FastBle's returns the BluetoothGatt it opens.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        mHandler.postDelayed(() -> tryConnect(bleDevice, callback, mReConnectCount), CONNECT_TIME);
    }

    private void tryConnect(BleDevice bleDevice, BleGattCallback callback, int retries) {
        Connection connection = connection(bleDevice);
        if (connection != null) {
            callback.onConnectSuccess(bleDevice, connection.gatt, BluetoothGatt.GATT_SUCCESS);
            return;
        }
        StandInTracker tracker = StandInTracker.byMac(bleDevice.getMac());
        if (!isBlueEnable() || tracker == null || !tracker.isAdvertising() || tracker.isInDfuMode()) {
            if (retries > 0) {
                mHandler.postDelayed(() -> tryConnect(bleDevice, callback, retries - 1), mReConnectInterval);
            } else {
                callback.onConnectFail(bleDevice, new BleException("Gatt connect failed"));
            }
            return;
        }
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(mContext, false, new BluetoothGattCallback() {
        });
        mConnections.put(key(bleDevice.getMac()), new Connection(tracker, bleDevice, gatt, callback));
        tracker.setConnected(true);
        callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection connection = connection(bleDevice);
        if (connection == null) {
            mHandler.post(() -> callback.onNotifyFailure(new BleException("This device not connect!")));
        } else if (!isCharacteristic(uuidService, uuidNotify, StandInTracker.NOTIFY)) {
            mHandler.post(() -> callback.onNotifyFailure(new BleException("this characteristic not support notify!")));
        } else {
            // Notify here only records the callback and reports success after REPLY_TIME, while
            // FastBle first turns notifications on at the device by writing the characteristic's
            // descriptor.
            connection.notifyCallback = callback;
            mHandler.postDelayed(callback::onNotifySuccess, REPLY_TIME);
        }
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection connection = connection(bleDevice);
        if (connection == null || connection.notifyCallback == null
                || !isCharacteristic(uuidService, uuidNotify, StandInTracker.NOTIFY)) {
            return false;
        }
        connection.notifyCallback = null;
        return true;
    }

    /** Data longer than 20 bytes goes in 20-byte packets, each reported to onWriteSuccess. */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection connection = connection(bleDevice);
        if (data == null || data.length < 1) {
            mHandler.post(() -> callback.onWriteFailure(new BleException("the data to be written is empty")));
        } else if (connection == null) {
            mHandler.post(() -> callback.onWriteFailure(new BleException("This device not connect!")));
        } else if (!isCharacteristic(uuidService, uuidWrite, StandInTracker.WRITE)) {
            mHandler.post(() -> callback.onWriteFailure(new BleException("this characteristic not support write!")));
        } else {
            int total = (data.length + MAX_PACKET - 1) / MAX_PACKET;
            for (int current = 1; current <= total; current++) {
                int packet = current;
                byte[] justWrite = Arrays.copyOfRange(data, (current - 1) * MAX_PACKET, Math.min(data.length, current * MAX_PACKET));
                mHandler.postDelayed(() -> callback.onWriteSuccess(packet, total, justWrite), REPLY_TIME);
            }
            // a reply of several notifications comes one per interval, as over the air
            int[] sent = {0};
            mHandler.postDelayed(() -> connection.tracker.answer(data,
                    reply -> mHandler.postDelayed(() -> deliver(connection, reply), REPLY_TIME * ++sent[0]),
                    () -> mHandler.postDelayed(() -> drop(connection, false), REPLY_TIME)), REPLY_TIME);
        }
    }

    /** A reply reaches the app only while the link is up and notifications are on. */
    private void deliver(Connection connection, byte[] reply) {
        if (mConnections.get(key(connection.device.getMac())) == connection && connection.notifyCallback != null) {
            connection.notifyCallback.onCharacteristicChanged(reply);
        }
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        if (connection(bleDevice) == null) {
            mHandler.post(() -> callback.onRssiFailure(new BleException("This device is not connected!")));
        } else {
            // The RSSI read always succeeds with that same fixed value, where FastBle asks the
            // connected device over GATT for its current signal strength.
            mHandler.postDelayed(() -> callback.onRssiSuccess(StandInTracker.RSSI), REPLY_TIME);
        }
    }

    public boolean isConnected(BleDevice bleDevice) {
        return connection(bleDevice) != null;
    }

    public boolean isConnected(String mac) {
        return mac != null && mConnections.containsKey(key(mac));
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = connection(bleDevice);
        if (connection != null) {
            drop(connection, true);
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(mConnections.values())) {
            drop(connection, true);
        }
    }

    public void destroy() {
        disconnectAllDevice();
        cancelScan();
    }

    private void drop(Connection connection, boolean isActive) {
        if (!mConnections.remove(key(connection.device.getMac()), connection)) {
            return;
        }
        connection.tracker.setConnected(false);
        connection.gatt.disconnect();
        connection.gatt.close();
        mHandler.post(() -> connection.callback.onDisConnected(isActive, connection.device, connection.gatt,
                BluetoothGatt.GATT_SUCCESS));
    }

    private Connection connection(BleDevice bleDevice) {
        return bleDevice == null ? null : mConnections.get(key(bleDevice.getMac()));
    }

    private static String key(String mac) {
        return mac.toUpperCase(Locale.ROOT);
    }

    private static boolean isCharacteristic(String uuidService, String uuidCharacteristic, UUID characteristic) {
        return StandInTracker.SERVICE.equals(UUID.fromString(uuidService))
                && characteristic.equals(UUID.fromString(uuidCharacteristic));
    }
}
