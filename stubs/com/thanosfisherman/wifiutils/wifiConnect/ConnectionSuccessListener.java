// Stand-in for WifiUtils (not served): result of joining a Wi-Fi network.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {
    void success();

    void failed(ConnectionErrorCode errorCode);
}
