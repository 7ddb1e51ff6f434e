/*
 * Decides, from the camera's current firmware version and a firmware version list, whether an
 * upgrade is offered. It is handed to getFirmwareInfo as the read callback. On a received model it
 * parses the list from firmwareBytes, picks a target within the current major version, and reports
 * it through onNeedUpgradeTo, where null means no upgrade.
 */
package com.bralelor.camera.library.cameramanager;

import android.text.TextUtils;

import com.bralelor.camera.library.command.CommandUtil;

import java.util.ArrayList;

public class FirmwareUpgradeChecker implements HZFirmwareManager.HZIReadFirmwareInfoCallback {
    public final HZFirmwareManager.HZIFirmwareStateCallback stateCallback;
    public final byte[] firmwareBytes;
    public final HZFirmwareManager firmwareManager;

    public FirmwareUpgradeChecker(HZFirmwareManager firmwareManager, HZFirmwareManager.HZIFirmwareStateCallback firmwareStateCallback, byte[] firmwareBytes) {
        this.firmwareManager = firmwareManager;
        this.stateCallback = firmwareStateCallback;
        this.firmwareBytes = firmwareBytes;
    }

    @Override
    public void onSucceed(HZCameraEvent event) {
        // Nothing to do here.
    }

    @Override
    public void onFailed(HZCameraEvent event, int reason) {
        // A failed read is reported as no upgrade, the same as a missing version.
        stateCallback.onNeedUpgradeTo(null);
    }

    @Override
    public void onFirmwareInfoReceived(HZFirmwareInfoModel firmwareInfoModel) {
        if (firmwareInfoModel != null
                && !TextUtils.isEmpty(firmwareInfoModel.mFirmwareVersion)) {
            String currentVersion = firmwareInfoModel.mFirmwareVersion;
            String majorVersion = HZFirmwareManager.majorVersionOf(firmwareManager, currentVersion);
            ArrayList<HZFirmwareManager.VersionModel> versionList = HZFirmwareManager.versionListOf(firmwareManager, firmwareBytes);
            // Prefer a compatible version, else the latest one of the same major version.
            HZFirmwareManager.VersionModel targetVersion =
                    HZFirmwareManager.compatibleVersionOf(firmwareManager, versionList, majorVersion, currentVersion);
            if (targetVersion == null) {
                targetVersion = HZFirmwareManager.latestVersionOf(firmwareManager, versionList, majorVersion);
            }
            // A target that is not newer than the current version, or a null list or empty major
            // version that makes every selector return null, falls through to the null report
            // below.
            if (targetVersion != null && CommandUtil.isNewerVersion(targetVersion.mVersion, currentVersion)) {
                HZFirmwareManager.VersionModel forceUpgradeVersion =
                        HZFirmwareManager.forceUpgradeVersionOf(firmwareManager, versionList, majorVersion);
                // The force flag is copied onto the chosen target, itself an entry of versionList,
                // when a newer forced entry exists in the same major version. For example, with
                // current 2.1.0, compatible 2.1.5 chosen and forced 2.2.0 found, 2.1.5 is offered
                // as a forced upgrade.
                if (forceUpgradeVersion != null
                        && CommandUtil.isNewerVersion(forceUpgradeVersion.mVersion, currentVersion)) {
                    targetVersion.mIsForceUpgrade = forceUpgradeVersion.mIsForceUpgrade;
                }
                stateCallback.onNeedUpgradeTo(targetVersion);
                return;
            }
            stateCallback.onNeedUpgradeTo(null);
        } else {
            stateCallback.onNeedUpgradeTo(null);
        }
    }
}
