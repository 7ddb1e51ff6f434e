/*
 * An androidx.startup initializer that, before the application's onCreate, relabels a "Standard"
 * user app type as "AJ" and installs AiJiaRouter as the global router.
 */
package com.telveza.vrhouse.measurement

import android.content.Context
import androidx.startup.Initializer
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.utils.RouterUtil

class AJInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (User.currentUser.userConfig.appType == "Standard")
            User.currentUser.userConfig.appType = "AJ"

        RouterUtil.router = AiJiaRouter()
    }

    /**
     * Declares no dependencies, so this initializer needs no other startup component to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList<Class<out Initializer<*>?>>().toMutableList()
    }
}
