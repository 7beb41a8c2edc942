// Stands in for FastBle's HexUtil (com.clj.fastble, not served here): bytes as hex text for logs.
package com.clj.fastble.utils;

public class HexUtil {

    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b & 0xFF));
            if (addSpace) {
                text.append(' ');
            }
        }
        return text.toString().trim();
    }
}
