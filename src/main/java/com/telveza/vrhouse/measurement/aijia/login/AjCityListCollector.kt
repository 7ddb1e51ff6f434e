/*
 * Consumes a city list on the main thread: it hides loading, replaces the view model's cached
 * cities when the list is non-empty, then posts that cache as an event.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.telveza.vrhouse.measurement.aijia.network.AjCityBean
import com.ralmedex.stone.action.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AjCityListCollector(private val request: AjCityListRequest) : FlowCollector<List<AjCityBean>> {

    override suspend fun emit(value: List<AjCityBean>) {
        withContext(Dispatchers.Main) {
            request.viewModel._loadingEvent.postValue(Event(false))
            // Empty input keeps the previous cache, and that cache is still posted.
            if (value.isNotEmpty()) {
                request.viewModel.defaultCityList.clear()
                request.viewModel.defaultCityList.addAll(value)
            }
            request.viewModel._ajCityList.postValue(Event(request.viewModel.defaultCityList))
        }
    }
}
