/*
 * Declares the method that hands a SelfFragment its injected members.
 */
package com.telveza.vrhouse.measurement.feature.home.self;

public interface SelfFragment_GeneratedInjector {
  void injectSelfFragment(SelfFragment selfFragment);
}
