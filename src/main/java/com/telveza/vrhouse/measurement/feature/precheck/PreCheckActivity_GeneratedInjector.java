/*
 * Lets the injection component fill the injected members of a PreCheckActivity.
 */
package com.telveza.vrhouse.measurement.feature.precheck;

public interface PreCheckActivity_GeneratedInjector {
  void injectPreCheckActivity(PreCheckActivity preCheckActivity);
}
