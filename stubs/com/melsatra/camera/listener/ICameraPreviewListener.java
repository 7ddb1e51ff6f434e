// Stand-in for com.melsatra.camera.listener.ICameraPreviewListener (vendor camera SDK, absent).
package com.melsatra.camera.listener;

import com.melsatra.onestream.Gyro.OneGyroField;

import java.util.List;

public interface ICameraPreviewListener {
    void onVideoData(byte[] bytes, int width, int height, long timestamp);

    void onExposureData(double dec, long timestamp);

    void onGyroData(List<OneGyroField> list);
}
