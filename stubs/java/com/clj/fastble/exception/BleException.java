// Stands in for FastBle's BleException (com.clj.fastble, not served here): why a Bluetooth
// operation failed.
package com.clj.fastble.exception;

public class BleException {

    private final String mDescription;

    public BleException(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    @Override
    public String toString() {
        return "BleException { description='" + mDescription + "' }";
    }
}
