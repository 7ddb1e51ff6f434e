// Stand-in for the HZ camera SDK class HZIFrameCallback (vendor SDK not served): raw preview frames.
package com.bralelor.camera.library.previewer;


public interface HZIFrameCallback {
    void onFrame(byte[] data, int length, int width, int height);
}
