/*
 * Declares the method a component calls to inject a ReCaptureFragment's dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture;

public interface ReCaptureFragment_GeneratedInjector {
  void injectReCaptureFragment(ReCaptureFragment reCaptureFragment);
}
