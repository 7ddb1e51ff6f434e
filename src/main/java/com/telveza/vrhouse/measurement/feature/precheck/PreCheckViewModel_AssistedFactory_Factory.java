/*
 * Dagger provider for PreCheckViewModel_AssistedFactory. create() returns one shared provider, and
 * each get() builds a new assisted factory through newInstance().
 */
package com.telveza.vrhouse.measurement.feature.precheck;

import dagger.internal.Factory;

public final class PreCheckViewModel_AssistedFactory_Factory implements Factory<PreCheckViewModel_AssistedFactory> {
  @Override
  public PreCheckViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PreCheckViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreCheckViewModel_AssistedFactory newInstance() {
    return new PreCheckViewModel_AssistedFactory();
  }

  /**
   * Holds the single provider instance. Java initializes this holder class when create() first
   * reads INSTANCE, so it is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PreCheckViewModel_AssistedFactory_Factory INSTANCE = new PreCheckViewModel_AssistedFactory_Factory();
  }
}
