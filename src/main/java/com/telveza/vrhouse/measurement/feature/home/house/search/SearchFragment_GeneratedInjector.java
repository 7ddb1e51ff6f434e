/*
 * Declares the method a component calls to inject a SearchFragment's dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
