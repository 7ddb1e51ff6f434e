package com.telveza.vrhouse.measurement.aijia.login

import kotlinx.coroutines.flow.catch

/**
 * Fetches the partner city list for the login screen; the list goes through AjCityListCollector,
 * a failure through handleAjCityListError (which posts the default cities).
 */
class AjCityListRequest(val viewModel: AiJiaLoginViewModel) {

    suspend fun run() {
        viewModel.aijiaRepository.getAjCityList("1").catch { e ->
            viewModel.handleAjCityListError(e)
        }.collect(AjCityListCollector(this))
    }
}
