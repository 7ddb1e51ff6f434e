/*
 * Supplies LinkViewModel_AssistedFactory objects. The static create method returns one shared
 * instance of this Factory, while get and newInstance each build a new assisted factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link;

import dagger.internal.Factory;

public final class LinkViewModel_AssistedFactory_Factory implements Factory<LinkViewModel_AssistedFactory> {
  @Override
  public LinkViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static LinkViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkViewModel_AssistedFactory newInstance() {
    return new LinkViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating INSTANCE until create first reads it, and class
     * initialization makes that creation thread-safe.
     */
    private static final LinkViewModel_AssistedFactory_Factory INSTANCE = new LinkViewModel_AssistedFactory_Factory();
  }
}
