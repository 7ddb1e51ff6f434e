/*
 * Supplies MultiSelectViewModel_AssistedFactory objects, which need no inputs. The wrapper is
 * therefore kept as one shared instance, while get still builds a new factory on each call.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload;

import dagger.internal.Factory;

public final class MultiSelectViewModel_AssistedFactory_Factory implements Factory<MultiSelectViewModel_AssistedFactory> {
  @Override
  public MultiSelectViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static MultiSelectViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiSelectViewModel_AssistedFactory newInstance() {
    return new MultiSelectViewModel_AssistedFactory();
  }

  /**
   * The holder defers building INSTANCE until create first touches it, because the JVM initialises
   * a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final MultiSelectViewModel_AssistedFactory_Factory INSTANCE = new MultiSelectViewModel_AssistedFactory_Factory();
  }
}
