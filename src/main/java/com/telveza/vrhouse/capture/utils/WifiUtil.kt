/*
 * Classifies the current connection as no network, mobile data, ordinary Wi-Fi or one of the
 * listed camera hotspots, which it recognises by substrings of the Wi-Fi SSID. init stores the
 * Wi-Fi and connectivity managers and must run first. Until then the SSID reads as empty, there
 * are no capabilities, and checkWifiConnect returns NO_NET. The public lists group the camera enum
 * values into families, so callers can test the result for membership.
 */
package com.telveza.vrhouse.capture.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import com.telveza.vrhouse.capture.others.WifiEnum

object WifiUtil {

    /**
     * The union of the three family lists below, with ten entries in all.
     */
    val cameraArray: List<WifiEnum> = arrayListOf(
        WifiEnum.WIFI_THETA_S,
        WifiEnum.WIFI_THETA_SC,
        WifiEnum.WIFI_THETA_V,
        WifiEnum.WIFI_THETA_Z1,
        WifiEnum.WIFI_INSTA_NANO_S,
        WifiEnum.WIFI_INSTA_ONE_R,
        WifiEnum.WIFI_INSTA_ONE_X,
        WifiEnum.WIFI_INSTA_ONE_X2,
        WifiEnum.WIFI_INSTA_ONE_RS,
        WifiEnum.WIFI_XIXUN
    )
    val thetaArray: List<WifiEnum> = arrayListOf(
        WifiEnum.WIFI_THETA_S,
        WifiEnum.WIFI_THETA_SC,
        WifiEnum.WIFI_THETA_V,
        WifiEnum.WIFI_THETA_Z1
    )
    val instaArray: List<WifiEnum> = arrayListOf(
        WifiEnum.WIFI_INSTA_NANO_S,
        WifiEnum.WIFI_INSTA_ONE_X,
        WifiEnum.WIFI_INSTA_ONE_X2,
        WifiEnum.WIFI_INSTA_ONE_RS,
        WifiEnum.WIFI_INSTA_ONE_R
    )
    val xixunArray: List<WifiEnum> = arrayListOf(WifiEnum.WIFI_XIXUN)

    private var wifiManager: WifiManager? = null
    private var netManager: ConnectivityManager? = null

    /**
     * The application context is used for both services, so the stored managers do not hold the
     * caller's context.
     */
    fun init(context: Context) {
        wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        netManager =
            (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    /**
     * The first matching substring wins, in the order listed; an SSID that matches none of them,
     * including an empty one, is WIFI_NORMAL.
     */
    private fun checkCameraFromWifiName(wifiName: String): WifiEnum {
        return when {
            wifiName.contains("THETAYJ") -> WifiEnum.WIFI_THETA_SC
            wifiName.contains("THETAYN") -> WifiEnum.WIFI_THETA_Z1
            wifiName.contains("THETAYL") -> WifiEnum.WIFI_THETA_V
            wifiName.contains("THETAXS") -> WifiEnum.WIFI_THETA_S
            wifiName.contains("123KF") -> WifiEnum.WIFI_XIXUN
            wifiName.contains("Nano S") -> WifiEnum.WIFI_INSTA_NANO_S
            // The trailing spaces in "ONE R " and "ONE X " keep them from matching names that
            // contain "ONE RS" or "ONE X2"; a name with "ONE X2" fails "ONE X " and reaches its
            // own branch.
            wifiName.contains("ONE R ") -> WifiEnum.WIFI_INSTA_ONE_R
            wifiName.contains("ONE RS") -> WifiEnum.WIFI_INSTA_ONE_RS
            wifiName.contains("ONE X ") -> WifiEnum.WIFI_INSTA_ONE_X
            wifiName.contains("ONE X2") -> WifiEnum.WIFI_INSTA_ONE_X2
            else -> WifiEnum.WIFI_NORMAL
        }
    }

    /**
     * True for mobile data or a non-camera Wi-Fi; false for a camera hotspot or no network.
     */
    fun checkIsNormalNet(): Boolean {
        val we = checkWifiConnect()
        return we == WifiEnum.MOBILE_NET || we == WifiEnum.WIFI_NORMAL
    }

    /**
     * On an exception the method logs and returns NO_NET, because we is assigned only after a
     * branch has finished.
     */
    fun checkWifiConnect(): WifiEnum {
        var we = WifiEnum.NO_NET
        try {
            val wifiName = getWifiName()
            val networkCapabilities: NetworkCapabilities? =
                netManager?.getNetworkCapabilities(netManager?.activeNetwork)
            if (networkCapabilities != null) {
                we = when {
                    // Wi-Fi is tested before cellular, so a network that has both transports is
                    // classified from its SSID.
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        checkCameraFromWifiName(wifiName)
                    }

                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        WifiEnum.MOBILE_NET
                    }

                    else -> {
                        // "<unknown ssid>" is the placeholder WifiManager reports when the SSID
                        // cannot be read; in that case a network without either transport stays
                        // NO_NET.
                        if (wifiName.isNotEmpty() && wifiName != "<unknown ssid>") {
                            checkCameraFromWifiName(wifiName)
                        } else {
                            we
                        }
                    }
                }
            } else {
                // Even with no capabilities, a readable SSID is still classified, so an ordinary
                // SSID yields WIFI_NORMAL rather than NO_NET.
                if (wifiName.isNotEmpty() && wifiName != "<unknown ssid>") {
                    we = checkCameraFromWifiName(wifiName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ayden", "checkWifiConnect error")
        }
        return we
    }

    fun getWifiName(): String {
        // The result is empty when init has not run or there is no connection info.
        return wifiManager?.connectionInfo?.ssid ?: ""
    }
}
