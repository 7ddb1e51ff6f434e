/*
 * Declares the method a component calls to inject a ShowWebFragment's dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb;

public interface ShowWebFragment_GeneratedInjector {
  void injectShowWebFragment(ShowWebFragment showWebFragment);
}
