/*
 * Declares the method through which the dependency graph fills the injected fields of a
 * CameraListActivity.
 */
package com.telveza.vrhouse.measurement.feature.cameralist;

public interface CameraListActivity_GeneratedInjector {
  void injectCameraListActivity(CameraListActivity cameraListActivity);
}
