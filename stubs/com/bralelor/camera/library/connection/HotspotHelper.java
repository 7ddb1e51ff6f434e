// Stand-in for the HZ camera SDK class HotspotHelper (vendor SDK not served): recognises the camera hotspot by its Wi-Fi name.
package com.bralelor.camera.library.connection;


public class HotspotHelper {
    /** Camera hotspots carry this mark in their SSID. */
    public static final String CAMERA_MARK = "123KF";
    private static HotspotHelper instance;
    private String hotspot;

    public static synchronized HotspotHelper sharedHelper() {
        if (instance == null) {
            instance = new HotspotHelper();
        }
        return instance;
    }

    public boolean isValidHotspot(String ssid) {
        if (ssid == null || !ssid.contains(CAMERA_MARK)) {
            return false;
        }
        hotspot = ssid.replace("\"", "");
        return true;
    }

    public String getHotspot() {
        return hotspot;
    }
}
