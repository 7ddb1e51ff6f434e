package com.telveza.vrhouse.measurement.feature.bind;

/**
 * The component implements this; calling it fills a BindCameraActivity's injected members.
 */
public interface BindCameraActivity_GeneratedInjector {
  void injectBindCameraActivity(BindCameraActivity bindCameraActivity);
}
