/*
 * Drives the splash screen's startup sequence. processCallUpParams copies deep-link query values
 * into the shared User and ThirdCaptureHelper state, then calls toLogin. Each value emitted by
 * afterLogin triggers checkAppVersion, while a login failure is posted to
 * processCallUpParamsFinished instead. Both network flows send their errors through netErrorCatch,
 * which turns them into an ApiException message or broadcasts a login or refresh-token event.
 * refresh is independent of this chain and only reloads the pending-upload property list.
 */
package com.telveza.vrhouse.measurement.feature.splash

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.DevEnv
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.PreEnv
import com.telveza.vrhouse.measurement.data.TestEnv
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

class SplashViewModel(
    val repository: UserRepository,
    private val propertyRepository: PropertyRepository
) : BaseViewModel() {

    /**
     * Within this class it is only posted from toLogin's catch, as false paired with the
     * ApiException error message.
     */
    var processCallUpParamsFinished: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * Posted as (false, empty map) when the version request fails, or as (true, map) with keys
     * result, url, msg, versionName and mustUpdate on success.
     */
    var processNewVersion: MutableLiveData<Pair<Boolean, Map<String, Any?>>> = MutableLiveData()

    var progressText: ObservableField<String> = ObservableField("")

    // 清空并重新加载待上传的房源列表
    fun refresh() {
        // The same localized label is the clear key and the housesType filter, so the clear and
        // the reload act on the same group; both calls run one after the other in a single
        // coroutine.
        val uploadString =
            UIUtils.getString(R.string.app_wait_for_upload)
        viewModelScope.launch {
            propertyRepository.clear(uploadString)
            propertyRepository.getPropertyList(housesType = uploadString)
        }
    }

    // 解析跳转行为中携带的参数
    fun processCallUpParams(data: Uri) {
        logd("processCallUpParams into")
        // Only hadDeal and extraData are reset; customPropertyId, propertyName and the other
        // helper fields keep their earlier values unless the matching host branch below sets them
        // again.
        ThirdCaptureHelper.hadDeal = false
        ThirdCaptureHelper.extraData = ""
        (data.getQueryParameter("token"))?.let {
            User.currentUser.userToken = it
        }

        (data.host)?.let { host ->
            when (host) {
                "login" -> {
                    (data.getQueryParameter("refreshtoken"))?.let {
                        User.currentUser.userRefreshToken = it
                    }
                }
                "haofangtong" -> {
                    logd("haofangtong into -> ${data.getQueryParameter("brokerId")}")
                    (data.getQueryParameter("refreshToken"))?.let {
                        User.currentUser.userRefreshToken = it
                    } ?: kotlin.run {
                        (data.getQueryParameter("token"))?.let {
                            User.currentUser.userRefreshToken = it
                        }
                    }
                    ThirdCaptureHelper.thirdEnum = ThirdCaptureHelper.ThirdEnum.HAO_FANG_TONG
                    ThirdCaptureHelper.customPropertyId =
                        data.getQueryParameter("customerHouseId") ?: ""
                    ThirdCaptureHelper.propertyName = data.getQueryParameter("houseName") ?: ""
                    // extraData becomes a one-key JSON object, e.g. {"brokerId":"42"}, and the
                    // brokerId value is an empty string when the parameter is missing.
                    ThirdCaptureHelper.extraData = Gson().toJson(HashMap<String, String>().apply {
                        this["brokerId"] = data.getQueryParameter("brokerId") ?: ""
                    })
                    PropertyDataUtil.recordPropertyStateChange("haofangtong into: brokerId -> ${ThirdCaptureHelper.extraData}")
                }
                "precapture" -> {
                    logd("precapture into")
                    ThirdCaptureHelper.thirdEnum = ThirdCaptureHelper.ThirdEnum.QIAO_FANG
                    ThirdCaptureHelper.customPropertyId =
                        data.getQueryParameter("customerHouseId") ?: ""
                    ThirdCaptureHelper.propertyName = data.getQueryParameter("houseName") ?: ""
                    // Unlike the haofangtong branch, additionalData is stored exactly as received,
                    // without being wrapped in JSON.
                    ThirdCaptureHelper.extraData = data.getQueryParameter("additionalData") ?: ""
                }
                "capture" -> {
                    logd("capture into")
                    ThirdCaptureHelper.propertyName = data.getQueryParameter("houseName") ?: ""
                    ThirdCaptureHelper.customPropertyId =
                        data.getQueryParameter("customerHouseId") ?: ""
                    // A missing or non-integer value falls back to 148, so "150cm" gives 148;
                    // orientation falls back to 0 the same way.
                    ThirdCaptureHelper.cameraHeight =
                        (data.getQueryParameter("cameraHeight"))?.toIntOrNull() ?: 148
                    ThirdCaptureHelper.orientation =
                        (data.getQueryParameter("orientation"))?.toIntOrNull() ?: 0
                    ThirdCaptureHelper.propertyId = data.getQueryParameter("packageId") ?: ""
                }
            }
        }

        logd("processCallUpParams success")

        // Runs whatever the host was, including a null or unrecognized host.
        toLogin()
    }

    private fun toLogin() {
        // The work runs on Dispatchers.IO, so results are sent with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.afterLogin()
                .catch {
                    netErrorCatch(it) { apiException ->
                        processCallUpParamsFinished.postValue(Pair(false, apiException.errorMsg))
                    }
                }
                .collect {
                    checkAppVersion()
                }
        }
    }

    // 统一处理网络错误：登录失效时广播重新登录，其余情况转换为 ApiException 后回调
    private fun netErrorCatch(e: Throwable, onError: (ApiException) -> Unit) {
        loge(e, " netErrorCatch ")
        // A tokenDead error only broadcasts event.login and returns early, so onError never runs
        // and the caller's LiveData gets no value. A tokenExpired error broadcasts the refresh
        // event and still calls onError.
        if (e is ApiException) {
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return
            }
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            onError(e)
        } else {
            // Any other throwable is wrapped in a new ApiException that carries a localized
            // message. HTTP 500 gets its own text, every other HTTP code shares the
            // unknown-service text, and parse and connection failures each have their own message.
            val apiException = ApiException()
            when (e) {
                is HttpException -> {
                    apiException.errorMsg = if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                }
                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                }
                else -> {
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
            }
            onError(apiException)
        }
    }

    // 本地记录的版本与当前版本格式不一致或当前版本更高时返回 true
    private fun compareVersion(): Boolean {
        // Splits both versions into integer parts and compares them from the major part down. A
        // stored "2.8.5" differs at the minor part (9 <= 8 is false), so the method returns true,
        // while "2.9.0" or "3.0.0" returns false. If either version does not have exactly three
        // parts, it returns true. A non-numeric part makes toInt throw.
        val current = getStringInSp("CURRENT_LOCAL_VERSION").split(".").map { it.toInt() }
        val app = "2.9.0".split(".").map { it.toInt() }
        if (current.size == app.size && current.size == 3) {
            return !(if (app[0] == current[0]) {
                if (app[1] == current[1]) {
                    app[2] <= current[2]
                } else {
                    app[1] <= current[1]
                }
            } else {
                app[0] <= current[0]
            })
        } else {
            return true
        }
    }

    fun checkAppVersion() {
        // Because of short-circuiting, compareVersion runs only when the key exists. A missing or
        // older stored version logs the user out and then records "2.9.0", so the next launch
        // skips this step.
        if (!SPUtil.contains("CURRENT_LOCAL_VERSION") || compareVersion()) {
            User.logout(true)
            putInSp("2.9.0", "CURRENT_LOCAL_VERSION")
        }

        // The package name sent to the server depends on an exact match between the app-name
        // resource and this literal.
        val isLite = UIUtils.getString(R.string.app_app_name) == "5i看房Lite"
        val pkgName = if (isLite) "5i5jLite" else "5i5j"
        // Test and Dev environments map to "Test" and Pre maps to "Pre"; every other environment
        // sends an empty type.
        val type = when (KFRetrofitClient.env) {
            is TestEnv, is DevEnv -> "Test"
            is PreEnv -> "Pre"
            else -> ""
        }
        viewModelScope.launch(Dispatchers.IO) {
            flow {
                // Exceptions thrown by the service call or by handleResponse inside this builder
                // reach the catch below.
                handleResponse(
                    KFRetrofitClient.service.getVersionInfo(
                        true, pkgName, "Android", type
                    )
                )
            }
                .catch {
                    netErrorCatch(it) {
                        processNewVersion.postValue(Pair(false, HashMap<String, Any?>()))
                    }
                }
                .collect {
                    // The server's code is compared with a fixed built-in number, so "2022120101"
                    // makes result true and an equal or lower code makes it false.
                    val versionCode = it.VersionCode.toInt()
                    val result = HashMap<String, Any?>().apply {
                        put("result", (versionCode > 2022112102))
                        put("url", it.UpdateUrl)
                        // The message language is picked from the default locale: any language
                        // containing "zh" gets Message_zh, and every other language gets
                        // Message_en.
                        put("msg", if (Locale.getDefault().language.contains("zh")) it.Message_zh else it.Message_en)
                        put("versionName", it.VersionName)
                        put("mustUpdate", it.Must )
                    }
                    processNewVersion.postValue(Pair(true, result))
                }
        }
    }
}
