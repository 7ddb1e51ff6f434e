/*
 * Does one-time setup when the process starts: initializes the shared utility and logging helpers,
 * then installs ViewPump.
 */
package com.ralmedex.stone

import android.app.Application
import com.ralmedex.stone.utils.Logger
import com.ralmedex.stone.utils.TextUpdatingInterceptor
import com.ralmedex.stone.utils.Utils
import io.github.inflationx.viewpump.ViewPump

class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        Utils.init(this)
        Logger.init(this)

        // TextUpdatingInterceptor is registered once, globally, for inflation that goes through
        // ViewPump.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(TextUpdatingInterceptor())
            .build())
    }
}
