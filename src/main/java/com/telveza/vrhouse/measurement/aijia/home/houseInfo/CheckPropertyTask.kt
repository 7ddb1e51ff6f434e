package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import kotlinx.coroutines.flow.catch

/**
 * The type 3 (new house) lookup: asks for the estate and house type by id and newId, and hands the
 * answer to CheckPropertyCollector, which rebuilds the customer ID as city_type_newId_id.
 */
class CheckPropertyTask(
    val action: CheckPropertyByCustomIdAction,
    val id: String,
    val newId: String,
    val type: Int
) {

    suspend fun run() {
        action.viewModel.aijiaRepository.getNewPropertyInfo5i5j(id, newId).catch {
            action.viewModel.netErrorCatchBean(it)
        }.collect(CheckPropertyCollector(this))
    }
}
