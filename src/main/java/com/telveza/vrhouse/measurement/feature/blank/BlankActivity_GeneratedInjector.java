package com.telveza.vrhouse.measurement.feature.blank;

/**
 * The component implements this; calling it fills a BlankActivity's injected members.
 */
public interface BlankActivity_GeneratedInjector {
  void injectBlankActivity(BlankActivity blankActivity);
}
