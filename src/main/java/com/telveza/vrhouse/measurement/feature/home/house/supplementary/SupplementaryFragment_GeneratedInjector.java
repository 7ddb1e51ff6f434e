/*
 * Declares the method that hands a SupplementaryFragment its injected members.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary;

public interface SupplementaryFragment_GeneratedInjector {
  void injectSupplementaryFragment(SupplementaryFragment supplementaryFragment);
}
