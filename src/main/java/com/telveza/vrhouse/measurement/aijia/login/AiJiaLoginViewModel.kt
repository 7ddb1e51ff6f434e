/*
 * Drives a login form: it holds the identity, city, username and password text, validates them
 * when the login command runs, maps the chosen city to an id and short name from a fixed list, and
 * then starts either the standard or the third-party login on the IO dispatcher. Both login paths
 * first rewrite the stored server addresses for the current KFRetrofitClient environment and reset
 * its URLs. A separate city-list request and a permission check report to observers through the
 * ajCityList and loginEvent LiveData. Loading and toast messages go through the base class events.
 */
package com.telveza.vrhouse.measurement.aijia.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.network.AjCityBean
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.PreEnv
import com.telveza.vrhouse.measurement.data.ProEnv
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.measurement.utils.PermissionUtil
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import retrofit2.HttpException

class AiJiaLoginViewModel(
    internal val aijiaRepository: AiJiaRepository,
    internal val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * The default value is the same text that login compares against to choose the standard path;
     * any other value is looked up in Constant.WHERE_AIJIA_IDENTITY.
     */
    var identityText = ObservableField<String>("正式员工")
    /**
     * login matches this against defaultCityList names, not against the list delivered by
     * ajCityList.
     */
    var cityText = ObservableField<String>("")
    var username = ObservableField<String>("")
    var password = ObservableField<String>("")

    /**
     * Written only by checkPermission, using postValue so it can be set from background
     * coroutines.
     */
    internal val _loginEvent = MutableLiveData<Event<Int>>()
    val loginEvent: LiveData<Event<Int>> = _loginEvent

    /**
     * Receives an empty list both when the request fails and when the network check fails, so
     * observers cannot tell those cases apart from an empty result.
     */
    internal val _ajCityList = MutableLiveData<Event<List<AjCityBean>>>()
    val ajCityList: LiveData<Event<List<AjCityBean>>> = _ajCityList

    //默认城市列表
    val defaultCityList: MutableList<AjCityBean> = mutableListOf(
        AjCityBean("1", "北京", "bj"),
        AjCityBean("2", "杭州", "hz"),
        AjCityBean("5", "苏州", "sz"),
        AjCityBean("6", "太原", "ty"),
        AjCityBean("7", "天津", "tj"),
        AjCityBean("8", "南京", "nj"),
        AjCityBean("9", "上海", "sh"),
        AjCityBean("15", "成都", "cd"),
        AjCityBean("16", "南宁", "nn"),
        AjCityBean("18", "郑州", "zz"),
        AjCityBean("19", "无锡", "wx"),
        AjCityBean("20", "武汉", "wh"),
        AjCityBean("21", "青岛", "qd"),
        AjCityBean("22", "长沙", "cs"),
        AjCityBean("24", "南昌", "nc"),
        AjCityBean("25", "常州", "cz"),
        AjCityBean("51", "合肥", "hf"),
        AjCityBean("52", "西安", "xa"),
        AjCityBean("53", "烟台", "yt"),
        AjCityBean("55", "临汾", "lf"),
        AjCityBean("56", "临沂", "ly"),
        AjCityBean("99", "东莞", "dg")
    )

    /**
     * Checks city, then account, then password, showing a toast and stopping at the first empty
     * one; loading is shown only after all three pass.
     */
    val login = Command(Action0 {
        if (cityText.get().isNullOrEmpty()) {
            toastEvent.postValue("请先获取城市列表")
            return@Action0
        }

        if (username.get().isNullOrEmpty()) {
            toastEvent.postValue("请输入账号")
            return@Action0
        }

        if (password.get().isNullOrEmpty()) {
            toastEvent.postValue("请输入密码")
            return@Action0
        }

        _loadingEvent.postValue(Event(true))
        // A city name not in defaultCityList yields null here, so both shortName and cityId fall
        // back to empty strings. For example, the name of the entry with id 2 gives shortName hz
        // and cityId 2.
        val city = defaultCityList.firstOrNull { it.name == cityText.get() }
        val shortName = city?.shortName ?: ""
        val cityId = city?.id ?: ""

        if (identityText.get() == "正式员工") {
            toLogin(shortName, cityId)
        } else {
            // This array is indexed by the position of identityText in
            // Constant.WHERE_AIJIA_IDENTITY, so the two must keep the same order.
            val identityTextValue = arrayOf(
                "person", "ctr", "personAssit", "labor"
            )
            toThirdLogin(
                identityTextValue[Constant.WHERE_AIJIA_IDENTITY.indexOf(identityText.get())],
                shortName,
                cityId
            )
        }
    })

    /**
     * When the network check fails, the empty list is posted straight away and the loading
     * indicator is never shown.
     */
    fun requestAjCityList() {
        if (PhoneInfoUtil.checkIsNormalNet()) {
            _loadingEvent.postValue(Event(true))
            viewModelScope.launch(ioDispatcher) {
                // flowOn moves the upstream of getAjCityList onto the main dispatcher, while catch
                // and collect stay on ioDispatcher; in both outcomes the loading indicator is
                // cleared before the list is posted.
                aijiaRepository.getAjCityList("1")
                    .flowOn(Dispatchers.Main)
                    .catch {
                        _loadingEvent.postValue(Event(false))
                        _ajCityList.postValue(Event(ArrayList()))
                    }
                    .collect {
                        _loadingEvent.postValue(Event(false))
                        _ajCityList.postValue(Event(it))
                    }
            }
        } else {
            _ajCityList.postValue(Event(ArrayList()))
        }
    }

    internal fun toThirdLogin(id: String, cityShortName: String, cityId: String) {
        // changServer runs before thirdLogin in the same coroutine, so the login starts only after
        // the server addresses are rewritten and reset.
        viewModelScope.launch(ioDispatcher) {
            changServer()
            thirdLogin(id, cityShortName, cityId)
        }
    }

    internal fun toLogin(cityShortName: String, cityId: String) {
        // Same ordering as toThirdLogin: the server addresses are switched before toLoginFlow
        // runs.
        viewModelScope.launch(ioDispatcher) {
            changServer()
            toLoginFlow(cityShortName, cityId)
        }
    }

    /**
     * Chooses one set of four stored addresses by the runtime type of KFRetrofitClient.env; any
     * environment that is neither ProEnv nor PreEnv takes the last branch. The ai_package and
     * ai_api values are identical in all three branches.
     */
    internal fun changServer() {
        when (KFRetrofitClient.env) {
            is ProEnv -> {
                putInSp("https://webapi.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://graphprocess.company.example:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }

            is PreEnv -> {
                putInSp("http://webapi-ppe.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://203.0.113.10:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }

            else -> {
                putInSp("http://webapi-test.company.example", "web_api")
                putInSp("http://webresource.company.example/commonLib/captureAIPackage/android_map_new.json", "ai_package")
                putInSp("http://203.0.113.10:5010", "floor_api")
                putInSp("https://ai.company.example", "ai_api")
            }
        }
        // Called after all four values are stored, whichever branch ran.
        KFRetrofitClient.resetServerUrl()
    }

    // Login event: 0 on error, 1 when permissions are missing, 2 when all are granted
    internal fun checkPermission() {
        viewModelScope.launch(ioDispatcher) {
            PermissionUtil.checkAllPermission()
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    if (e is ApiException) {
                        // A dead token broadcasts the login event and returns without posting
                        // loginEvent, so observers get no result in that case.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        // An expired token still posts 0 after requesting a refresh.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        _loginEvent.postValue(Event(0))
                    } else {
                        // Non-API failures are turned into a message by type. HTTP 500 and other
                        // HTTP codes each get their own string, parse errors share one, connection
                        // errors share another, and anything else gets the generic one.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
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
                        // errorMsg is set in every branch above; the empty fallback only covers
                        // the nullable type.
                        toastEvent.postValue(apiException.errorMsg ?: "")
                        _loginEvent.postValue(Event(0))
                    }
                }
                .collect { granted ->
                    withContext(Dispatchers.Main) {
                        // Maps each emitted boolean to 2 or 1, and each emission posts its own
                        // event.
                        val eventValue = if (granted) {
                            2
                        } else {
                            1
                        }
                        _loginEvent.postValue(Event(eventValue))
                    }
                }
        }
    }

}
