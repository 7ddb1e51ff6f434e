/*
 * Builds a paged property-search URL from stored settings and the current user, runs two searches
 * as flows, and emits one merged list. The page request and getFlowSearchId each feed one side of
 * a zip. Each pair they produce goes to repository.mergeSearchList with a shared list, and that
 * same list instance is emitted once per pair. Errors from either side pass through one catch. A
 * dead token becomes a login broadcast and a silent finish; anything else is rethrown as an
 * ApiException with a localized message.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.URLEncoder
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import org.json.JSONException
import retrofit2.HttpException

suspend fun FlowCollector<ArrayList<KFPropertyListEntity>>.searchPropertyListByService(
    repository: PropertyRepository,
    page: Int,
    pageSize: Int,
    searchKey: String
) {
    val sb = StringBuilder()
    val houseQuery = SPUtil.getString("houseQuery")
    // A non-blank stored houseQuery replaces the whole address; otherwise the path is appended to
    // the stored web_api root, so root "r" gives "r/v2/houseTask/GetPage".
    val webApi = if (houseQuery.isBlank()) {
        "${SPUtil.getString("web_api", "")}/v2/houseTask/GetPage"
    } else {
        SPUtil.getString("houseQuery")
    }
    sb.append(webApi)
    // A stored query may already carry parameters after GetPage, so the page pair is joined with &
    // there and opens with ? otherwise; page 2, size 20 gives "?page=2&pagesize=20".
    if (sb.contains("GetPage?")) {
        sb.append("&page=${page}&pagesize=$pageSize")
    } else {
        sb.append("?page=${page}&pagesize=$pageSize")
    }
    sb.append("&userId=${User.currentUser.userId}")
    val propertyListFlow = flow<NetPropertyPageBean> {
        // The search key is URL-encoded as UTF-8, so a space becomes + and an & in the key cannot
        // split the query.
        val result = KFRetrofitClient.service.getPropertyListTotal(
            "${sb}&houseName=${URLEncoder.encode(searchKey, "UTF-8")}"
        )
        handleResponse(this, result)
    }

    val propertyListTotalFlow = flow<NetPropertyPageBean> {
        getFlowSearchId(sb, searchKey)
    }
    val wrap = ArrayList<KFPropertyListEntity>()

    // Both searches fill the shared result list, which is emitted once they are combined
    val job = propertyListFlow.zip(propertyListTotalFlow) { first, second ->
        repository.mergeSearchList(searchKey, second, first, wrap)
    }.catch { cause ->
        loge(cause, " netErrorCatch ")

        val returnThrow: ApiException
        if (cause is ApiException) {
            // A dead token ends the flow quietly after asking for a new login, so collect receives
            // nothing and no list is emitted.
            return@catch if (cause.tokenDead) {
                LocalEventHelp.sendBroadcast("event.login")
                return@catch
            } else {
                if (cause.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                throw cause
            }
        } else {
            // Other failures are wrapped so callers only see ApiException, with text chosen by
            // cause type: HTTP 500, other HTTP codes, parse errors, connection errors, or a
            // generic message.
            returnThrow = ApiException()
            returnThrow.errorMsg = (when (cause) {
                is HttpException -> {
                    if (cause.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(R.string.vrkanfang_service_unknow_error)
                    }
                }

                is JsonParseException, is JSONException, is ParseException -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                }

                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                }

                else -> {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            })
            throw returnThrow
        }
    }

    // zip stops at the shorter side, so if either search emits nothing, no list is emitted.
    job.collect {
        emit(wrap)
    }
}
