/*
 * Sends edited editor content for a property through the repository on the IO dispatcher and
 * reports the result to the caller through a ParamCommand<Boolean>. Each value the repository flow
 * emits calls execute(true), and a failure calls execute(false). An expired token also broadcasts
 * a refresh request, while a dead token only broadcasts a login event.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.json.JSONException

import retrofit2.HttpException

class EditViewModel(val repository: PropertyRepository) : BaseViewModel() {

    /**
     * Observable string for data binding, starting empty; resetEditorData does not read or change
     * it.
     */
    var link = ObservableField<String>("")

    fun resetEditorData(
        id: String,
        content: String,
        fileName: String,
        paramCommand: ParamCommand<Boolean>,
    ) {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // catch only handles errors from the repository flow upstream; an exception thrown
            // inside the collect block is not handled here.
            repository.resetEditorData(id, content, fileName).catch {
                loge(it, " netErrorCatch ")
                if (it is ApiException) {
                    if (it.tokenDead) {
                        // A dead token forces a new login; the caller is not notified
                        LocalEventHelp.sendBroadcast("event.login")
                        return@catch
                    } else if (it.tokenExpired) {
                        // After this broadcast the code falls through to execute(false), so the
                        // caller sees a failure and this call is not retried.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    val apiException = ApiException()
                    when (it) {
                        is HttpException -> {
                            // Only status 500 gets the server-error text; any other code, such as
                            // 404, gets the unknown-error text.
                            apiException.errorMsg = if (it.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                // Reached for every failure except a dead token.
                paramCommand.execute(false)
            }.collect {
                // Runs once per emitted item, so a flow that emits twice calls execute(true)
                // twice.
                paramCommand.execute(true)
            }
        }
    }
}
