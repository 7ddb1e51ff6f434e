/*
 * Serves as the collector for access tokens: each token triggers repository.afterLogin(), whose
 * failures go through a fresh ThirdPartnerLoginErrorHandler and whose UserConfigBean values are
 * re-emitted to the wrapped collector.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.entity.AccessBean
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class ThirdPartnerLoginEmitter(
  private val repository: UserRepository,
  private val collector: FlowCollector<UserConfigBean>,
) : FlowCollector<AccessBean> {
  override suspend fun emit(accessBean: AccessBean) {
    val errorHandler = ThirdPartnerLoginErrorHandler()
    repository.afterLogin()
      .catch { errorHandler.handle(it) }
      .collect { collector.emit(it) }
  }
}
