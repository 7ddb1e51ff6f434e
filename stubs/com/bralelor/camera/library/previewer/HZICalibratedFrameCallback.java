// Stand-in for the HZ camera SDK class HZICalibratedFrameCallback (vendor SDK not served): calibrated preview frames (RGB).
package com.bralelor.camera.library.previewer;


public interface HZICalibratedFrameCallback {
    void onCalibratedFrame(byte[] data, int width, int height);
}
