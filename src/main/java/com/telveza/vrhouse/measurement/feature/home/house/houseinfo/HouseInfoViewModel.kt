/*
 * A house-information form's state and its loading and saving. The form's ID, name and
 * door-orientation fields are observable values. getInfo loads a property from the repository and
 * copies only its orientation into doorFacingIndex. saveInfo checks the ID against the current
 * user's pattern and checks that a name and an orientation are set, then realSaveInfo sends the
 * form with the entity's ID and panorama URL. Both requests run on ioDispatcher and return to the
 * main thread before touching bound fields. Failures from both go through handleNetError, and
 * postEvent reports outcomes to the screen.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.widget.shortToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

class HouseInfoViewModel(val repository: PropertyRepository) :
    BaseViewModel() {
    val allowModify = ObservableBoolean(false)
    var nameInput = ObservableField("")
    var idInput = ObservableField("")
    val doorFacingRemind = UIUtils.getString(R.string.app_please_choose_house_ori)
    /**
     * The value -1 means no orientation is chosen, and saveInfo refuses to save while it stays -1.
     */
    var doorFacingIndex = ObservableInt(-1)
    /**
     * Keys step by 45 clockwise from north: 0 is north, 90 east, 180 south, 270 west, and
     * diagonals sit between, such as 135 for east-south; labels resolve on first access.
     */
    val directionList: Map<Int, String> by lazy {
        mapOf(
            90 to UIUtils.getString(R.string.app_east),
            180 to UIUtils.getString(R.string.app_south),
            270 to UIUtils.getString(R.string.app_west),
            0 to UIUtils.getString(R.string.app_north),
            45 to UIUtils.getString(R.string.app_east_north),
            135 to UIUtils.getString(R.string.app_east_south),
            225 to UIUtils.getString(R.string.app_west_south),
            315 to UIUtils.getString(R.string.app_west_north)
        )
    }
    /**
     * Carries one-word signals to the screen: "save" after a successful save and "getInfoErr"
     * after a failed load or save.
     */
    val postEvent: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * A blank pattern in the user's profile accepts any ID; otherwise the whole ID must match, so
     * with pattern \d+ the ID "123" passes but "12a" fails, and a blank ID always fails.
     */
    private fun checkIDFormat(): Boolean {
        val propertyIdRegex = User.currentUser.propertyIdRegex
        if (!TextUtils.isEmpty(propertyIdRegex)) {
            val regex = propertyIdRegex.toRegex()
            idInput.get()?.let {
                if (it.isNotBlank() && regex.matches(it)) {
                    return true
                }
                UIUtils.getString(R.string.app_id_format_error).shortToast()
            }
            return false
        }
        return true
    }

    fun saveInfo(property: KFPropertyListEntity) {
        if (!checkIDFormat()) {
            UIUtils.getString(R.string.app_id_format_error).shortToast()
            return
        }
        val name = nameInput.get()
        // A null name counts as length 0, so it fails the completeness check like an empty one.
        val nameSize = name?.length ?: 0
        val doorDir = doorFacingIndex.get()
        if (nameSize <= 0 || doorDir == -1) {
            UIUtils.getString(R.string.app_complete_house_information).shortToast()
            return
        }
        realSaveInfo(property)
    }

    fun getInfo(url: String) {
        // Only the orientation is taken from each emitted result; the name and ID fields keep what
        // the user typed.
        viewModelScope.launch(ioDispatcher) {
            repository.getPropertyInfo(url)
                .catch { handleNetError(it) }
                .collect {
                    // The observable field feeds bound views, so it is set on the main thread.
                    withContext(Dispatchers.Main) {
                        doorFacingIndex.set(it.orientation)
                    }
                }

        }
    }

    private fun realSaveInfo(property: KFPropertyListEntity) {
        viewModelScope.launch(ioDispatcher) {
            // Null form fields are sent as empty strings.
            repository.savePropertyInfo(
                property.propertyId,
                idInput.get() ?: "",
                nameInput.get() ?: "",
                doorFacingIndex.get(),
                property.panoramaDataUrl
            ).catch { handleNetError(it) }
                .collect {
                    withContext(Dispatchers.Main) {
                        UIUtils.getString(R.string.app_save_success).shortToast()
                        postEvent.postValue("save")
                    }
                }

        }
    }

    // Token errors trigger a re-login or token refresh; other failures are shown as a toast.
    private fun handleNetError(e: Throwable) {
        e.loge(" netErrorCatch ")
        val errorMsg = if (e is ApiException) {
            // A dead token only broadcasts the login event and returns early, so no toast appears
            // and no "getInfoErr" is posted.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return
            }
            // An expired token requests a refresh but still falls through to show the server's
            // message.
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            e.errorMsg
        } else {
            // Non-API failures are wrapped to pick a localized message by type; for example, HTTP
            // 500 gets its own text, and any other HTTP code gets the generic service text.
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
            apiException.errorMsg
        }
        errorMsg.shortToast()
        postEvent.postValue("getInfoErr")
    }

}
