/*
 * Starts BaseApplication under Robolectric and checks what its onCreate sets up: Utils hands out
 * that application, ViewPump holds a TextUpdatingInterceptor, and a Timber tree writes to
 * kf_log/log.txt.
 */
package com.ralmedex.stone

import org.robolectric.RuntimeEnvironment
import com.ralmedex.stone.utils.TextUpdatingInterceptor
import com.ralmedex.stone.utils.Utils
import io.github.inflationx.viewpump.ViewPump
import java.io.File
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class L1BaseApplicationTest {

    @Test
    fun onCreateInitialisesUtilsLoggerAndViewPump() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertSame(app, Utils.getApp())
        assertTrue(ViewPump.get().interceptors.any { it is TextUpdatingInterceptor })

        Timber.d("started")
        val log = File(app.getExternalFilesDir(null), "kf_log/log.txt")
        val deadline = System.currentTimeMillis() + 5000
        // The line reaches the file asynchronously, so the test polls every 20 ms for up to 5 s
        // before the final assertion.
        while (!log.readText().contains("started") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(log.readText().contains("started"))
    }
}
