/*
 * Declares one method that fills the injected members of a given AiJiaLoginActivity.
 */
package com.telveza.vrhouse.measurement.aijia.login;

public interface AiJiaLoginActivity_GeneratedInjector {
  void injectAiJiaLoginActivity(AiJiaLoginActivity aiJiaLoginActivity);
}
