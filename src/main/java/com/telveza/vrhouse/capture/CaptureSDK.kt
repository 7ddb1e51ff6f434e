/*
 * Prepares the capture stack. It sets up the Wi-Fi helper, then copies native libraries from
 * assets into cache/jni and loads them before HZCameraEnv.setup. The Insta SDKs are initialised
 * only when given an Application context. obtainDelegate returns a new CameraDelegate on each
 * call.
 */
package com.telveza.vrhouse.capture

import android.app.Application
import android.content.Context
import com.melsatra.sdkcamera.InstaCameraSDK
import com.melsatra.sdkmedia.InstaMediaSDK
import com.bralelor.camera.library.cameramanager.HZCameraEnv
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.utils.WifiUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object CaptureSDK {

    private fun initHZCamera(context: Context) {
        val dirPath = context.cacheDir.absolutePath + "/jni"
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdir()
        }
        // Every root asset whose name contains ".so" is copied unless a copy of at least 1000
        // bytes exists. For example, a missing file has length 0, so delete does nothing, and the
        // file is then created and filled.
        context.assets.list("")?.forEach {
            if (it.contains(".so")) {
                val soFile = File("$dirPath/$it")
                if (soFile.exists() && soFile.length() >= 1000) {
                    return@forEach
                } else if (soFile.length() < 1000) {
                    soFile.delete()
                }
                soFile.createNewFile()
                context.assets.open(it).use { fis ->
                    BufferedOutputStream(FileOutputStream("$dirPath/$it")).use { bos ->
                        fis.copyTo(bos)
                    }
                }
            }
        }
        // System.load throws UnsatisfiedLinkError for a missing or unloadable file, which stops
        // initialisation before HZCameraEnv.setup.
        System.load("$file/libc++_shared.so")
        System.load("$file/libavutil.so")
        System.load("$file/libavcodec.so")
        System.load("$file/libavformat.so")
        System.load("$file/libavdevice.so")
        System.load("$file/libavfilter.so")
        System.load("$file/libopencv_java4.so")
        System.load("$file/libswscale.so")
        HZCameraEnv.setup(context)
    }


    fun initCaptureSDK(context: Context) {
        WifiUtil.init(context)
        initHZCamera(context)
        // When an Activity or another non-Application context is passed, both Insta SDK inits are
        // skipped.
        if (context is Application) {
            InstaCameraSDK.init(context)
            InstaMediaSDK.init(context)
        }
    }

    /**
     * Each delegate starts with no manager until one of its connect methods succeeds.
     */
    fun obtainDelegate(cameraStateListener: CaptureStateListener) = CameraDelegate(cameraStateListener)
}
