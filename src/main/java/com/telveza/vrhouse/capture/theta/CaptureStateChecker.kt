/*
 * Interprets one JSON status response for a pending camera command and either polls again or
 * delivers the outcome. While "state" reads inProgress, it reposts
 * ThetaCameraManager.pollCommandStatus on task.handler after 1500 ms and reports a rising
 * task.captureCount to task.cameraStateListener. A done state hands the parsed response map to
 * callback. Any other state, a parse failure or a request error hands callback an empty map, so
 * callback only ever hears onSuccess.
 */
package com.telveza.vrhouse.capture.theta

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.capture.exchange.ResponseCallback
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import java.util.HashMap

class CaptureStateChecker(
    private val task: ThetaCameraManager,
    private val taskId: String,
    private val callback: ResponseCallback<Any>
) : ResponseCallback<String> {
    override fun onSuccess(content: String?) {
        try {
            val resultOfState =
                task.gson.fromJson<Map<String?, Any?>>(content, StateResultToken().type)
            // Concatenation turns a missing state into the text "null", which falls through to the
            // empty-map branch.
            val state = "" + resultOfState["state"]
            if ("inProgress".equals(state, ignoreCase = true)) {
                //polling hold
                task.handler.postDelayed(object : Runnable {
                    override fun run() {
                        ThetaCameraManager.pollCommandStatus(task, taskId, callback)
                    }
                }, 1500)
                // Progress climbs by 10 and then sticks at 99, e.g. 80 becomes 90 and anything
                // from 90 up becomes 99, so polling never reports 100.
                if (task.captureCount < 90) {
                    task.captureCount += 10
                } else {
                    task.captureCount = 99
                }
                task.cameraStateListener.captureState(
                    CaptureStateEnum.CAMERA_CAPTURE_PROCESS,
                    task.captureCount.toString(),
                )
            } else if ("done".equals(state, ignoreCase = true)) {
                // Parses the same content a second time into a fresh map; DoneResultToken yields
                // the same map type as StateResultToken.
                val result = task.gson.fromJson<Map<String?, Any>>(content, DoneResultToken().type)
                callback.onSuccess(result)
            } else {
                callback.onSuccess(HashMap<Any, Any>())
            }
        } catch (e: Exception) {
            // Malformed JSON or a null parse result ends here and is reported the same way as an
            // unknown state.
            callback.onSuccess(HashMap<Any, Any>())
        }
    }

    override fun onError3(error: Exception) {
        callback.onSuccess(HashMap<Any, Any>())
        Log.e("theta", "checkState" + error.message)
    }

    private class StateResultToken : TypeToken<Map<String?, Any?>?>()
    private class DoneResultToken : TypeToken<Map<String?, Any?>?>()
}
