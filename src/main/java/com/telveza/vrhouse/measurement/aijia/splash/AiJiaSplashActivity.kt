/*
 * Splash screen that runs the inherited SplashActivity setup and adds nothing of its own.
 */
package com.telveza.vrhouse.measurement.aijia.splash

import com.telveza.vrhouse.measurement.feature.splash.SplashActivity

class AiJiaSplashActivity : SplashActivity() {

    override fun afterViews() {
        super.afterViews()
    }
}
