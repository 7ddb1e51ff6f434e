/*
 * Lets the injection component fill the injected members of a PrepareCaptureActivity.
 */
package com.telveza.vrhouse.measurement.feature.prepare;

public interface PrepareCaptureActivity_GeneratedInjector {
  void injectPrepareCaptureActivity(PrepareCaptureActivity prepareCaptureActivity);
}
