// Stand-in for the HZ camera SDK class HotspotChecker (vendor SDK not served): tells whether a Wi-Fi name is a camera hotspot.
package com.bralelor.camera.library.core;

import com.bralelor.camera.library.connection.HotspotHelper;

public class HotspotChecker {
    private static HotspotChecker instance;

    public static synchronized HotspotChecker getInstance() {
        if (instance == null) {
            instance = new HotspotChecker();
        }
        return instance;
    }

    public boolean isValidHotspot(String ssid) {
        return ssid != null && ssid.contains(HotspotHelper.CAMERA_MARK);
    }
}
