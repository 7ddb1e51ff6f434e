/*
 * Declares one method that fills the injected members of a given AiJiaPreCheckActivity.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

public interface AiJiaPreCheckActivity_GeneratedInjector {
  void injectAiJiaPreCheckActivity(AiJiaPreCheckActivity aiJiaPreCheckActivity);
}
