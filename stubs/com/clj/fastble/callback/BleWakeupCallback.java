// Stand-in for com.clj.fastble.callback.BleWakeupCallback, the wake-up advertising callback of the
// vendor's modified FastBle (not served).
package com.clj.fastble.callback;

import android.bluetooth.le.AdvertiseSettings;

public interface BleWakeupCallback {
    void wakeupSuccess(AdvertiseSettings advertiseSettings);

    void wakeupError(int error);
}
