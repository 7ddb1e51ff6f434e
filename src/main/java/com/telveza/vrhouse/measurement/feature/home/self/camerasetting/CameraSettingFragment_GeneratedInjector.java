/*
 * Declares the method that hands a CameraSettingFragment its injected members.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting;

public interface CameraSettingFragment_GeneratedInjector {
  void injectCameraSettingFragment(CameraSettingFragment cameraSettingFragment);
}
