/*
 * Reads firmware information from the camera, chooses upgrade targets from a JSON version list,
 * and sends firmware packages, all through the shared CommandClient. A read goes out as a command
 * whose reply FirmwareInfoResultHandler parses. checkFirmwareState chains such a read into
 * FirmwareUpgradeChecker, which calls back into the static helpers here to parse the list and
 * choose a version. Each selector keeps only entries whose first dot-separated component equals
 * the major version.
 */
package com.bralelor.camera.library.cameramanager;

import android.text.TextUtils;
import android.util.Log;

import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.command.FirmwareTransferCommand;
import com.bralelor.camera.library.command.GetFirmwareInfoCommand;
import com.bralelor.camera.library.connection.CommandClient;
import com.bralelor.camera.library.handler.FileTransferHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HZFirmwareManager {

    /**
     * A firmware version entry of the version list.
     */
    public static class VersionModel {
        public String mVersion;
        public String mFirmwareReleaseNotes;
        public String mFileName;
        /**
         * Both flags default to false and are read from "is_force_upgrade" and
         * "is_compatible_version"; FirmwareUpgradeChecker may overwrite mIsForceUpgrade on a
         * chosen entry.
         */
        public boolean mIsForceUpgrade = false;
        public boolean mIsCompatibleVersion = false;
    }

    public interface HZIFirmwareStateCallback {
        /**
         * Receives the chosen upgrade target, or null when no upgrade applies or the read failed.
         */
        void onNeedUpgradeTo(VersionModel version);
    }

    public interface HZIReadFirmwareInfoCallback extends HZICommandCommonResultCallback {
        void onFirmwareInfoReceived(HZFirmwareInfoModel firmwareInfoModel);
    }

    /**
     * Get a shared instance.
     */
    public static HZFirmwareManager sharedManager() {
        // Creation happens under a class lock, so concurrent first calls make only one instance.
        synchronized (HZCameraSettings.class) {
            if (sharedInstance == null) {
                sharedInstance = new HZFirmwareManager();
            }
        }
        return sharedInstance;
    }

    /**
     * Client that sends commands to the camera.
     */
    private CommandClient client;

    private static HZFirmwareManager sharedInstance;

    private HZFirmwareManager() {
        client = CommandClient.sharedClient();
    }

    /**
     * These static helpers forward to the private methods so FirmwareUpgradeChecker can use them
     * with a given manager.
     */
    public static String majorVersionOf(HZFirmwareManager manager, String currentVersion) {
        return manager.parseMajorVersion(currentVersion);
    }

    public static ArrayList<VersionModel> versionListOf(HZFirmwareManager manager, byte[] versionBKBytes) {
        return manager.parseVersionList(versionBKBytes);
    }

    public static VersionModel compatibleVersionOf(HZFirmwareManager manager, List<VersionModel> allFirmwareVersionList,
            String majorVersion, String fromVersion) {
        return manager.selectCompatible(allFirmwareVersionList, majorVersion, fromVersion);
    }

    public static VersionModel latestVersionOf(HZFirmwareManager manager, List<VersionModel> allFirmwareVersionList,
            String majorVersion) {
        return manager.selectLatest(allFirmwareVersionList, majorVersion);
    }

    public static VersionModel forceUpgradeVersionOf(HZFirmwareManager manager, List<VersionModel> allFirmwareVersionList,
            String majorVersion) {
        return manager.selectForceUpgrade(allFirmwareVersionList, majorVersion);
    }

    public void getFirmwareInfo(HZIReadFirmwareInfoCallback callback) {
        GetFirmwareInfoCommand getFirmwareOrder = new GetFirmwareInfoCommand();
        // The same callback serves as the failure callback and as the receiver of the parsed
        // model.
        client.send(getFirmwareOrder, new FirmwareInfoResultHandler(this, callback, callback));
    }

    public void checkFirmwareState(byte[] firmwareVersionBytes, HZIFirmwareStateCallback firmwareStateCallback) {
        // The version list bytes travel inside the checker and are parsed only after the camera
        // reports its current version.
        getFirmwareInfo(new FirmwareUpgradeChecker(this, firmwareStateCallback, firmwareVersionBytes));
    }

    public void sendFirmware(String fileName, HZIFileTransferResultCallback callback) {
        // An empty name returns without calling callback, and a missing file is only logged, so in
        // both cases the caller hears nothing.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        // Construct file data source.
        java.io.File aFile = new java.io.File(fileName);
        java.io.FileInputStream inputStream = null;
        try {
            inputStream = new java.io.FileInputStream(aFile);
            // From here on, the wrapper owns the stream and closes it on success or failure.
            sendFirmware(inputStream, new FirmwareTransferCallback(this, callback, inputStream));
        } catch (FileNotFoundException e) {
            Log.w("HZFirmwareManager", "Try to transfer empty file.");
        }
    }

    public void sendFirmware(InputStream inputStream, HZIFileTransferResultCallback callback) {
        if (inputStream == null) {
            return;
        }

        try {
            // The size given to the command is what available() reports now, which for a freshly
            // opened file stream is the bytes left to read. An IOException is only logged and
            // callback is not called.
            long fileSize = inputStream.available();
            FirmwareTransferCommand order = new FirmwareTransferCommand(inputStream, fileSize);
            client.send(order, new FileTransferHandler(callback));
        } catch (IOException e) {
            Log.w("HZFirmwareManager", "Transfer firmware package failed.");
        }
    }

    /**
     * Returns the newest entry whose major component equals majorVersion, comparing with
     * CommandUtil.isNewerVersion and skipping empty versions. For example, with major "2" over
     * 1.9, 2.0.1, 2.3 and 2.1, it keeps 2.0.1, then 2.3, and returns 2.3. A null or empty list or
     * an empty major gives null.
     */
    private VersionModel selectLatest(List<VersionModel> allFirmwareVersionList, String majorVersion) {
        VersionModel latest = null;
        if (allFirmwareVersionList == null || allFirmwareVersionList.size() <= 0) {
            return latest;
        }
        if (TextUtils.isEmpty(majorVersion)) {
            return null;
        }

        for (VersionModel firmwareInfo : allFirmwareVersionList) {
            String versionString = firmwareInfo.mVersion;
            if (TextUtils.isEmpty(versionString)) {
                continue;
            }

            // Splitting "2.3" gives ["2","3"]; a string of only dots splits to an empty array,
            // which the length check skips.
            String[] components = versionString.trim().split("\\.");
            if (components.length >= 1) {
                String firmwareMajorVersion = components[0];
                if (firmwareMajorVersion.equals(majorVersion)) {
                    if (latest == null
                            || CommandUtil.isNewerVersion(versionString, latest.mVersion)) {
                        latest = firmwareInfo;
                    }
                }
            }
        }

        return latest;
    }

    /**
     * Returns the newest entry flagged mIsForceUpgrade within majorVersion. The newer test comes
     * before the flag test, so each candidate is compared only against an earlier forced entry,
     * never against unforced ones.
     */
    private VersionModel selectForceUpgrade(List<VersionModel> allFirmwareVersionList, String majorVersion) {
        VersionModel forceUpgradeVersion = null;
        if (allFirmwareVersionList == null || allFirmwareVersionList.size() <= 0) {
            return forceUpgradeVersion;
        }

        if (TextUtils.isEmpty(majorVersion)) {
            return null;
        }

        // Get latest firmware version.
        for (VersionModel firmwareInfo : allFirmwareVersionList) {
            String versionString = firmwareInfo.mVersion;
            if (TextUtils.isEmpty(versionString)) {
                continue;
            }

            String[] components = versionString.trim().split("\\.");
            if (components.length >= 1) {
                String firmwareMajorVersion = components[0];
                if (firmwareMajorVersion.equals(majorVersion)) {
                    if (forceUpgradeVersion == null
                            || CommandUtil.isNewerVersion(versionString, forceUpgradeVersion.mVersion)) {
                        if (firmwareInfo.mIsForceUpgrade) {
                            forceUpgradeVersion = firmwareInfo;
                        }
                    }
                }
            }
        }

        return forceUpgradeVersion;
    }

    /**
     * Returns a compatible entry of majorVersion that is newer than fromVersion. The kept entry is
     * replaced when it is newer than a compatible candidate, so the result settles on the oldest
     * compatible version above fromVersion; from 2.1.0 over compatible 2.4 then 2.2, it returns
     * 2.2. An empty fromVersion or major gives null.
     */
    private VersionModel selectCompatible(List<VersionModel> allFirmwareVersionList, String majorVersion, String fromVersion) {
        VersionModel latestCompatibleVersion = null;
        if (allFirmwareVersionList == null || allFirmwareVersionList.size() <= 0) {
            return latestCompatibleVersion;
        }

        if (TextUtils.isEmpty(majorVersion)
                || TextUtils.isEmpty(fromVersion)) {
            return latestCompatibleVersion;
        }

        for (VersionModel firmwareInfo : allFirmwareVersionList) {
            String versionString = firmwareInfo.mVersion;
            if (TextUtils.isEmpty(versionString)) {
                continue;
            }

            String[] components = versionString.trim().split("\\.");
            if (components.length >= 1) {
                String firmwareMajorVersion = components[0];
                if (firmwareMajorVersion.equals(majorVersion)
                        && CommandUtil.isNewerVersion(versionString, fromVersion)) {
                    if (latestCompatibleVersion == null
                            || CommandUtil.isNewerVersion(latestCompatibleVersion.mVersion, versionString)) {
                        if (firmwareInfo.mIsCompatibleVersion) {
                            latestCompatibleVersion = firmwareInfo;
                        }
                    }
                }
            }
        }

        return latestCompatibleVersion;
    }

    /**
     * Parses UTF-8 JSON with an array under "xhw_firmware_version" into VersionModel entries,
     * skipping items that are not objects. Null or empty bytes, an empty or missing array, or a
     * parse failure give null rather than a list.
     */
    private ArrayList<VersionModel> parseVersionList(byte[] versionBKBytes) {
        if (versionBKBytes == null || versionBKBytes.length <= 0) {
            return null;
        }

        ArrayList<VersionModel> allFirmwareVersionList = null;

        String versionString = new String(versionBKBytes, StandardCharsets.UTF_8);
        versionString = versionString.trim();
        try {
            JSONObject rootObj = new JSONObject(versionString);
            JSONArray firmwareVersions = rootObj.getJSONArray("xhw_firmware_version");
            if (firmwareVersions != null && firmwareVersions.length() > 0) {
                allFirmwareVersionList = new ArrayList<>();
                for (int i = 0; i < firmwareVersions.length(); i++) {
                    VersionModel firmwareInfo = null;
                    JSONObject firmwareObj = firmwareVersions.optJSONObject(i);
                    if (firmwareObj != null) {
                        firmwareInfo = new VersionModel();
                        String fID = firmwareObj.optString("fid", "");
                        firmwareInfo.mVersion = firmwareObj.optString("firmware_version", "");
                        firmwareInfo.mIsForceUpgrade = firmwareObj.optBoolean("is_force_upgrade", false);
                        firmwareInfo.mIsCompatibleVersion = firmwareObj.optBoolean("is_compatible_version", false);
                        firmwareInfo.mFirmwareReleaseNotes = firmwareObj.optString("release_note", "");
                        firmwareInfo.mFileName = firmwareObj.optString("firmware_file_name", "");
                    }

                    if (firmwareInfo != null) {
                        allFirmwareVersionList.add(firmwareInfo);
                    }
                }
            }
        } catch (JSONException e) {
            Log.w("HZFirmwareManager", "Parse firmware version list failed.");
        }

        return allFirmwareVersionList;
    }

    /**
     * Returns the text before the first dot of the trimmed version, so "2.1.0" gives "2". A blank
     * input such as " " gives "", and a version made only of dots gives null, since split drops
     * trailing empty parts.
     */
    private String parseMajorVersion(String currentVersion) {
        if (TextUtils.isEmpty(currentVersion)) {
            return null;
        }
        currentVersion = currentVersion.trim();
        String[] components = currentVersion.split("\\.");
        if (components.length >= 1) {
            return components[0];
        }

        return null;
    }

    /**
     * Builds a download address by appending fileName and a .zip suffix to a fixed base; an empty
     * name gives null.
     */
    public String firmwareAddress(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        return "http://mobile.camera-vendor.example/firmware/" + fileName + ".zip";
    }

    /**
     * Returns a fixed address that depends on no parameter or state.
     */
    public String firmwareVersionAddress() {
        return "http://mobile.camera-vendor.example/firmware/firmware_pkg_version.json";
    }
}
