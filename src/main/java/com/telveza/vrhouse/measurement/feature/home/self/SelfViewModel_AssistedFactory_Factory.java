/*
 * Supplies SelfViewModel_AssistedFactory objects to the dependency graph through a single
 * stateless factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfViewModel_AssistedFactory_Factory implements Factory<SelfViewModel_AssistedFactory> {
  // Builds a new assisted factory on every call; nothing is cached here.
  @Override
  public SelfViewModel_AssistedFactory get() {
    return newInstance();
  }

  // Returns the shared instance that InstanceHolder creates on first load.
  public static SelfViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfViewModel_AssistedFactory newInstance() {
    return new SelfViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final SelfViewModel_AssistedFactory_Factory INSTANCE = new SelfViewModel_AssistedFactory_Factory();
  }
}
