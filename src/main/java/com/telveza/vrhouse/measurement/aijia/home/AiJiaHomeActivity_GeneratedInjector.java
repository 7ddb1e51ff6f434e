/*
 * Declares one method that fills the injected members of a given AiJiaHomeActivity.
 */
package com.telveza.vrhouse.measurement.aijia.home;

public interface AiJiaHomeActivity_GeneratedInjector {
  void injectAiJiaHomeActivity(AiJiaHomeActivity aiJiaHomeActivity);
}
