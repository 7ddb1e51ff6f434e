/*
 * Dagger factory for BlankViewModel_AssistedFactory: create() always returns one shared factory
 * object, while each get() builds a fresh assisted factory through newInstance().
 */
package com.telveza.vrhouse.measurement.feature.blank;

import dagger.internal.Factory;

public final class BlankViewModel_AssistedFactory_Factory implements Factory<BlankViewModel_AssistedFactory> {
  @Override
  public BlankViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static BlankViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlankViewModel_AssistedFactory newInstance() {
    return new BlankViewModel_AssistedFactory();
  }

  /**
   * The holder class delays making INSTANCE until create() first touches it, which relies on
   * Java's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final BlankViewModel_AssistedFactory_Factory INSTANCE = new BlankViewModel_AssistedFactory_Factory();
  }
}
