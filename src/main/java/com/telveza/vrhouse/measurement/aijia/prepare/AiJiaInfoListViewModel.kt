/*
 * Loads the current day's orders from the repository and turns them into a flat list of date title
 * rows and content rows for one business type. getOrderList cancels any earlier load and clears
 * orderList on the main thread. It then collects the repository flow and appends rows, partly
 * through toAiJiaInfoListEntity, before posting refreshEvent so the UI can redraw. Failures become
 * a localized toast message, and dead or expired tokens trigger local broadcasts. Within this
 * class, orderList is only changed on Dispatchers.Main.
 */
package com.telveza.vrhouse.measurement.aijia.prepare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.measurement.aijia.network.AiJiaRepository
import com.telveza.vrhouse.measurement.aijia.network.OrderInfoBean
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiJiaInfoListViewModel(private val aijiaRepository: AiJiaRepository) : BaseViewModel() {

    /**
     * Posted only after a successful response has been turned into rows; the error path never
     * posts it.
     */
    val refreshEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Holds title and content rows in display order; because each load clears it first, it stays
     * empty until the response is collected.
     */
    var orderList:ArrayList<AiJiaInfoListEntity> = arrayListOf()
    private var orderJob: Job? = null


    fun getOrderList(type: String){
        // Cancelling the previous job keeps an older request from appending rows after a newer
        // load has cleared the list.
        orderJob?.cancel()
        orderJob = viewModelScope.launch(ioDispatcher) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            // The date is formatted as year-month-day and sent to the repository together with the
            // stored third_user_id.
            val date = sdf.format(Date())
            withContext(Dispatchers.Main) {
                orderList.clear()
            }
            aijiaRepository.getOrderList(getStringInSp("third_user_id", ""), date)
                .catch { e ->
                    e.loge(" netErrorCatch ")
                    val errorMsg: String
                    if (e is ApiException) {
                        // A dead token sends the login broadcast and leaves the catch block before
                        // any toast is shown.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast("event.login")
                            return@catch
                        }
                        // An expired token requests a refresh but still falls through to show the
                        // server's message.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        errorMsg = e.errorMsg
                    } else {
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            else ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        errorMsg = apiException.errorMsg
                    }
                    errorMsg.shortToast()
                }.collect { response ->
                    withContext(Dispatchers.Main) {
                        // Sorting by expectStartTime keeps orders with the same first ten
                        // characters together, so each such group gets a single title row, for
                        // example two orders on one day produce one title and two content rows.
                        val list = response.data?.sortedBy { it.expectStartTime }
                        var firstTime:String = ""
                        var lastTime:String = ""
                        for (index in (list ?: arrayListOf()).indices) {
                            try {
                                // Orders of other business types are skipped, but they still use
                                // up positions in the sorted list, so the displayed numbers can
                                // have gaps.
                                if(list?.get(index)?.businessType != type) continue
                                firstTime = list?.get(index)?.expectStartTime?.substring(0,10) ?: ""
                                // A new title row is added only when these ten characters differ
                                // from the previous kept order's.
                                if(firstTime != lastTime){
                                    lastTime = firstTime
                                    val title = AiJiaInfoListEntity(AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_TITLE)
                                    title.date = firstTime
                                    orderList.add(title as AiJiaInfoListEntity)
                                }
                                // Passes the position in the full sorted list, not the position
                                // among kept orders.
                                list?.get(index)?.let { toAiJiaInfoListEntity(index, it) }
                            } catch (ex: Exception) {
                                // malformed entries are skipped
                            }
                        }
                        refreshEvent.postValue(Event(true))
                    }
                }
        }
    }

    /**
     * Builds one content row and appends it to orderList. Business type "2" and "4" get their own
     * labels, and any other value, null included, gets the third label.
     */
    private fun toAiJiaInfoListEntity(i:Int, orderItem: OrderInfoBean) {
        val type = when(orderItem.businessType){
            "2" -> "(租房)"
            "4" -> "(相寓)"
            else -> "(二手房)"
        }
        orderList.add(AiJiaInfoListEntity(AiJiaInfoListEntity.AiJiaInfoItemType.TYPE_CONTENT).apply {
            // Keeps everything after the first eleven characters of each time; a null time appears
            // as the text "null".
            time = "${orderItem.expectStartTime?.substring(11)} - ${orderItem.expectEndTime?.substring(11)}"
            // Numbers are 1-based, so sorted position 0 is shown as 1.
            index = i+1
            orderId = orderItem.orderNo ?: ""
            photographer = orderItem.userName ?: ""
            customerId = orderItem.houseId ?: ""
            address = orderItem.communityName ?: ""
            plan = orderItem.hands ?: ""
            area = orderItem.buildArea ?: ""
            propertyType = type
        })
    }
}
