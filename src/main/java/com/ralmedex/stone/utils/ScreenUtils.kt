/*
 * Reports whether the app's current configuration is in portrait orientation.
 */
package com.ralmedex.stone.utils

import android.content.res.Configuration

object ScreenUtils {

    fun isPortrait(): Boolean =
        Utils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
