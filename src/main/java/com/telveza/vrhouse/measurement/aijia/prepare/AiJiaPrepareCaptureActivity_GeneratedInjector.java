/*
 * Declares one method that fills the injected members of a given AiJiaPrepareCaptureActivity.
 */
package com.telveza.vrhouse.measurement.aijia.prepare;

public interface AiJiaPrepareCaptureActivity_GeneratedInjector {
  void injectAiJiaPrepareCaptureActivity(AiJiaPrepareCaptureActivity aiJiaPrepareCaptureActivity);
}
