// Stand-in for com.melsatra.camera.listener.IBleScanListener (vendor camera SDK, absent).
package com.melsatra.camera.listener;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public interface IBleScanListener {
    void onScanStarted(boolean isSuccess);

    void onScanning(BleDevice bleDevice);

    void onScanFinished(List<BleDevice> list);
}
