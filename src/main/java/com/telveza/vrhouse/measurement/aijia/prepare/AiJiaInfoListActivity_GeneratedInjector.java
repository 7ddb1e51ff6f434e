/*
 * Declares one method that fills the injected members of a given AiJiaInfoListActivity.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

public interface AiJiaInfoListActivity_GeneratedInjector {
  void injectAiJiaInfoListActivity(AiJiaInfoListActivity aiJiaInfoListActivity);
}
