/*
 * Supplies HouseViewModel_AssistedFactory objects. With no dependencies, create returns one shared
 * supplier, while get and newInstance build a new factory on each call.
 */
package com.telveza.vrhouse.measurement.feature.home.house;

import dagger.internal.Factory;

public final class HouseViewModel_AssistedFactory_Factory implements Factory<HouseViewModel_AssistedFactory> {
  @Override
  public HouseViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static HouseViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseViewModel_AssistedFactory newInstance() {
    return new HouseViewModel_AssistedFactory();
  }

  /**
   * INSTANCE is built lazily, the first time create reads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final HouseViewModel_AssistedFactory_Factory INSTANCE = new HouseViewModel_AssistedFactory_Factory();
  }
}
