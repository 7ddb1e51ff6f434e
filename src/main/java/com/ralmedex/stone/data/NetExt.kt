/*
 * Turns network responses into flow values and network failures into ApiException values with
 * user-facing text. A flow builder calls handleResponse or handleSpecialResponse to emit data, and
 * a failed response is thrown to a later netErrorCatch or netErrorCatchThrow in the chain. Both
 * catch operators share one mapping: an ApiException keeps its own message, and other failures get
 * a string resource looked up through the top activity or app. collectOnMain then delivers each
 * value on the main dispatcher.
 */
package com.ralmedex.stone.data

import com.google.gson.JsonParseException
import com.ralmedex.stone.R
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

// Maps upstream errors to an ApiException with a readable message; a dead token only triggers a login broadcast
fun <T> Flow<T>.netErrorCatch(action: suspend FlowCollector<T>.(ApiException) -> Unit): Flow<T> {
    return this.catch {
        e->
        e.loge(" netErrorCatch ")
        if(e is ApiException ){
            // Returning from catch completes the flow normally, so neither action nor the
            // collector sees this error.
            if (e.tokenDead){
                LocalEventHelp.sendBroadcast("event.login")
                return@catch
            }
            if(e.tokenExpired){

                // The refresh broadcast goes out before action runs, and the original exception
                // still reaches action.
                LocalEventHelp.sendBroadcast("event.refresh_token")
                action(e)
            }else{
                action(e)
            }

        }else{
            val throwable = ApiException()
            if(e is HttpException){
                // Only status 500 gets its own message; any other HTTP code, such as 404, falls to
                // the unknown-service text.
                throwable.errorMsg =  if (e.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)  else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)

            }else if(e is JsonParseException || e is JSONException || e is ParseException){
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

            }else if(e is ConnectException || e is SocketTimeoutException || e is UnknownHostException){
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)

            }else{
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            action(throwable as ApiException)
        }

    }
}
suspend fun <T> FlowCollector<T>.handleResponse(response: BaseResponse<T>) {
    // A failed response is thrown rather than emitted, so it reaches the flow's catch operator
    // instead of the collector.
    if (response.isSuccess()) {
        emit(response.fetchData())
    } else {
        throw response.fetchException() as Throwable
    }
}
/** The same, in the plain-call form with the collector first: handleResponse(this, response). */
@JvmName("handleResponseTo")
suspend fun <T> handleResponse(collector: FlowCollector<T>, response: BaseResponse<T>) =
    collector.handleResponse(response)

/**
 * Emits the value as given, with no success check, for responses that are not wrapped in
 * BaseResponse.
 */
suspend fun <T> FlowCollector<T>.handleSpecialResponse(response: T) {
    emit(response)
}

@JvmName("handleSpecialResponseTo")
suspend fun <T> handleSpecialResponse(collector: FlowCollector<T>, response: T) =
    collector.handleSpecialResponse(response)

suspend inline fun <T> Flow<T>.collectOnMain(
    crossinline action: suspend (value: T) -> Unit
) {
    // Only action runs on the main dispatcher, and the next value waits until it returns.
    collect { value ->
        withContext(Dispatchers.Main) {
            action(value)
        }
    }

}


fun <T> Flow<T>.netErrorCatchThrow(): Flow<T> =

    this.catch { e->
        e.loge(" netErrorCatch ")
        if(e is ApiException ){
            if (e.tokenDead){
                LocalEventHelp.sendBroadcast("event.login")
                return@catch
            }
            if(e.tokenExpired){
                LocalEventHelp.sendBroadcast("event.refresh_token")

            }
            // Rethrowing passes the error on, so a later catch or the caller of collect must
            // handle it.
            throw e

        }else{
            val throwable = ApiException()
            if(e is HttpException){
                throwable.errorMsg =  if (e.code() == 500) Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)  else Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)

            }else if(e is JsonParseException || e is JSONException || e is ParseException){
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)

            }else if(e is ConnectException || e is SocketTimeoutException || e is UnknownHostException){
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)

            }else{
                throwable.errorMsg =  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
            }
            // The mapped exception replaces the original, whose type is kept only in the log line
            // above.
            throw throwable


        }

    }
