/*
 * Requests the city list from aijiaRepository with the argument "1" and sets each emitted list on
 * _ajCityList on the main thread. Any upstream error is passed to handleAjCityListError instead.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.ralmedex.stone.action.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun AiJiaLoginViewModel.requestAjCityList() {
    aijiaRepository.getAjCityList("1").catch { e ->
        handleAjCityListError(e)
    }.collect { cityList ->
        // Results are delivered on the main thread
        withContext(Dispatchers.Main) {
            _ajCityList.value = Event(cityList)
        }
    }
}
