/*
 * startLocationListen first drops any earlier registration and seeds mLocation from each enabled
 * provider's last known fix. It then subscribes one shared listener to those providers on the main
 * looper. stopLocationListen detaches it, and mLocation keeps its last value.
 */
package com.telveza.vrhouse.aicapture.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.ralmedex.stone.utils.Utils

/**
 * 拍摄时记录手机位置：开始监听后mLocation保存最近一次定位，停止后不再更新
 */
object LocationUtil {

    /**
     * Stays null if no enabled provider has any fix.
     */
    var mLocation: Location? = null
        private set

    private var locationManager: LocationManager? = null

    /**
     * One shared instance, so a single removeUpdates detaches it from every provider.
     */
    private val listener = LocationListener { location -> mLocation = location }

    /**
     * GPS或网络定位任一开启即可
     */
    fun checkLocationEnabled(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    fun startLocationListen(context: Context) {
        // Keeps a repeated start from leaving the earlier registration active.
        stopLocationListen()
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                // GPS is seeded before network, so when both have a fix, the network one holds
                // until an update arrives.
                manager.getLastKnownLocation(provider)?.let { mLocation = it }
                // Updates every 1000 ms or so with no minimum distance, delivered on the main
                // thread.
                manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
            }
        }
    }

    fun stopLocationListen() {
        // Does nothing if listening never started.
        locationManager?.removeUpdates(listener)
        locationManager = null
    }
}
