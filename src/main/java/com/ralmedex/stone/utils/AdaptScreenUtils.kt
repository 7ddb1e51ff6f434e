package com.ralmedex.stone.utils

import android.content.res.Resources

/**
 * Scales "pt" units so that the design width (or height) in pt fills the screen. Only xdpi is
 * changed, so dp and sp stay as the system sets them.
 */
object AdaptScreenUtils {

    fun adaptWidth(resources: Resources, designWidth: Int): Resources {
        val xdpi = resources.displayMetrics.widthPixels * 72f / designWidth
        return applyXdpi(resources, xdpi)
    }

    fun adaptHeight(resources: Resources, designHeight: Int): Resources {
        val xdpi = resources.displayMetrics.heightPixels * 72f / designHeight
        return applyXdpi(resources, xdpi)
    }

    private fun applyXdpi(resources: Resources, xdpi: Float): Resources {
        resources.displayMetrics.xdpi = xdpi
        return resources
    }
}
