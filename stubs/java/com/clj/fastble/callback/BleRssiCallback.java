// Stands in for FastBle's BleRssiCallback (com.clj.fastble, not served here): the signal strength
// read from a connected device.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleRssiCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
