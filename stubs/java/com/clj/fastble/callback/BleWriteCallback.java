// Stands in for FastBle's BleWriteCallback (com.clj.fastble, not served here): the outcome of a
// write, packet by packet.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
