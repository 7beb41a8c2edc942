// Stands in for FastBle's BleScanState (com.clj.fastble, not served here): whether a scan runs.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
