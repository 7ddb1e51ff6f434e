/*
 * Declares the method through which an EditFragment receives its injected dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit;

public interface EditFragment_GeneratedInjector {
  void injectEditFragment(EditFragment editFragment);
}
