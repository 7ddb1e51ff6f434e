/*
 * Declares the method through which a FilterFragment receives its injected dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
