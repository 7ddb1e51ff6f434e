/*
 * Fetches a third-party access token from UserRepository and passes each emitted token to
 * ThirdPartnerLoginEmitter, which loads the user config and forwards it to the caller.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class ThirdPartnerLoginCollector(
  private val repository: UserRepository,
  private val userId: String,
  private val city: String,
  private val clientEdtion: String,
  private val isLiteVersion: Boolean,
) {
  suspend fun collect(collector: FlowCollector<UserConfigBean>) {
    val errorHandler = ThirdPartnerLoginErrorHandler()
    // The catch covers only the token request; exceptions thrown inside the emitter bypass it and
    // escape from collect.
    repository.getThirdAccessToken(userId, city, clientEdtion, isLiteVersion)
      .catch { errorHandler.handle(it) }
      .collect(ThirdPartnerLoginEmitter(repository, collector))
  }
}
