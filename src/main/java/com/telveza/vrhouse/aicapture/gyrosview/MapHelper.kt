/*
 * Creates and configures an ARCore session for an ArSceneView, turning every creation failure into
 * a MapInitResult value instead of an exception. It also tracks whether the view is running.
 * requirePause and requireResume are guarded by isStarted, so repeated calls do nothing. destroy
 * pauses the view if it is running and then releases it, so it belongs after the other calls.
 */
package com.telveza.vrhouse.aicapture.gyrosview

import android.app.Activity
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.sceneform.ArSceneView

class MapHelper(private val activity: Activity, private val mapSceneView: ArSceneView) {
    /**
     * MAP_CANT_SUPPORT covers both a too-old SDK and an incompatible device; MAP_INIT_ERROR covers
     * every other failure, including a null session.
     */
    enum class MapInitResult {
        MAP_INIT_NORMAL, MAP_NEED_INSTALL, MAP_NEED_UPDATE, MAP_CANT_SUPPORT, MAP_INIT_ERROR
    }

    /**
     * Becomes true only after resume() returns and false only after pause() returns, so a throwing
     * call leaves it unchanged and the next call tries again.
     */
    private var isStarted = false

    fun initMapSession(): MapInitResult {
        // An existing session is kept as it is and reported as MAP_INIT_NORMAL without being
        // reconfigured.
        if (mapSceneView.session == null) {
            try {
                val session: Session? = createSession(activity)
                if (session != null) {
                    val config = Config(session)
                    // With LATEST_CAMERA_IMAGE, ARCore's update() returns at once with the newest
                    // frame instead of waiting for a new camera image.
                    config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                    session.configure(config)
                    mapSceneView.setupSession(session)
                } else {
                    return handleSessionException(UnavailableException())
                }
            } catch (sessionException: UnavailableException) {
                return handleSessionException(sessionException)
            } catch (e: Exception) {
                // Non-ARCore exceptions are wrapped, keeping the original as cause, so they take
                // the else branch and give MAP_INIT_ERROR.
                return handleSessionException(UnavailableException().apply {
                    this.initCause(e)
                })
            }
        }
        return MapInitResult.MAP_INIT_NORMAL
    }

    fun requirePause() {
        if (!isStarted) return
        try {
            mapSceneView.pause()
            isStarted = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun requireResume() {
        if (isStarted) return
        try {
            mapSceneView.resume()
            isStarted = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First tries a session with an empty feature set, then the plain constructor. An
     * UnavailableException from the plain constructor is rethrown so the caller can map it to the
     * install or update results; any other Throwable becomes null.
     */
    private fun createSession(activity: Activity): Session? {
        var session: Session? = createSessionWithFeatures(activity)
        if (session == null) {
            try {
                session = Session(activity)
            } catch (t: Throwable) {
                if (t is UnavailableException) throw t
                return null
            }

        }
        return session
    }

    /**
     * Any Throwable here, an UnavailableException included, yields null, so the plain-constructor
     * retry decides which error is reported.
     */
    private fun createSessionWithFeatures(activity: Activity): Session? {
        val session: Session?
        try {
            session = Session(activity, emptySet())
        } catch (t: Throwable) {
            return null
        }

        return session
    }

    private fun handleSessionException(
        sessionException: UnavailableException
    ): MapInitResult {
        return when (sessionException) {
            is UnavailableArcoreNotInstalledException -> MapInitResult.MAP_NEED_INSTALL
            is UnavailableApkTooOldException -> MapInitResult.MAP_NEED_UPDATE
            is UnavailableSdkTooOldException -> MapInitResult.MAP_CANT_SUPPORT
            is UnavailableDeviceNotCompatibleException -> MapInitResult.MAP_CANT_SUPPORT
            else -> MapInitResult.MAP_INIT_ERROR
        }
    }

    fun destroy() {
        // It pauses first if the view is running, then destroys it.
        if (isStarted) requirePause()
        mapSceneView.destroy()
    }
}
