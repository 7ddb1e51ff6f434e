// Stand-in for the HZ camera SDK class StreamSource (vendor SDK not served): where the preview stream of the camera is read from.
package com.bralelor.camera.library.stream;

import com.bralelor.camera.library.connection.DeviceLink;

public class StreamSource {
    private static StreamSource instance;

    public static synchronized StreamSource getInstance() {
        if (instance == null) {
            instance = new StreamSource();
        }
        return instance;
    }

    public String getStreamPath() {
        String hotspot = DeviceLink.sharedLink().connectedHotspot();
        return "hz://" + (hotspot == null ? "" : hotspot) + "/preview";
    }
}
