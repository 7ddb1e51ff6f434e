/*
 * Sends a login request built from the username and password fields and a fixed agent type. A
 * successful emission goes to handleLoginSuccess and any error goes to handleToLoginError, both
 * with the chosen city.
 */
package com.telveza.vrhouse.measurement.aijia.login

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun AiJiaLoginViewModel.toLoginFlow(cityShortName: String, cityId: String) {
    // Unset fields become empty strings, so the request still runs.
    val name = this@toLoginFlow.username.get() ?: ""
    val pass = this@toLoginFlow.password.get() ?: ""
    val agentType = "5i5j_2.9.0"

    userRepository.toLogin(name, pass, agentType)
        .catch { e ->
            handleToLoginError(e, cityShortName, cityId)
        }
        .collect {
            handleLoginSuccess(cityShortName, cityId)
        }
}
