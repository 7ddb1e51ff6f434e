/*
 * Supplies ShowWebViewModel_AssistedFactory objects, which need no inputs. The wrapper is shared
 * as one instance through create, while get makes a new factory per call.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb;

import dagger.internal.Factory;

public final class ShowWebViewModel_AssistedFactory_Factory implements Factory<ShowWebViewModel_AssistedFactory> {
  @Override
  public ShowWebViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ShowWebViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowWebViewModel_AssistedFactory newInstance() {
    return new ShowWebViewModel_AssistedFactory();
  }

  /**
   * INSTANCE is built only when create first reads the holder, because the JVM initialises a class
   * once, on first use.
   */
  private static final class InstanceHolder {
    private static final ShowWebViewModel_AssistedFactory_Factory INSTANCE = new ShowWebViewModel_AssistedFactory_Factory();
  }
}
