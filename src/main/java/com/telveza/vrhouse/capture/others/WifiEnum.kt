/*
 * Connection types: several specifically named Wi-Fi kinds, plain Wi-Fi, no network, or mobile
 * data.
 */
package com.telveza.vrhouse.capture.others

/**
 * Description： wifi类型
 */
enum class WifiEnum {
    WIFI_XIXUN,
    WIFI_THETA_SC,
    WIFI_THETA_S,
    WIFI_THETA_V,
    WIFI_THETA_Z1,
    WIFI_NORMAL,
    WIFI_INSTA_NANO_S,
    WIFI_INSTA_ONE_R,
    WIFI_INSTA_ONE_X,
    WIFI_INSTA_ONE_X2,
    WIFI_INSTA_ONE_RS,
    NO_NET,
    MOBILE_NET
}
