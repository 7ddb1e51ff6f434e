// Stand-in for WifiUtils (not served): result of leaving the current Wi-Fi network.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
