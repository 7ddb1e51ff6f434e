/*
 * Holds the form state for picking a property and a door orientation, looks the property up
 * through AiJiaRepository, and enables a start button once a lookup has succeeded and an
 * orientation is chosen. checkToRequestInfo clears old results, runs a flow on ioDispatcher, then
 * on the main dispatcher fills the name, floor, plan and area fields, builds customPropertyId and
 * propertyName, and sets propertyInfo to 2 on success or 1 on failure. Each path ends in
 * checkStartStatus, which recomputes the button's enabled flag, color and elevation.
 * showSelectOrderInfo fills the same fields from a chosen list item instead, and
 * checkPropertyByCustomId later sends customPropertyId to PropertyRepository and posts the answer
 * on checkPropertyEvent.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.network.PropertyInfoDataBean
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.widget.longToast
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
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

/**
 * aijiaRepository serves the lookups by ID; repository is used only for the custom-ID check.
 */
class AiJiaPrepareViewModel(
    val aijiaRepository: AiJiaRepository,
    val repository: PropertyRepository
) : BaseViewModel() {

    /**
     * Set to true only by showSelectOrderInfo and reset by cleanInfo, so it tells whether the
     * current fields came from a selected list item.
     */
    var propertyHadChecked = false

    /**
     * Starts at -1 and is overwritten in init from the stored "AiJiaCityId" preference; it becomes
     * the first segment of customPropertyId.
     */
    val cityId = ObservableInt(-1)

    // 房源类型
    var propertyTypeIndex = ObservableInt(-1)
    val propertyType = UIUtils.getString(R.string.aijia_choose_type)
    val typeList by lazy {
        // The keys are the type codes checkToRequestInfo switches on. When the stored city ID is
        // "1", which is also the default when nothing is stored, code 2 is left out and only 1, 3
        // and 4 are offered. Being lazy, the preference is read on first access and not read
        // again.
        val is5i5j = getStringInSp("AiJiaCityId", "1") == "1"
        if (is5i5j) {
            mapOf(
                1 to UIUtils.getString(R.string.aijia_type_ershou),
                3 to UIUtils.getString(R.string.aijia_type_xinfang),
                4 to UIUtils.getString(R.string.aijia_type_xiangyu)
            )
        } else {
            mapOf(
                1 to UIUtils.getString(R.string.aijia_type_ershou),
                2 to UIUtils.getString(R.string.aijia_type_puzu),
                3 to UIUtils.getString(R.string.aijia_type_xinfang),
                4 to UIUtils.getString(R.string.aijia_type_xiangyu)
            )
        }
    }

    // 新房id
    var newIdInput = ObservableField("")
    var comment = ObservableField("")
    var idInput = ObservableField("")

    // 房源信息
    var propertyInfo = ObservableInt(0)
    var nameInfo = ObservableField("")
    var floorInfo = ObservableField("")
    var planInfo = ObservableField("")
    var areaInfo = ObservableField("")

    /**
     * These header texts are read once at construction and prefixed to every value shown in the
     * info fields, e.g. nameHead + houseTitle.
     */
    val nameHead: String = Utils.getTopActivityOrApp().getString(R.string.aijia_order_address)
    val planHead: String = Utils.getTopActivityOrApp().getString(R.string.aijia_order_plan)
    val areaHead: String = Utils.getTopActivityOrApp().getString(R.string.aijia_order_area)
    val floorHead: String = Utils.getTopActivityOrApp().getString(R.string.aijia_order_floor)

    // 选择方向
    var doorFacingIndex = ObservableInt(-1)
    val doorFacing = UIUtils.getString(R.string.app_please_choose_house_ori)
    /**
     * Keys are degrees clockwise from north: 0 north, 90 east, 180 south, 270 west, with the
     * diagonals at the 45-degree steps between them.
     */
    val directionList by lazy {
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

    // start
    val allowClickStart = ObservableBoolean(false)
    val startBackgroundColor = ObservableInt()
    val startElevation = ObservableFloat()

    init {
        startBackgroundColor.set(UIUtils.getColor(R.color.grayDBDBDB))
        try {
            // A stored value that is not an integer string makes toInt throw, and the city falls
            // back to 1.
            cityId.set(getStringInSp("AiJiaCityId", "1").toInt())
        } catch (e: Exception) {
            cityId.set(1)
        }
    }

    /**
     * Start is allowed only when propertyInfo is 2, meaning a lookup or selection succeeded, and
     * an orientation index is set rather than the initial -1. Every path that changes propertyInfo
     * calls this, so the button stays in step with the info.
     */
    fun checkStartStatus() {
        if (propertyInfo.get() == 2 && doorFacingIndex.get() >= 0) {
            allowClickStart.set(true)
            startBackgroundColor.set(UIUtils.getColor(R.color.green28C487))
            startElevation.set(16f)
        } else {
            allowClickStart.set(false)
            startBackgroundColor.set(UIUtils.getColor(R.color.grayBBBBBB))
            startElevation.set(0f)
        }
    }

    // 查询房源信息
    fun checkToRequestInfo() {
        // Clearing first resets propertyInfo to 0 and disables start, so a pending or failed
        // request never leaves the previous property usable.
        cleanInfo()
        val type = propertyTypeIndex.get()
        when (type) {
            // Types 1, 2 and 4 need only idInput; a blank ID shows a toast and sends no request.
            1, 2, 4 -> {   // 5i5j 按房源ID查询
                val id = idInput.get().toString()
                if (id.isNotBlank()) {
                    viewModelScope.launch(ioDispatcher) {
                        _loadingEvent.postValue(Event(true))
                        aijiaRepository
                            .getPropertyInfo5i5j(type.toString(), id)
                            .catch {
                                // A null message means the token was dead and a login broadcast
                                // was sent, and the handler returns without touching the fields.
                                // Otherwise loading is cleared and the name field shows a generic
                                // network error with propertyInfo 1; the specific message is not
                                // displayed.
                                if (netErrorMessage(it) == null) {
                                    return@catch
                                }
                                _loadingEvent.postValue(Event(false))
                                nameInfo.set(Utils.getTopActivityOrApp().getString(R.string.aijia_net_error))
                                propertyInfo.set(1)
                            }.collect {
                                // Field updates and checkStartStatus run on the main dispatcher.
                                withContext(Dispatchers.Main) {
                                    _loadingEvent.postValue(Event(false))
                                    if (it.success) {
                                        try {
                                            val gson = Gson()
                                            // Serializing it.data back to JSON and parsing it as
                                            // PropertyInfoDataBean turns whatever object data
                                            // holds into the typed bean; a parse or field error
                                            // lands in the catch below and is shown as a network
                                            // error.
                                            val info =
                                                gson.fromJson(gson.toJson(it.data), PropertyInfoDataBean::class.java)
                                            nameInfo.set(nameHead + info.houseTitle)
                                            floorInfo.set(floorHead + info.floor)
                                            planInfo.set(planHead + info.roomInfo)
                                            areaInfo.set(areaHead + info.area)
                                            // For cityId 1, type 1 and houseId 123, a blank
                                            // sourceId gives customPropertyId "1_1_123" and
                                            // propertyName "123"; sourceId "9" gives "1_1_123-9"
                                            // and "123-9".
                                            if (info.sourceId.isNullOrBlank()) {
                                                customPropertyId = "${cityId.get()}_${type}_${info.houseId}"
                                                propertyName = info.houseId.toString()
                                            } else {
                                                customPropertyId = "${cityId.get()}_${type}_${info.houseId}-${info.sourceId}"
                                                propertyName = "${info.houseId}-${info.sourceId}"
                                            }
                                            propertyInfo.set(2)
                                        } catch (e: Exception) {
                                            nameInfo.set(Utils.getTopActivityOrApp().getString(R.string.aijia_net_error))
                                            propertyInfo.set(1)
                                        }
                                    } else {
                                        nameInfo.set(it.msg)
                                        propertyInfo.set(1)
                                    }
                                    checkStartStatus()
                                }
                            }
                    }
                } else {
                    "请输入房源ID".longToast()
                }
            }
            // Type 3 needs both idInput and newIdInput; here loading is posted before the
            // coroutine starts.
            3 -> {  // 5i5j 新房
                val id = idInput.get().toString()
                val newId = newIdInput.get().toString()
                if (id.isNotBlank() && newId.isNotBlank()) {
                    _loadingEvent.postValue(Event(true))
                    viewModelScope.launch(ioDispatcher) {
                        aijiaRepository
                            .getNewPropertyInfo5i5j(id, newId)
                            .catch {
                                if (netErrorMessage(it) == null) {
                                    return@catch
                                }
                                _loadingEvent.postValue(Event(false))
                                nameInfo.set(Utils.getTopActivityOrApp().getString(R.string.aijia_net_error))
                                propertyInfo.set(1)
                            }.collect {
                                withContext(Dispatchers.Main) {
                                    _loadingEvent.postValue(Event(false))
                                    // The response is an untyped map, so status may be a number;
                                    // Gson reads untyped JSON numbers as Double, so 200 becomes
                                    // "200.0" and cutting at the dot turns it back into "200".
                                    val status = "${it["status"]}".let {
                                        if (it.contains(".")) it.substring(0, it.indexOf(".")) else it
                                    }
                                    // A data value that is not a map is handled like a failed
                                    // status.
                                    val data = it["data"] as? Map<*, *>
                                    if (status == "200" && data != null) {
                                        nameInfo.set(nameHead + data["estateName"])
                                        planInfo.set(planHead + data["houseLabel"])
                                        areaInfo.set(areaHead + data["buildarea"])
                                        // For cityId 1, newId "88" and id "7" this gives
                                        // "1_3_88_7" and propertyName "88_7"; the new-property ID
                                        // comes before idInput.
                                        customPropertyId = "${cityId.get()}_${type}_${newId}_${id}"
                                        propertyName = "${newId}_$id"
                                        propertyInfo.set(2)
                                    } else {
                                        // On failure the data value itself is shown as the
                                        // message; a missing value stringifies to "null", so blank
                                        // or "null" falls back to the generic info error text.
                                        val msg = "${it["data"]}"
                                        nameInfo.set(
                                            if (msg.isBlank() || msg == "null") {
                                                Utils.getTopActivityOrApp().getString(R.string.aijia_get_info_error)
                                            } else {
                                                msg
                                            }
                                        )
                                        propertyInfo.set(1)
                                    }
                                    checkStartStatus()
                                }
                            }
                    }
                } else {
                    "请输入对应ID".longToast()
                }
            }
            else -> {
                // Any other type, including the initial -1, sends no request; start stays disabled
                // after cleanInfo.
                checkStartStatus()
            }
        }
    }

    // 检查ID规则
    fun checkIDFormat(): Boolean {
        // The pattern comes from the current user; an empty pattern accepts any input, including a
        // blank ID.
        val user = User.getCurrentUser()
        val rgx = user.propertyIdRegex
        if (!TextUtils.isEmpty(rgx)) {
            val regex = Regex(rgx)
            // With a pattern, the whole ID must match (Regex.matches, not a substring search); a
            // blank or non-matching ID toasts a format error and returns false.
            idInput.get()?.let {
                if (it.isBlank() || !(regex.matches(it))) {
                    UIUtils.getString(R.string.app_id_format_error).shortToast()
                    return false
                }
                return true
            }
            // Reached only when idInput holds null.
            return false
        }
        return true
    }

    // custom property id
    var customPropertyId: String = ""

    /**
     * Set together with customPropertyId on each successful lookup or selection; cleanInfo resets
     * neither, so both keep the last success until overwritten.
     */
    var propertyName: String = ""

    /**
     * Carries the Boolean result of each checkPropertyByCustomId call, wrapped in an Event.
     */
    val checkPropertyEvent = MutableLiveData<Event<Boolean>>()

    /**
     * 根据custom property id检查房源
     */
    fun checkPropertyByCustomId() {
        // Sends whatever customPropertyId holds at call time, so it depends on a lookup or
        // selection having set it. Errors only toast, or stay silent when netErrorMessage returns
        // null, and post no event.
        viewModelScope.launch(ioDispatcher) {
            repository
                .checkPropertyByCustomId(customPropertyId)
                .catch {
                    netErrorMessage(it)?.shortToast()
                }.collect {
                    withContext(Dispatchers.Main) {
                        checkPropertyEvent.postValue(Event(it))
                    }
                }
        }
    }

    /**
     * 显示选中的订单信息
     */
    fun showSelectOrderInfo(item: AiJiaInfoListEntity) {
        // Fills the fields from a list item without any request; customerId serves as the typed ID
        // and as the last segment of customPropertyId, e.g. city 1, type 1, customerId "55" gives
        // "1_1_55". Floor is not set here.
        propertyHadChecked = true
        idInput.set(item.customerId)
        nameInfo.set(nameHead + item.address)
        planInfo.set(planHead + item.plan)
        areaInfo.set(areaHead + item.area)
        customPropertyId = "${cityId.get()}_${propertyTypeIndex.get()}_${item.customerId}"
        propertyName = item.customerId
        propertyInfo.set(2)
        checkStartStatus()
    }

    // 清空信息
    fun cleanInfo() {
        // Resets propertyInfo to 0 and rechecks, which disables start; customPropertyId and
        // propertyName are left unchanged.
        propertyHadChecked = false
        nameInfo.set("")
        floorInfo.set("")
        planInfo.set("")
        areaInfo.set("")
        propertyInfo.set(0)
        checkStartStatus()
    }

    // 记录网络错误并转换为提示信息，登录失效时返回null
    private fun netErrorMessage(e: Throwable): String? {
        // Every error is logged before it is classified.
        loge(e, " netErrorCatch ")
        if (e is ApiException) {
            // A dead token triggers a login broadcast and returns null, which callers use to skip
            // their error handling; an expired token broadcasts a refresh yet still returns the
            // API's own message.
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return null
            }
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
            }
            return e.errorMsg
        }
        val apiException = ApiException()
        when (e) {
            is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
            } else {
                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
            }
            is JsonParseException, is JSONException, is ParseException -> apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
            else -> apiException.errorMsg =
                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
        }
        // The new ApiException only carries the message here and is never thrown.
        return apiException.errorMsg
    }
}
