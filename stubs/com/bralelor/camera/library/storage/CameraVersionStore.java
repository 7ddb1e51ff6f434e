// Stand-in for the HZ camera SDK class CameraVersionStore (vendor SDK not served): remembers the latest and installed calibration version of each camera.
package com.bralelor.camera.library.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class CameraVersionStore {
    private static CameraVersionStore instance;
    private final SharedPreferences prefs;

    public static synchronized CameraVersionStore getInstance(Context context) {
        if (instance == null) {
            instance = new CameraVersionStore(context.getApplicationContext());
        }
        return instance;
    }

    private CameraVersionStore(Context context) {
        prefs = context.getSharedPreferences("hz_camera_versions", Context.MODE_PRIVATE);
    }

    public String getLatestVersion(String deviceId) {
        return prefs.getString("latest_" + deviceId, "");
    }

    public void setLatestVersion(String deviceId, String version) {
        prefs.edit().putString("latest_" + deviceId, version).apply();
    }

    public String getInstalledVersion(String deviceId) {
        return prefs.getString("installed_" + deviceId, "");
    }

    public void setInstalledVersion(String deviceId, String version) {
        prefs.edit().putString("installed_" + deviceId, version).apply();
    }
}
