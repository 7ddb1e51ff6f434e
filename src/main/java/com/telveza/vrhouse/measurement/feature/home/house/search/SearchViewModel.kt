/*
 * Runs a keyword property search and exposes the outcome as bindable state for a search screen.
 * `search` launches a coroutine that collects a flow from the repository. Failures are handled in
 * `catch` and results in `collect`. Both paths update `remind` and `showList`, and matches are
 * published through `dataEntityList` as item view models.
 */
package com.telveza.vrhouse.measurement.feature.home.house.search

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.feature.home.house.ItemPropertyViewModel
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import com.ralmedex.stone.R as StoneR

class SearchViewModel(
    private val repository: PropertyRepository
) : BaseViewModel() {

    /**
     * Prompt text for the screen. It starts as the input hint, switches to the not-found text
     * after a failed search, and is reset to the hint by any successful response.
     */
    val remind = ObservableField<String>(UIUtils.getString(R.string.app_please_input_search))
    /**
     * Controls list visibility. It becomes true only after a non-empty result and false after an
     * empty result or a handled failure.
     */
    var showList = ObservableBoolean(false)
    /**
     * Holds the latest matches. An empty result does not clear it, so the previous list stays here
     * while hidden.
     */
    val dataEntityList = MutableLiveData<List<ItemPropertyViewModel>>()

    fun search(key: String) {
        // An empty key starts no request and leaves all state unchanged.
        if (key.isEmpty()) {
            return
        }
        viewModelScope.launch(ioDispatcher) {
            repository.getSearchPropertyListByService(0, 100, key)
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    if (e is ApiException) {
                        // A dead token sends the user back to login without updating the search state
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        // An expired token only triggers a refresh broadcast. Unlike a dead token,
                        // it still falls through to the failure state below.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // Exceptions from outside the API are classified by type into a message.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                // Status 500 maps to the server-error text. Any other status, for
                                // example 404, maps to the unknown-service text.
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                            }
                            else -> {
                                Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // This runs for every failure except a dead token.
                    showList.set(false)
                    remind.set(UIUtils.getString(R.string.cannot_find_input))
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        remind.set(UIUtils.getString(R.string.app_please_input_search))
                        // An empty result hides the list but keeps the input hint rather than the
                        // not-found text used for failures.
                        if (it.isNotEmpty()) {
                            showList.set(true)
                            // Each result is wrapped one-to-one in an `ItemPropertyViewModel`,
                            // keeping the repository's order.
                            dataEntityList.postValue(it.map { house ->
                                ItemPropertyViewModel(house)
                            })
                        } else {
                            showList.set(false)
                        }
                    }
                }
        }
    }
}
