/*
 * Supplies FilterViewModel_AssistedFactory objects. The static create method returns one shared
 * instance of this Factory, while get and newInstance each build a new assisted factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.filter;

import dagger.internal.Factory;

public final class FilterViewModel_AssistedFactory_Factory implements Factory<FilterViewModel_AssistedFactory> {
  @Override
  public FilterViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static FilterViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterViewModel_AssistedFactory newInstance() {
    return new FilterViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating INSTANCE until create first reads it, and class
     * initialization makes that creation thread-safe.
     */
    private static final FilterViewModel_AssistedFactory_Factory INSTANCE = new FilterViewModel_AssistedFactory_Factory();
  }
}
