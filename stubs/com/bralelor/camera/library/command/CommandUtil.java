// Stand-in for the HZ camera SDK class CommandUtil (vendor SDK not served): command names to events, version comparison.
package com.bralelor.camera.library.command;

import com.bralelor.camera.library.cameramanager.HZCameraEvent;

public final class CommandUtil {
    public static HZCameraEvent eventOf(String command) {
        if (command == null) return HZCameraEvent.kUnknown;
        switch (command) {
            case "takePhoto": return HZCameraEvent.kTakePhoto;
            case "getPhotoList": return HZCameraEvent.kRequestPhotoResNameList;
            case "deletePhoto": return HZCameraEvent.kDeletePhotoResByNameList;
            case "deleteAllPhoto": return HZCameraEvent.kDeleteAllPhotoRes;
            case "getPhotoFile":
            case "getCalibrationTable": return HZCameraEvent.kRequestPhotoResFile;
            case "getDeviceStatus":
            case "sendInfoCmd": return HZCameraEvent.kRequestCameraInfo;
            case "setKeyTime": return HZCameraEvent.kSetTakePhotoDelayInterval;
            case "setWhiteBalance": return HZCameraEvent.kSetWhiteBalance;
            case "setSteeringEngine": return HZCameraEvent.kSetSteeringMachinePoint;
            case "setSystemTime": return HZCameraEvent.kSetSystemTime;
            case "setAudioVolume": return HZCameraEvent.kSetPromptToneVolume;
            case "notifySystemInfo": return HZCameraEvent.kNotifySystemInformation;
            case "getFirmwareInfo": return HZCameraEvent.kGetFirmwareInfo;
            case "cameraInUsed": return HZCameraEvent.kCameraInUsed;
            default: return HZCameraEvent.kUnknown;
        }
    }

    /** True when version a is above version b, comparing dot-separated numbers. */
    public static boolean isNewerVersion(String a, String b) {
        if (a == null) return false;
        if (b == null) return true;
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0;
            int q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private CommandUtil() {
    }
}
