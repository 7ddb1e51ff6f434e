/*
 * Declares one method that fills the injected members of a given AJPropertyInfoFragment.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo;

public interface AJPropertyInfoFragment_GeneratedInjector {
  void injectAJPropertyInfoFragment(AJPropertyInfoFragment aJPropertyInfoFragment);
}
