/*
 * Holds the home screen's state in observable fields and LiveData, and runs two background jobs on
 * the IO dispatcher. One job forces a property repository update for a given type. The other
 * refreshes the token by collecting a flow from the user repository. API errors from that flow
 * become local broadcasts that ask for a new login or a token refresh. Other errors are sorted by
 * exception type to pick localized message strings.
 */
package com.telveza.vrhouse.measurement.feature.home

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

class HomeViewModel(
    val repository: UserRepository,
    val propertyRepository: PropertyRepository
) : BaseViewModel() {
    var title:ObservableField<String> = ObservableField("HomeViewModel")
    val isHouseSelected = MutableLiveData(true)
    val isShowBubble = MutableLiveData(false)
    /**
     * This is read once, when the view model is created: it is true for any newTaskMethod other
     * than 0.
     */
    val allowSelfTake: MutableLiveData<Boolean> =
        MutableLiveData(User.currentUser.userConfig.newTaskMethod != 0)
    val allowUserInput = MutableLiveData(true)
    val postEvent = LiveEvent<Event<String>>()
    /**
     * Mipmap resource ids are kept as properties, so selected and unselected images can be chosen
     * from them.
     */
    val PHOTO_GREEN = R.mipmap.photo_green
    val PHOTO_GRAY = R.mipmap.photo_gray
    val SELF_UNSELECTED = R.mipmap.self_unselected
    val SELF_SELECTED = R.mipmap.self_selected
    val HOME_SELECTED = R.mipmap.house_selected
    val HOME_UNSELECTED = R.mipmap.house_unselected

    fun update(type: String) {
        // The job is started and not awaited, so the caller returns at once.
        viewModelScope.launch(getIoDispatcher()) {
            propertyRepository.forceUpdate(type)
        }
    }

    fun refreshToken() {
        viewModelScope.launch(getIoDispatcher()) {
            // The flow does nothing until it is collected. collect() starts it and discards the
            // values it emits.
            repository.refreshToken()
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    if (e is ApiException) {
                        when {
                            // tokenDead is checked before tokenExpired. If both are true, only the
                            // login broadcast is sent, and the return skips the final log line.
                            e.tokenDead -> {
                                LocalEventHelp.sendBroadcast("event.login")
                                return@catch
                            }
                            e.tokenExpired -> {
                                // After this branch, control goes on to the final log line.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        }
                    } else {
                        val exception = ApiException()
                        when (e) {
                            is HttpException -> exception.errorMsg = when {
                                // Status 500 gets its own string. Any other HTTP code, for example
                                // 404, gets the generic service error string.
                                e.code() == 500 -> Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                else -> Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException,
                            is JSONException,
                            is ParseException,
                            -> exception.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            is ConnectException,
                            is SocketTimeoutException,
                            is UnknownHostException,
                            -> exception.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            // the message is looked up but not assigned for other errors
                            else -> Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                        }
                    }
                    // This line runs for every error except the tokenDead case.
                    loge("refresh token error")
                }
                .collect()
        }
    }
}
