/*
 * Declares the method through which the dependency graph fills the injected fields of a
 * HouseFragment.
 */
package com.telveza.vrhouse.measurement.feature.home.house;

public interface HouseFragment_GeneratedInjector {
  void injectHouseFragment(HouseFragment houseFragment);
}
