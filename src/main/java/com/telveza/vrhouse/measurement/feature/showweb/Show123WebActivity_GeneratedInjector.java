/*
 * Declares the single method a component calls to inject dependencies into a Show123WebActivity.
 */
package com.telveza.vrhouse.measurement.feature.showweb;

public interface Show123WebActivity_GeneratedInjector {
  void injectShow123WebActivity(Show123WebActivity show123WebActivity);
}
