// Stands in for FastBle's BleScanRuleConfig (com.clj.fastble, not served here): what a scan looks
// for (a MAC, or any device) and how long it runs (0 or less: until cancelled).
package com.clj.fastble.scan;

public class BleScanRuleConfig {

    private final String mDeviceMac;
    private final long mScanTimeOut;

    private BleScanRuleConfig(String deviceMac, long scanTimeOut) {
        mDeviceMac = deviceMac;
        mScanTimeOut = scanTimeOut;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {
        private String mDeviceMac;
        private long mScanTimeOut = 10000;

        public Builder setDeviceMac(String mac) {
            mDeviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(mDeviceMac, mScanTimeOut);
        }
    }
}
