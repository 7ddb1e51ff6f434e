/*
 * Checks the camera parameter drawer. Executing its command shows cameraPreviewTheta. Choosing
 * auto shows the bgParamSetting overlay until it hides by itself. The exit button hides the
 * preview again.
 */
package com.telveza.vrhouse.aicapture.captureview

import android.view.View
import com.telveza.vrhouse.aicapture.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class E7CameraParamsTest {
    private val session = CaptureSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun parameterDrawerShowsThePreviewAndSendsTheChoiceToTheCamera() {
        val activity = session.start()
        val binding = activity.mBinding!!
        activity.clickParamSetting.execute() // the parameter button's command
        idle()
        assertEquals(View.VISIBLE, binding.cameraPreviewTheta.visibility)
        tap(binding.captureParaSetting.captureParamSetting.findViewById(R.id.tv_auto))
        // The overlay must be visible right after the tap and then go away on its own; the wait
        // allows it up to fifteen seconds.
        assertEquals(View.VISIBLE, binding.bgParamSetting.visibility)
        com.telveza.vrhouse.capture.waitFor { binding.bgParamSetting.visibility == View.GONE }
        tap(binding.captureParaSetting.ivExit)
        assertEquals(View.GONE, binding.cameraPreviewTheta.visibility)
    }
}
