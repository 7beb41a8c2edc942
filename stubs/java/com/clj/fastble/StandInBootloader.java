// Part of the FastBle stand-in (com.clj.fastble, not served here): the bootloader that a StandInTracker
// restarts into on the app's DFU-mode frame (advertising as DfuTarg), as Nordic's DFU library meets it
// over GATT. It offers the Secure DFU service (a control point that notifies, and a packet
// characteristic) and answers each control point request from what it has received: select (the
// largest object, and the offset and CRC32 of the bytes of that object type so far), create, packet
// receipt notifications, calculate checksum (offset and CRC32) and execute. The init packet is the
// stand-in server's plain one: the image's size and CRC32 (4 bytes each, little-endian), then the
// version text the new firmware reports. Once the executed data reaches that size with that CRC32,
// the tracker restarts out of DFU mode with that version, and the link drops.
//
// The phone's side is Robolectric's BluetoothGatt: what the phone's GATT client does reaches this
// class as the connection's BluetoothGattCallback (AppDriver links them), and the answers reach the
// phone's own callback on the main looper, as over the air.
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.CRC32;

public final class StandInBootloader extends BluetoothGattCallback {

    private static final UUID SERVICE = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb");
    private static final UUID CONTROL_POINT = UUID.fromString("8ec90001-f315-4f60-9fb8-838830daea50");
    private static final UUID PACKET = UUID.fromString("8ec90002-f315-4f60-9fb8-838830daea50");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int MAX_MTU = 247;
    /** Until the new image runs after the last execute. */
    private static final long RESTART_TIME = 1000;

    private static final int COMMAND = 1;
    private static final int DATA = 2;
    /** The largest object of each type: the init packet, a flash page of the image. */
    private static final int[] MAX_OBJECT = {0, 256, 4096};
    private static final int CREATE = 0x01;
    private static final int PRN = 0x02;
    private static final int CHECKSUM = 0x03;
    private static final int EXECUTE = 0x04;
    private static final int SELECT = 0x06;
    private static final int RESPONSE = 0x60;
    private static final int SUCCESS = 0x01;
    private static final int OP_CODE_NOT_SUPPORTED = 0x02;
    private static final int INSUFFICIENT_RESOURCES = 0x04;
    private static final int INVALID_OBJECT = 0x05;
    private static final int UNSUPPORTED_TYPE = 0x07;
    private static final int OPERATION_NOT_PERMITTED = 0x08;

    /** The Secure DFU service, for the phone's service discovery. */
    public final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic mControlPoint = new BluetoothGattCharacteristic(CONTROL_POINT,
            BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final BluetoothGattCharacteristic mPacket = new BluetoothGattCharacteristic(PACKET,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final Handler mAir = new Handler(Looper.getMainLooper());
    private final StandInTracker mTracker;
    private final BluetoothGatt mGatt;
    private final BluetoothGattCallback mPhone;
    private boolean mLinked;
    private boolean mNotifying;
    private int mPrn;
    private int mPackets;
    private int mType = COMMAND;
    private final ByteArrayOutputStream mCommand = new ByteArrayOutputStream();
    private ByteArrayOutputStream mData = new ByteArrayOutputStream();
    /** Where the data object being written ends, and how much of the data is executed. */
    private int mObjectEnd;
    private int mExecuted;
    private ByteBuffer mInit;

    private StandInBootloader(StandInTracker tracker, BluetoothGatt gatt, BluetoothGattCallback phone) {
        mTracker = tracker;
        mGatt = gatt;
        mPhone = phone;
        mControlPoint.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(mControlPoint);
        service.addCharacteristic(mPacket);
    }

    /** The bootloader that gatt's connection reaches, whose answers go to phone: while its tracker is in DFU mode. */
    public static StandInBootloader at(BluetoothGatt gatt, BluetoothGattCallback phone) {
        StandInTracker tracker = StandInTracker.byMac(gatt.getDevice().getAddress());
        return tracker != null && tracker.isInDfuMode() && tracker.isAdvertising()
                ? new StandInBootloader(tracker, gatt, phone) : null;
    }

    // What the phone's GATT client does, as the bootloader takes it in.

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        boolean linked = newState == BluetoothProfile.STATE_CONNECTED;
        if (linked != mLinked) {
            mLinked = linked;
            mTracker.setConnected(linked);
            air(() -> mPhone.onConnectionStateChange(gatt, status, newState));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        air(() -> mPhone.onServicesDiscovered(gatt, status));
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        air(() -> mPhone.onMtuChanged(gatt, Math.min(mtu, MAX_MTU), status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        mNotifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        air(() -> mPhone.onDescriptorWrite(gatt, descriptor, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue();
        air(() -> mPhone.onCharacteristicWrite(gatt, characteristic, status));
        if (characteristic == mPacket) {
            object().write(value, 0, value.length);
            if (mType == DATA && mPrn > 0 && ++mPackets % mPrn == 0) {
                respond(CHECKSUM, SUCCESS, mData.size(), crc(mData));
            }
        } else if (characteristic == mControlPoint) {
            request(ByteBuffer.wrap(value).order(ByteOrder.LITTLE_ENDIAN));
        }
    }

    private void request(ByteBuffer op) {
        int code = op.get() & 0xFF;
        switch (code) {
            case SELECT:
            case CREATE:
                int type = op.get();
                if (type != COMMAND && type != DATA) {
                    respond(code, UNSUPPORTED_TYPE);
                } else if (code == SELECT) {
                    mType = type;
                    respond(code, SUCCESS, MAX_OBJECT[type], object().size(), crc(object()));
                } else {
                    respond(code, create(type, op.getInt()));
                }
                break;
            case PRN:
                mPrn = op.getShort() & 0xFFFF;
                respond(code, SUCCESS);
                break;
            case CHECKSUM:
                respond(code, SUCCESS, object().size(), crc(object()));
                break;
            case EXECUTE:
                int status = execute();
                respond(code, status);
                if (status == SUCCESS && mType == DATA && mExecuted == mInit.getInt(0)) {
                    byte[] version = Arrays.copyOfRange(mInit.array(), 8, mInit.capacity());
                    mAir.postDelayed(() -> restart(new String(version, StandardCharsets.UTF_8)), RESTART_TIME);
                }
                break;
            default:
                respond(code, OP_CODE_NOT_SUPPORTED);
        }
    }

    /** The bytes of the selected object type so far: the init packet, or the image. */
    private ByteArrayOutputStream object() {
        return mType == COMMAND ? mCommand : mData;
    }

    /** A new object: the init packet afresh, or the next part of the image after what is executed. */
    private int create(int type, int size) {
        if (size > MAX_OBJECT[type]) {
            return INSUFFICIENT_RESOURCES;
        }
        mType = type;
        if (type == COMMAND) {
            mCommand.reset();
        } else {
            ByteArrayOutputStream kept = new ByteArrayOutputStream();
            kept.write(mData.toByteArray(), 0, mExecuted);
            mData = kept;
            mObjectEnd = mExecuted + size;
            mPackets = 0;
        }
        return SUCCESS;
    }

    private int execute() {
        if (mType == COMMAND) {
            if (mCommand.size() <= 8) {
                return INVALID_OBJECT;
            }
            mInit = ByteBuffer.wrap(mCommand.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            return SUCCESS;
        }
        if (mInit == null || mData.size() != mObjectEnd) {
            return OPERATION_NOT_PERMITTED;
        }
        if (mData.size() == mInit.getInt(0) && crc(mData) != mInit.getInt(4)) {
            return INVALID_OBJECT;
        }
        mExecuted = mData.size();
        return SUCCESS;
    }

    /** The new image runs: the tracker leaves DFU mode with its version, and drops the link. */
    private void restart(String version) {
        mTracker.restart(version);
        onConnectionStateChange(mGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    /** A notification on the control point, while the phone has them on. */
    private void respond(int code, int status, int... values) {
        ByteBuffer reply = ByteBuffer.allocate(3 + 4 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        reply.put((byte) RESPONSE).put((byte) code).put((byte) status);
        for (int value : values) {
            reply.putInt(value);
        }
        if (mNotifying) {
            air(() -> {
                mControlPoint.setValue(reply.array());
                mPhone.onCharacteristicChanged(mGatt, mControlPoint, reply.array());
            });
        }
    }

    private void air(Runnable event) {
        mAir.post(event);
    }

    private static int crc(ByteArrayOutputStream bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes.toByteArray());
        return (int) crc.getValue();
    }
}
