/*
 * Decides whether the device is ready for capture. It checks the camera and fine-location
 * permissions, a stored closeWLAN flag and the installed ARCore version, then fetches a JSON asset
 * manifest. checkAllPermission runs the local checks first and only then collects
 * checkMapAssetsInfo. That call stores the manifest in assetsMap and derives downloadUrl, which
 * callers read afterwards. Request and parse failures pass through netErrorCatch, which wraps them
 * in an ApiException and broadcasts login or token-refresh events.
 */
package com.telveza.vrhouse.measurement.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleSpecialResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

object PermissionUtil {
    /**
     * Set by checkMapAssetsInfo from the manifest and stays empty until a fetch reaches the
     * collect step.
     */
    var downloadUrl: String = ""
    var assetsMap: Map<String, String>? = null
    /**
     * Read from SPUtil once, when the object is first used. An empty value is replaced by a fixed
     * URL on the first manifest fetch and kept after that.
     */
    private var jsonUrl: String = SPUtil.getString("ai_package", "")

    suspend fun checkAllPermission() = flow {
        // The checks short-circuit, so the first one that fails skips the rest, including the
        // network request, and the flow emits false.
        if (checkCameraPermission() && checkGPSPermission()
            && checkCloseWlan()
            && checkARCore()
        ) {
            // Any value from checkMapAssetsInfo, false included, counts as true, and one result is
            // emitted once the request ends. An error reaching netErrorCatch makes it false.
            var passed: Boolean? = null
            checkMapAssetsInfo().netErrorCatch {
                passed = false
            }.collect {
                passed = true
            }
            // If netErrorCatch saw a dead token it skips onError, so passed stays null and the
            // flow completes without emitting.
            passed?.let { emit(it) }
        } else {
            emit(false)
        }
    }

    fun checkCameraPermission() = checkPermission(Manifest.permission.CAMERA)

    fun checkGPSPermission() = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    fun checkCloseWlan() = "closeWLAN".getBooleanInSp()

    /**
     * Checked against the application context, so no activity is needed.
     */
    fun checkPermission(permission: String) =
        ContextCompat.checkSelfPermission(
            Utils.getApp(),
            permission
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The result arrives in the activity's onRequestPermissionsResult with the same requestCode.
     */
    fun requestPermission(activity: Activity, permission: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permission, requestCode)
    }


    fun checkMapAssetsInfo() = flow {
        flow {
            if (jsonUrl.isEmpty()) {
                jsonUrl =
                    "https://webresource.example/commonLib/captureAIPackage/android_map_new.json"
            }
            handleSpecialResponse(
                KFRetrofitClient.service.getAiAssetsInfo(
                    jsonUrl,
                    true
                )
            )
        }.netErrorCatch {
            // Emits false to the outer collector, then rethrows so the error reaches
            // checkAllPermission's handler. There passed is first set to true by this false value,
            // then set to false by the error.
            this@flow.emit(false)
            throw it
        }
            .collect {
                assetsMap = it
                downloadUrl = jsonUrl.subSequence(0, jsonUrl.lastIndexOf("/")).toString() +
                        "/" + assetsMap?.get("android_map_zip_name_new")
                assetsMap?.get("android_map_version_code")?.let { mapData ->
                    val newAi = mapData.toInt() <= SPUtil.getInt("android_map_version_code")
                    putInSp(
                        false, "hadAssets"
                    )
                    emit(newAi)
                } ?: run {
                    // Without a version code, the flow emits false and then fails, so
                    // checkAllPermission ends with false.
                    emit(false)
                    throw ApiException().apply {
                        errorMsg = "获取AI资源包失败"
                    }
                }
            }
    }

    fun checkARCore(): Boolean {
        //检测是否支持谷歌ar服务及版本号
        try {
            val packageInfo = Utils.getApp().packageManager.getPackageInfo(
                "com.google.ar.core",
                0
            )
            if (packageInfo != null) {
                // With a baseline of 1.18, an installed 1.20.3 passes, 2.0 passes and 1.9 fails.
                val suportArCoreVersion = "1.18.0".split(".")
                val installedArCoreVersion = packageInfo.versionName.split(".")
                // Only the first two version parts are compared. A versionName missing a part that
                // is needed, or with non-numeric parts, throws and is caught below as false.
                return installedArCoreVersion[0].toInt() > suportArCoreVersion[0].toInt()
                        || (installedArCoreVersion[0].toInt() == suportArCoreVersion[0].toInt()
                        && installedArCoreVersion[1].toInt() >= suportArCoreVersion[1].toInt())
            }
            // Reached only on a null result. A package that is not installed makes getPackageInfo
            // throw instead, which lands in the catch below.
            return false
        } catch (e: Exception) {
            return false
        }
    }
}

/**
 * Logs the error and handles token events; other failures reach [onError] as an [ApiException].
 */
private inline fun <T> Flow<T>.netErrorCatch(
    crossinline onError: suspend FlowCollector<T>.(ApiException) -> Unit
): Flow<T> = catch { e ->
    e.loge(" netErrorCatch ")
    if (e is ApiException) {
        if (e.tokenDead) {
            LocalEventHelp.sendBroadcast("event.login")
            // A dead token stops here without calling onError, so the flow ends with no value and
            // no error.
            return@catch
        }
        if (e.tokenExpired) {
            LocalEventHelp.sendBroadcast("event.refresh_token")
        }
        // An expired token still reaches onError after the refresh broadcast.
        onError(e)
    } else {
        // Any other failure is wrapped in a new ApiException whose errorMsg is a string resource
        // chosen by exception type.
        val apiException = ApiException()
        when (e) {
            is HttpException -> {
                // Only status 500 gets its own message; every other HTTP code uses the generic
                // service message.
                apiException.errorMsg = if (e.code() == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
            }
            is JsonParseException, is JSONException, is ParseException -> {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
            }
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
            }
            else -> {
                apiException.errorMsg =
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
        }
        onError(apiException)
    }
}
