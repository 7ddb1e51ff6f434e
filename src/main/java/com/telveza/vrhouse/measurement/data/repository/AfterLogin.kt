/*
 * Runs the post-login region host step: values from the repository's region host flow go to
 * AfterLoginCollector, and errors go to AfterLoginErrorCatch.
 */
package com.telveza.vrhouse.measurement.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class AfterLogin(private val repository: UserRepository) {

    suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        repository.getRegionHost()
            .catch { AfterLoginErrorCatch().invoke(this, it) }
            .collect(AfterLoginCollector(repository, flowCollector))
    }
}
