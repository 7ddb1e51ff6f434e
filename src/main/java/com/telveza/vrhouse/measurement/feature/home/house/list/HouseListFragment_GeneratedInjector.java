/*
 * Declares the method a component calls to inject a HouseListFragment's dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list;

public interface HouseListFragment_GeneratedInjector {
  void injectHouseListFragment(HouseListFragment houseListFragment);
}
