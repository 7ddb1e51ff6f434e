/*
 * Backs the form filled in before a capture starts: task name, task ID, door direction and, when
 * configured, a photographer account. Each text edit runs a checkValid command, which resets that
 * field's status to pending and re-runs checkValidStatus. checkIDByNet and checkUserByNet query
 * the repository on the IO dispatcher and write the answer into the same observable status and
 * remind fields. checkValidStatus reads all of these fields together to enable or disable start,
 * and while an account check is active it also saves the photographer into the loaded property.
 * setPropertyId fills the form from a saved property and locks editing.
 */
package com.telveza.vrhouse.measurement.feature.prepare

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.model.PropertyModel
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

class PrepareCaptureViewModel(
    private val userRepository: UserRepository,
    private val repository: PropertyRepository,
) : BaseViewModel() {

    var isWaitCapture = false
    /**
     * Set only by setPropertyId from the locally saved record. It stays null for a new task, so
     * checkValidStatus then has nothing to write the photographer into.
     */
    var mProperty: PropertyModel? = null

    /**
     * Turned on only by checkValidStatus when every rule passes. Both network checks clear it when
     * they send a request, so start cannot be pressed while an answer is pending.
     */
    val allowClickStart = ObservableBoolean(false)
    /**
     * Kept in step with allowClickStart by checkValidStatus: green with elevation 16 when valid,
     * gray and flat otherwise.
     */
    private val startBackgroundColor = ObservableInt() //start按钮背景色
    private val startElevation = ObservableFloat()

    var nameInput = ObservableField("")
    var idInput = ObservableField("") //任务编号

    var userCheckInput = ObservableField("") //摄影师用户名
    var comments = ObservableField("") //备注

    /**
     * The remind texts also act as state. checkValidStatus compares idRemind and userCheckRemind
     * with REMIND_CANBETAKEN and REMIND_CHECKPASS by equality, so a status of 1 only passes when
     * the matching text is set.
     */
    val REMIND_CHECKID: String = "查验是否已拍"
    val REMIND_CHANGEID: String = "已拍摄，请更换ID"
    val REMIND_CANBETAKEN: String = "可拍摄"
    val REMIND_CHECKUSER: String = "检测账号"
    val REMIND_CHANGUSER: String = "账号不可拍摄"
    val REMIND_CHECKPASS: String = "账号可拍摄"

    var idRemind = ObservableField(REMIND_CHECKID) //提示内容: 默认查验是否已拍
    /**
     * While 0, checkIDByNet does nothing and checkValidStatus only checks the ID's length. Status
     * 1 passes only with REMIND_CANBETAKEN, and status 2 never passes.
     */
    var idStatus = ObservableInt(0) //状态: 0 不显示 1 成功 2 失败

    /**
     * setPropertyId sets this to 1 when the user config requires a photographer check. While it is
     * 0, the account plays no part in checkValidStatus and checkUserByNet returns at once.
     */
    var userCheckStatus = ObservableInt(0) //账号检测状态: 0 不显示 1 成功 2 失败
    var userCheckRemind = ObservableField(REMIND_CHECKUSER) //提示内容: 默认检测账号

    val canModify = ObservableBoolean(true) //一旦开始采集, 基本信息禁止编辑
    val canBack = ObservableBoolean(true) //采集图片过程中，禁止返回任务界面

    /**
     * The last ID sent to the server. checkIDByNet skips a repeat request for the same ID, and
     * checkValidByID clears it so an edited ID is queried again.
     */
    var checkID = "" //已查过的id

    val doorFacingRemind = UIUtils.getString(R.string.app_please_choose_house_ori) //房源方位提示

    private var mPropertyId = "" //已采集的房源id

    /**
     * -1 means no direction is picked, and checkValidStatus then keeps start disabled.
     */
    var doorFacingIndex = ObservableInt(-1) //房源方位

    /**
     * Keys are bearings in degrees, clockwise from north at 0 (90 east, 180 south, 270 west), with
     * the diagonals at 45-degree steps. The map is built on first access.
     */
    val directionList: Map<Int, String> by lazy {
        mapOf(
            Pair(90, UIUtils.getString(R.string.app_east)),
            Pair(180, UIUtils.getString(R.string.app_south)),
            Pair(270, UIUtils.getString(R.string.app_west)),
            Pair(0, UIUtils.getString(R.string.app_north)),
            Pair(45, UIUtils.getString(R.string.app_east_north)),
            Pair(135, UIUtils.getString(R.string.app_east_south)),
            Pair(225, UIUtils.getString(R.string.app_west_south)),
            Pair(315, UIUtils.getString(R.string.app_west_north)),
        )
    }

    init {
        startBackgroundColor.set(UIUtils.getColor(R.color.grayDBDBDB))//default 灰色
    }

    /**
     * A blank ID is ignored, and a record missing from local storage leaves every field as it was.
     * Malformed additionalData JSON is swallowed, which leaves the account remind at
     * REMIND_CHECKUSER, so start stays blocked until the account is checked.
     */
    fun setPropertyId(id: String) {
        if (id.isBlank()) return
        mPropertyId = id
        //请求房源详细信息
        val model = PropertyDataUtil.readProperty(mPropertyId)
        model?.let {
            mProperty = model
            nameInput.set(it.name)
            idInput.set(mProperty?.customerHouseId)
            canModify.set(false)
            if (User.currentUser.userConfig.checkPhotographer) {
                userCheckStatus.set(1)
                //获取additionalData
                try {
                    val addJson = it.additionalData
                    if (!addJson.isNullOrBlank()) {
                        val jsonObject = JSONObject(addJson)
                        val hasTag = jsonObject.has("photographer")
                        if (hasTag) {
                            // Setting REMIND_CHECKPASS here lets checkValidStatus accept the
                            // restored photographer without a new network check.
                            userCheckInput.set(jsonObject.getString("photographer"))
                            userCheckRemind.set(REMIND_CHECKPASS)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Runs only when the network check passes. The flow is collected on the IO dispatcher, and its
     * emitted values are dropped here.
     */
    fun refreshUserConfig() {
        if (WifiUtil.checkIsNormalNet()) {
            viewModelScope.launch(ioDispatcher) {
                userRepository.getUserConfig().collect()
            }
        }
    }

    /**
     * With no regex configured, any ID passes, including an empty one. Otherwise the whole ID must
     * match: with the regex \d{6}, 123456 passes, while 12345 or A123456 shows the format toast
     * and returns false. A null ID returns false without a toast.
     */
    fun checkIDFormat(): Boolean {
        val regular = User.currentUser.propertyIdRegex
        if (!TextUtils.isEmpty(regular)) {
            val r = regular.toRegex()
            val content = idInput.get() ?: return false
            if (content.isBlank() || !r.matches(content)) {
                UIUtils.getString(R.string.app_id_format_error).shortToast()
                return false
            }
        }
        return true
    }

    /**
     * The typed text is ignored; every edit just re-runs checkValidStatus.
     */
    val checkValidByName = ParamCommand<String>(Action1<String> {
        checkValidStatus()
    })

    /**
     * An edited ID invalidates the earlier server answer. A visible status drops back to 1 with
     * REMIND_CHECKID, which does not pass, and checkID is cleared so the next check queries the
     * server again.
     */
    val checkValidByID = ParamCommand<String>(Action1<String> {
        if (idStatus.get() != 0) {
            idStatus.set(1)
            idRemind.set(REMIND_CHECKID)
            checkID = ""
        }
        checkValidStatus()
    })

    /**
     * An edited account likewise drops back to 1 with REMIND_CHECKUSER, which does not pass until
     * checkUserByNet succeeds again.
     */
    val checkValidByUser = ParamCommand<String>(Action1<String> {
        if (userCheckStatus.get() != 0) {
            userCheckStatus.set(1)
            userCheckRemind.set(REMIND_CHECKUSER)
        }
        checkValidStatus()
    })

    /**
     * Rules in order. A trimmed name and a chosen direction are always required. The ID must be
     * non-empty when a regex is configured; if the ID check is on, its status must also be 1 with
     * REMIND_CANBETAKEN. If the account check is on, its status must be 1 with REMIND_CHECKPASS
     * and the account text non-empty. Example: a name, direction 90 and an ID still showing the
     * pending prompt give false.
     */
    fun checkValidStatus() {
        val hasName = nameInput.get()?.trim()?.length ?: 0
        // Unlike the name, the ID length is not trimmed, so an ID of only spaces counts as present
        // here.
        val hasID = idInput.get()?.length ?: 0
        val idStatusValue = idStatus.get()
        val hasUserCheck = userCheckStatus.get()
        val hasUser = userCheckInput.get()?.length ?: 0
        val hasDirection = doorFacingIndex.get() != -1

        var valid = false
        if (hasName > 0 && hasDirection) {
            //无效input 0，采集名称 ，基本信息方位进行非空判断
            valid = true
            if (idStatusValue != 0) {
                valid = false
                if (idStatusValue == 1) {
                    //有效id判断
                    if (idRemind.get() == REMIND_CANBETAKEN) {
                        valid = false
                        if (TextUtils.isEmpty(User.currentUser.propertyIdRegex) || hasID > 0) {
                            valid = true
                        }
                    }
                }
            } else {
                if (TextUtils.isEmpty(User.currentUser.propertyIdRegex) || hasID > 0) {
                    valid = true
                } else {
                    valid = false
                }
            }
        }
        if (valid && hasUserCheck > 0) {
            //检测摄影师账号
            valid = false
            if (hasUserCheck == 1) {
                if (userCheckRemind.get() == REMIND_CHECKPASS && hasUser > 0) {
                    valid = true
                }
            }
        }

        if (valid) {
            allowClickStart.set(true)
            startBackgroundColor.set(UIUtils.getColor(R.color.green28C487))
            startElevation.set(16f)
            //添加additionalData
            if (hasUserCheck > 0) {
                mProperty?.let {
                    val gson = Gson()
                    val addData = it.additionalData
                    var map: JsonObject = JsonObject()
                    if (!addData.isNullOrBlank()) {
                        map =
                            gson.fromJson(it.additionalData, JsonObject::class.java)
                    }
                    if (User.currentUser.userConfig.checkPhotographer) {
                        val content: String = userCheckInput.get()?.trim() ?: ""
                        map.addProperty("photographer", content)
                    }
                    it.additionalData = gson.toJson(map)
                    PropertyDataUtil.savePropertyInfo(it.ID, it)
                }
            }
        } else {
            allowClickStart.set(false)
            startBackgroundColor.set(UIUtils.getColor(R.color.grayBBBBBB))
            startElevation.set(0f)
        }
    }

    /**
     * Without network it marks failure at once. A blank ID, or one equal to checkID, sends
     * nothing. checkID is recorded before the request, so tapping again during the request is
     * ignored.
     */
    val checkIDByNet = Command(Action0 {
        if (idStatus.get() == 0) return@Action0
        if (!PhoneInfoUtil.checkIsNormalNet()) {
            idRemind.set(UIUtils.getString(R.string.app_search_fail))
            idStatus.set(2)
            return@Action0
        }
        val id = idInput.get()
        if (id.isNullOrBlank() || checkID == id) return@Action0
        idRemind.set("正在检查")
        idStatus.set(1)
        allowClickStart.set(false)
        checkID = id
        viewModelScope.launch(ioDispatcher) {
            repository.propertyIsExistByConfigLimit(id)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // A dead token broadcasts the login event and leaves the catch block before
                    // the failure prompt is set. The status therefore stays at 1 with the pending
                    // text, and start stays disabled. An expired token broadcasts a refresh and
                    // then falls through to the failure handling.
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val ae = ApiException()
                        when (e) {
                            is HttpException -> {
                                ae.errorMsg = if (e.code() == 500) Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }

                            is JsonParseException, is JSONException, is ParseException -> {
                                ae.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            }

                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                ae.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            }

                            else -> {
                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // Any other error ends as status 2 with the search-fail prompt, so the re-run
                    // of checkValidStatus disables start.
                    idRemind.set(UIUtils.getString(R.string.app_search_fail))
                    idStatus.set(2)
                    checkValidStatus()
                }
                .collect {
                    // true means the server already has this ID, so status 2 blocks start.
                    // checkValidStatus is not re-run, because start was already disabled when the
                    // request was sent.
                    if (it) {
                        idRemind.set(REMIND_CHANGEID)
                        idStatus.set(2)
                    } else {
                        idRemind.set(REMIND_CANBETAKEN)
                        idStatus.set(1)
                        checkValidStatus()
                    }
                }
        }
    })

    /**
     * Unlike the ID check, no last account is remembered, so every call queries again. Start stays
     * disabled until an answer arrives.
     */
    val checkUserByNet = Command(Action0 {
        if (userCheckStatus.get() == 0) return@Action0
        if (!PhoneInfoUtil.checkIsNormalNet()) {
            userCheckRemind.set(UIUtils.getString(R.string.app_search_fail))
            userCheckStatus.set(2)
            return@Action0
        }
        val content = userCheckInput.get()
        if (content.isNullOrBlank()) return@Action0
        userCheckRemind.set("正在检查")
        userCheckStatus.set(1)
        allowClickStart.set(false)
        viewModelScope.launch(ioDispatcher) {
            repository.checkAccountByZhongyuan(content)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // The error handling matches checkIDByNet. A dead token leaves the account
                    // status pending, and every other failure ends as status 2.
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val ae = ApiException()
                        when (e) {
                            is HttpException -> {
                                ae.errorMsg = if (e.code() == 500) Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error) else Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }

                            is JsonParseException, is JSONException, is ParseException -> {
                                ae.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            }

                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                ae.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            }

                            else -> {
                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    userCheckRemind.set(UIUtils.getString(R.string.app_search_fail))
                    userCheckStatus.set(2)
                    checkValidStatus()
                }
                .collect {
                    // Only the exact reply Success passes. Any other non-blank reply is shown as
                    // the remind itself, and a blank reply shows REMIND_CHANGUSER; both set status
                    // 2.
                    if (it == "Success") {
                        userCheckRemind.set(REMIND_CHECKPASS)
                        userCheckStatus.set(1)
                        checkValidStatus()
                    } else {
                        if (it.isBlank()) {
                            userCheckRemind.set(REMIND_CHANGUSER)
                        } else {
                            userCheckRemind.set(it)
                        }
                        userCheckStatus.set(2)
                    }
                }
        }
    })
}
