// Part of the FastBle stand-in (com.clj.fastble, not served here): the pet trackers that the
// stand-in Bluetooth finds near the phone, and how each answers the app's commands. Their
// identities are kept here (NEARBY), as the stand-in server knows them.
//
// Frames both ways: [command, mode (0 read, 1 write), parameters..., CRC-8 of what precedes it]
// (CRC-8 with the reflected polynomial 0x8C, as util/bluetooth/SRBleCmdUtil builds it). A reply
// repeats the command and mode, then a status (0 done), then any data. The WiFi list (0x0F) comes
// in packets [0x0F, mode, 0, total, index from 1, length, up to 13 bytes of its JSON, CRC-8], so
// that each notification stays within 20 bytes. The app's DFU-mode frame (no CRC) restarts the
// tracker in its bootloader (StandInBootloader), which advertises as DfuTarg for a while and takes
// new firmware; the tracker then reports the new firmware's version.
package com.clj.fastble;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

final class StandInTracker {

    /** The demo account's own PT0001, and PT0003, which the server lists as free to bind. */
    static final StandInTracker[] NEARBY = {
            new StandInTracker("Pet_Tracker_01", "C0:DE:00:00:00:01", "PT0001"),
            new StandInTracker("Pet_Tracker_03", "C0:DE:00:00:00:03", "PT0003"),
    };

    static final String DFU_NAME = "DfuTarg";
    private static final long DFU_TIME = 120_000;
    private static final byte[] DFU_MODE = {0, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66};
    static final int RSSI = -62;
    /** The version it ships with; nine bytes, as the firmware reply carries it. */
    static final String FIRMWARE_VERSION = "V1.0.5.01";
    /** The networks the tracker sees: name, MAC (as the app's WiFi zones write it), signal. */
    static final String[][] WIFI_LIST = {
            {"Home-WiFi", "0x3C:0x84:0x6A:0x1F:0x22:0x07", "-45"},
            {"Office-5G", "0x50:0xC7:0xBF:0x0A:0x5E:0x31", "-67"},
            {"Cafe-Guest", "0x9C:0x53:0x22:0x8B:0x10:0xD4", "-81"},
    };

    // Nordic UART service: the app writes to WRITE and hears replies on NOTIFY.
    static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private static final int CMD_LIGHT_COLOUR = 0x02;
    private static final int CMD_LIGHT_STATE = 0x03;
    private static final int CMD_SHUTDOWN = 0x04;
    private static final int CMD_FIRMWARE_VERSION = 0x09;
    private static final int CMD_WIFI_LIST = 0x0F;
    private static final int CMD_SET_WIFI_ZONE = 0x10;
    private static final int CMD_DELETE_WIFI_ZONE = 0x11;
    private static final int WIFI_PACKET_DATA = 13;

    final String name;
    final String mac;
    /** The id printed on the tracker, carried as UTF-8 in bytes 45..50 of the scan record. */
    final String deviceId;
    private boolean mConnected;
    /** Uptime until which the bootloader advertises (DFU mode). */
    private long mDfuUntil;
    private String mFirmware = FIRMWARE_VERSION;
    private int mRed = 255;
    private int mGreen = 255;
    private int mBlue = 255;
    private int mLightState;
    /** MACs of the WiFi zones set on the tracker, as hex. */
    private final Set<String> mWifiZones = new HashSet<>();

    private StandInTracker(String name, String mac, String deviceId) {
        this.name = name;
        this.mac = mac;
        this.deviceId = deviceId;
    }

    static StandInTracker byMac(String mac) {
        for (StandInTracker tracker : NEARBY) {
            if (tracker.mac.equalsIgnoreCase(mac)) {
                return tracker;
            }
        }
        return null;
    }

    /** It advertises while no phone is connected to it. */
    boolean isAdvertising() {
        return !mConnected;
    }

    boolean isInDfuMode() {
        return SystemClock.uptimeMillis() < mDfuUntil;
    }

    /** The advertised name: the bootloader's in DFU mode. */
    String advertisedName() {
        return isInDfuMode() ? DFU_NAME : name;
    }

    void setConnected(boolean connected) {
        mConnected = connected;
    }

    /** As a new run of the app finds it: no link, out of DFU mode, with the firmware it ships with. */
    void reset() {
        mConnected = false;
        mDfuUntil = 0;
        mFirmware = FIRMWARE_VERSION;
    }

    /** Out of DFU mode into the firmware that the bootloader took, which reports version. */
    void restart(String version) {
        mDfuUntil = 0;
        mFirmware = version;
    }

    /**
     * Advertisement (bytes 0..30: flags and complete local name) and scan response (from byte 31:
     * manufacturer data with the test company id 0xFFFF, the MAC in bytes 35..40 and the device
     * id in bytes 45..50).
     */
    byte[] scanRecord() {
        byte[] name = advertisedName().getBytes(StandardCharsets.UTF_8);
        ByteBuffer record = ByteBuffer.allocate(62);
        record.put(new byte[]{2, 0x01, 0x06});
        record.put((byte) (name.length + 1)).put((byte) 0x09).put(name);
        record.position(31);
        record.put(new byte[]{30, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
        for (String part : mac.split(":")) {
            record.put((byte) Integer.parseInt(part, 16));
        }
        record.position(45);
        record.put(deviceId.getBytes(StandardCharsets.UTF_8));
        return record.array();
    }

    /** Answers one written frame through send; dropLink ends the connection from the tracker's side. */
    void answer(byte[] frame, Consumer<byte[]> send, Runnable dropLink) {
        if (Arrays.equals(frame, DFU_MODE)) {
            mDfuUntil = SystemClock.uptimeMillis() + DFU_TIME;
            dropLink.run();
            return;
        }
        int length = frame.length - 1;
        if (length < 1 || crc8(frame, length) != frame[length]) {
            return;
        }
        int cmd = frame[0] & 0xFF;
        int mode = length > 1 ? frame[1] & 0xFF : 0;
        boolean write = mode == 1;
        switch (cmd) {
            case CMD_LIGHT_COLOUR:
                if (write) {
                    mRed = frame[2] & 0xFF;
                    mGreen = frame[3] & 0xFF;
                    mBlue = frame[4] & 0xFF;
                    send.accept(reply(cmd, mode, 0));
                } else {
                    send.accept(reply(cmd, mode, 0, (byte) mRed, (byte) mGreen, (byte) mBlue));
                }
                break;
            case CMD_LIGHT_STATE:
                if (write) {
                    mLightState = frame[2] & 0xFF;
                    send.accept(reply(cmd, mode, 0));
                } else {
                    send.accept(reply(cmd, mode, 0, (byte) mLightState));
                }
                break;
            case CMD_SHUTDOWN:
                send.accept(reply(cmd, mode, 0));
                dropLink.run();
                break;
            case CMD_FIRMWARE_VERSION:
                send.accept(reply(cmd, mode, 0, mFirmware.getBytes(StandardCharsets.UTF_8)));
                break;
            case CMD_WIFI_LIST:
                sendWifiList(mode, send);
                break;
            case CMD_SET_WIFI_ZONE:
                // Status 1: this WiFi is a zone already.
                send.accept(reply(cmd, mode, mWifiZones.add(hex(frame, 2, 8)) ? 0 : 1));
                break;
            case CMD_DELETE_WIFI_ZONE:
                mWifiZones.remove(hex(frame, 2, 8));
                send.accept(reply(cmd, mode, 0));
                break;
            default:
                // Bind (0x01), activate (0x05), time (0x16), sensor sync and the rest are acknowledged.
                send.accept(reply(cmd, mode, 0));
        }
    }

    private void sendWifiList(int mode, Consumer<byte[]> send) {
        StringBuilder json = new StringBuilder("{\"wifi\":[");
        for (int i = 0; i < WIFI_LIST.length; i++) {
            String[] wifi = WIFI_LIST[i];
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                    .append(",\"name\":\"").append(wifi[0]).append("\",\"mac\":\"").append(wifi[1])
                    .append("\",\"signal\":").append(wifi[2]).append('}');
        }
        byte[] data = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        int total = (data.length + WIFI_PACKET_DATA - 1) / WIFI_PACKET_DATA;
        for (int index = 1; index <= total; index++) {
            int from = (index - 1) * WIFI_PACKET_DATA;
            byte[] part = Arrays.copyOfRange(data, from, Math.min(data.length, from + WIFI_PACKET_DATA));
            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            packet.write(total);
            packet.write(index);
            packet.write(part.length);
            packet.write(part, 0, part.length);
            send.accept(reply(CMD_WIFI_LIST, mode, 0, packet.toByteArray()));
        }
    }

    private static byte[] reply(int cmd, int mode, int status, byte... data) {
        byte[] frame = new byte[data.length + 4];
        frame[0] = (byte) cmd;
        frame[1] = (byte) mode;
        frame[2] = (byte) status;
        System.arraycopy(data, 0, frame, 3, data.length);
        frame[frame.length - 1] = crc8(frame, frame.length - 1);
        return frame;
    }

    private static String hex(byte[] frame, int from, int to) {
        StringBuilder text = new StringBuilder();
        for (byte b : Arrays.copyOfRange(frame, from, to)) {
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    private static byte crc8(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x01) != 0 ? (crc >> 1) ^ 0x8C : crc >> 1;
            }
        }
        return (byte) crc;
    }
}
