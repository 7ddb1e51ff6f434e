// Stand-in for the Insta-style camera SDK firmware upgrade listener (vendor SDK not served).
package com.melsatra.sdkcamera.upgrade;

public interface FwUpgradeListener {
    void onUpgradeProgress(double progress);

    void onUpgradeSuccess();

    void onUpgradeFail(int errorCode, String message);

    void onUpgradeCancel();
}
