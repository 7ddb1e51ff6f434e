/*
 * Runs a two-step camera binding flow. First it joins the camera over its Wi‑Fi and reads the
 * serial number through a capture SDK delegate and listener. Then, once the phone is back on a
 * network, it sends that serial, the camera Wi‑Fi name and stored limits to the bind API. Progress
 * reaches the UI three ways: ObservableField texts, bindCameraState as a (code, message) pair and
 * runStepOver as the finished step number. whenConnectCameraWifi must run and produce a serial
 * before whenConnectNet, which otherwise skips the request and only reports step 2.
 */
package com.telveza.vrhouse.measurement.feature.bind

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.capture.CameraDelegate
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.capture.others.CaptureStateEnum
import com.telveza.vrhouse.capture.others.CaptureStateListener
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.theta.ThetaMjpegView
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.entity.BoundCameraBean
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * The bindCameraState codes are: -1 when reading the camera info failed, 1 when the serial was
 * read, 2 when binding succeeded and 3 when binding failed. runStepOver is set to 1 after the
 * camera step and to 2 after the network step.
 */
class BindCameraViewModel : BaseViewModel() {
    var obtainDelegate: CameraDelegate? = null
    var serialNumber = ""
    var bindSuccess = false
    var wifiName: String = ""
    var group1Tv1 = ObservableField(UIUtils.getString(R.string.app_pelase_connect_camera))
    var group1Tv2 = ObservableField(UIUtils.getString(R.string.app_hold_camera_connect))
    var group2Tv1 = ObservableField(UIUtils.getString(R.string.app_certification_camera))
    var group2Tv2 = ObservableField(UIUtils.getString(R.string.app_need_connect_wifi))
    var bindCameraState = MutableLiveData(Pair(0, ""))
    var runStepOver = MutableLiveData(0)

    fun whenConnectCameraWifi() {
        // Strips the quotes the SSID may carry, so "\"Cam\"" becomes Cam. This name is sent later
        // as wifiName.
        wifiName = WifiUtil.getWifiName().replace("\"", "")
        group1Tv2.set(UIUtils.getString(R.string.app_get_camera_serial_num))
        // Fetches the serial only once; calling this again after a successful read does not
        // reconnect to the camera.
        if (serialNumber.isBlank()) {
            getCameraSerialNumber()
        }
    }

    fun whenConnectNet() {
        // With a missing serial or Wi‑Fi name, no request is made and only step 2 is reported,
        // leaving bindCameraState unchanged.
        if (serialNumber.isNotBlank() && wifiName.isNotBlank()) {
            group2Tv2.set(UIUtils.getString(R.string.app_camera_certificating))
            val params = HashMap<String, Any>()
            // The type and the three limits come from stored preferences, not from the camera.
            params["type"] = SPUtil.getString("userBindCameraType")
            params["number"] = serialNumber
            params["bindLimit"] = SPUtil.getInt("userBindCameraLimit")
            params["cameraBindLimit"] = SPUtil.getInt("cameraBindLimit")
            params["wifiName"] = wifiName
            // The request runs on the IO dispatcher. Failures go to catch and success goes to
            // collect.
            viewModelScope.launch(Dispatchers.IO) {
                flow<List<BoundCameraBean>> {
                    val response = KFRetrofitClient.service.requestBindCamera(params)
                    handleResponse(response)
                }.catch { throwable ->
                    throwable.loge(" netErrorCatch ")
                    // An ApiException is kept as it is after the token checks. Any other throwable
                    // is wrapped in a new ApiException whose message is chosen by its type.
                    val error = if (throwable is ApiException) {
                        if (throwable.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            // A dead token only sends the login broadcast and leaves the catch
                            // block, so neither state nor step is posted here.
                            return@catch
                        }
                        if (throwable.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        throwable
                    } else {
                        val newError = ApiException()
                        //断网 或者 连接服务器
                        if (throwable is HttpException) {
                            // HTTP 500 gets its own message; every other HTTP code shares the
                            // generic service error text.
                            newError.errorMsg = if (throwable.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (throwable is JsonParseException
                            || throwable is JSONException
                            || throwable is ParseException
                        ) {
                            newError.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                        } else if (throwable is ConnectException
                            || throwable is SocketTimeoutException
                            || throwable is UnknownHostException
                        ) {
                            newError.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                        } else {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                        newError
                    }
                    group2Tv1.set(UIUtils.getString(R.string.app_camera_bind_error))
                    // Maps server error keys to user messages; for example, "UserBindOverFlow"
                    // shows the user-limit text. Wrapped local errors carry translated text that
                    // matches none of these keys, so they fall through to the generic bind error.
                    val showMsg = when (error.errorMsg) {
                        "CameraBindOverFlow" -> UIUtils.getString(R.string.app_camera_have_bound)
                        "UserBindOverFlow" -> UIUtils.getString(R.string.app_user_bind_uptolimit)
                        "InvalidCameraType" -> UIUtils.getString(R.string.app_camera_type_error)
                        else -> UIUtils.getString(R.string.app_camera_bind_error)
                    }
                    // The failure still ends step 2, so the UI moves on with code 3 and the
                    // message.
                    bindCameraState.postValue(Pair(3, showMsg))
                    runStepOver.postValue(2)
                }.collect { _ ->
                    withContext(Dispatchers.Main) {
                        group2Tv2.set(UIUtils.getString(R.string.app_camera_bind_success))
                        bindCameraState.postValue(Pair(2, ""))
                        bindSuccess = true
                        runStepOver.postValue(2)
                    }
                }
            }
        } else {
            runStepOver.postValue(2)
        }
    }

    /**
     * This listener is handed to the SDK in getCameraSerialNumber. A successful connection
     * requests camera info, and the answer arrives in onGetCameraInfo or onError.
     */
    val listener = object : CaptureStateListener {
        override fun onConnectSuccess() {
            obtainDelegate?.getCameraInfo()
        }

        override fun captureState(state: CaptureStateEnum?, msg: String) {
        }

        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
        }

        override fun onError(error: CaptureErrorEnum?, msg: String) {
            // A failure is reported only while no serial is known, so an info error after a
            // successful read does not undo step 1.
            if (error == CaptureErrorEnum.CAMERA_INFO_ERROR && serialNumber.isBlank()) {
                bindCameraState.postValue(
                    Pair(
                        -1,
                        UIUtils.getString(R.string.app_bind_camera_remind2)
                    )
                )
                runStepOver.postValue(1)
            }
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel?) {
            bindCameraState.postValue(
                Pair(
                    1,
                    UIUtils.getString(R.string.app_bind_camera_remind)
                )
            )
            // The serial stored here is what whenConnectNet checks and sends.
            serialNumber = cameraInfoModel!!.ssNum
            group1Tv2.set(UIUtils.getString(R.string.app_get_serial_num_success))
            // Resets the second group's hint so the next step asks for a network again.
            group2Tv2.set(UIUtils.getString(R.string.app_need_connect_wifi))
            runStepOver.postValue(1)
        }

        // Appends the progress to the init text; with progress 45 it reads "<init text> 45%".
        override fun onCameraInit(progress: Int) {
            group1Tv2.set(
                Utils.getTopActivityOrApp()
                    .getString(R.string.app_init_camera) + " " + progress + "%"
            )
        }

        override fun onStartPreviewSuccess() {
        }

        override fun onBindError(msg: String) {
        }

        override fun onBindSuccess() {
        }
    }

    private fun getCameraSerialNumber() {
        // Each call creates a new delegate and replaces the previous one.
        obtainDelegate = CaptureSDK.obtainDelegate(listener)
        // The connect method is chosen by the kind of camera Wi‑Fi detected. If no list matches,
        // nothing connects and nothing is posted.
        val type = WifiUtil.checkWifiConnect()
        if (WifiUtil.instaArray.contains(type)) {
            obtainDelegate?.connectInstaCamera()
        } else if (WifiUtil.thetaArray.contains(type)) {
            obtainDelegate?.connectThetaCamera(ThetaMjpegView(Utils.getApp()))
        } else if (type == WifiEnum.WIFI_XIXUN) {
            obtainDelegate?.connectXiXunCamera(Utils.getApp())
        }
    }
}
