/*
 * Declares the method through which a LinkFragment receives its injected dependencies.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link;

public interface LinkFragment_GeneratedInjector {
  void injectLinkFragment(LinkFragment linkFragment);
}
