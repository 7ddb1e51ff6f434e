/*
 * Supplies HouseMenuViewModel_AssistedFactory objects. There are no dependencies to hold, so
 * create returns one shared supplier, while get and newInstance still build a new factory on every
 * call.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu;

import dagger.internal.Factory;

public final class HouseMenuViewModel_AssistedFactory_Factory implements Factory<HouseMenuViewModel_AssistedFactory> {
  @Override
  public HouseMenuViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static HouseMenuViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseMenuViewModel_AssistedFactory newInstance() {
    return new HouseMenuViewModel_AssistedFactory();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and class
   * initialization makes sure this happens only once.
   */
  private static final class InstanceHolder {
    private static final HouseMenuViewModel_AssistedFactory_Factory INSTANCE = new HouseMenuViewModel_AssistedFactory_Factory();
  }
}
