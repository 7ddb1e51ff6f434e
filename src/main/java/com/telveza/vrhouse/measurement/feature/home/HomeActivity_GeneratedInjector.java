/*
 * Declares the method through which the dependency graph fills the injected fields of a
 * HomeActivity.
 */
package com.telveza.vrhouse.measurement.feature.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
