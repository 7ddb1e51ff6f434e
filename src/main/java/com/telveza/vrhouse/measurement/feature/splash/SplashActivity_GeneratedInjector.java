/*
 * Declares the single method a component calls to inject dependencies into a SplashActivity.
 */
package com.telveza.vrhouse.measurement.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
