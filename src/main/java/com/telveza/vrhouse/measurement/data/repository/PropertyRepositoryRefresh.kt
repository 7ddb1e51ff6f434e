/*
 * Syncs locally cached properties with the server and deletes or re-marks them according to the
 * state the server reports. It gathers the current user's local properties that carry state code
 * 10002 and joins their packageIds into one comma-separated query. Any failure upstream goes to
 * catch, which maps it to an ApiException, broadcasts a login or token-refresh event when the
 * token calls for it, and only logs the message. For each returned (id, state) pair, collect
 * either deletes the property or rewrites its local taskState.
 */
package com.telveza.vrhouse.measurement.data.repository

import android.text.TextUtils
import com.telveza.vrhouse.measurement.BuildConfig
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.NetPropertyStateBean
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

suspend fun refreshLocalPropertyFromNet() {
    //查找本地缓存的任务列表中属于当前用户的任务，去服务器同步一下任务状态
    val packageId = StringBuilder()
    // Only properties of the current user with state 10002 are picked; a null list leaves the
    // builder empty, which leads to no request at all.
    val properties = PropertyDataUtil.getPropertyListByName(User.currentUser.userName, intArrayOf(10002))
    properties?.forEach { packageId.append("${it.packageId},") }
    // Drops the trailing comma, so ids "a" and "b" give "a,b," and then "a,b". The empty check
    // comes first because deleteCharAt(-1) on an empty builder would throw.
    val packageIds = if (TextUtils.isEmpty(packageId.toString())) "" else packageId.deleteCharAt(packageId.length - 1).toString()
    if (packageIds.isNotBlank()) {
        flow<List<NetPropertyStateBean>> {
            val result = KFRetrofitClient.service.getPropertyState(packageIds)
            // Anything thrown here or inside handleResponse ends up in the catch block below
            // instead of leaving this suspend function.
            handleResponse(this, result)
        }
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // Errors are never rethrown, so the function returns normally and collect
                    // simply receives nothing.
                    val apiException: ApiException = if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            // A dead token only triggers the login broadcast and then leaves catch
                            // without logging.
                            return@catch
                        } else if (e.tokenExpired) {
                            // An expired token still falls through, so its message is logged after
                            // the refresh broadcast.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        e
                    } else {
                        val exp = ApiException()
                        if (e is HttpException) {
                            // Only HTTP 500 gets its own message; any other status, such as 404,
                            // gets the unknown service error text.
                            exp.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            // Gson, org.json and java.text parse failures all share the data error
                            // message.
                            exp.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            // Refused connections, timeouts and unresolved hosts all count as
                            // network errors.
                            exp.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        } else {
                            exp.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        exp
                    }
                    logd("refreshLocalPropertyFromNet error -> ${apiException.errorMsg}")
                }
                .collect { list ->
                    list.forEach { (id, state) ->
                        when {
                            // The when takes its first matching branch, so 50000, which also falls
                            // in 20000..50000, deletes the property.
                            state == 50000 || state == 51000 -> {//服务器端删除了则本地删除
                                PropertyDataUtil.deleteKFProperty(id)
                                PropertyDataUtil.recordPropertyStateChange("delete property (from state:$state) -> $id")
                            }
                            // States that match no branch, for example 9000..19999, 50001..51999
                            // other than 51000, or anything above 100000, leave the local copy
                            // untouched.
                            state in 0..8999 -> {
                                PropertyDataUtil.readProperty(id)?.let {
                                    // The property is saved only when its taskState actually
                                    // changes, which avoids a write on every sync.
                                    if (it.taskState != 10005) {
                                        it.taskState = 10005
                                        PropertyDataUtil.savePropertyInfo(id, it)
                                    }
                                }
                            }
                            state in 20000..50000 -> {
                                PropertyDataUtil.readProperty(id)?.let {
                                    if (it.taskState != 10003) {
                                        it.taskState = 10003
                                        PropertyDataUtil.savePropertyInfo(id, it)
                                    }
                                }
                            }
                            state in 52000..100000 -> {
                                // In the _123kanfang flavor this range never changes the local
                                // state.
                                if (BuildConfig.FLAVOR != "_123kanfang") {
                                    PropertyDataUtil.readProperty(id)?.let {
                                        if (it.taskState != 10004) {
                                            it.taskState = 10004
                                            PropertyDataUtil.savePropertyInfo(id, it)
                                        }
                                    }
                                }
                            }
                            state == -1 -> {
                                PropertyDataUtil.readProperty(id)?.let {
                                    // State -1 removes the property only if it is still at local
                                    // state 9000, and the log line then shows that value.
                                    if (it.taskState == 9000) {
                                        PropertyDataUtil.deleteKFProperty(id)
                                        PropertyDataUtil.recordPropertyStateChange("delete property (from state:$state, localState->${it.taskState}) -> $id")
                                    }
                                }
                            }
                        }
                    }
                }
    }
}
