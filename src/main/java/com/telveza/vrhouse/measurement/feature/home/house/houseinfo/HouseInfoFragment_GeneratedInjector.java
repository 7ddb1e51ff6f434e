/*
 * Declares the method through which a HouseInfoFragment receives its injected dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo;

public interface HouseInfoFragment_GeneratedInjector {
  void injectHouseInfoFragment(HouseInfoFragment houseInfoFragment);
}
