/*
 * Supplies SupplementaryViewModel_AssistedFactory objects to the dependency graph through a single
 * stateless factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupplementaryViewModel_AssistedFactory_Factory implements Factory<SupplementaryViewModel_AssistedFactory> {
  // Builds a new assisted factory on every call; nothing is cached here.
  @Override
  public SupplementaryViewModel_AssistedFactory get() {
    return newInstance();
  }

  // Returns the one shared instance, which InstanceHolder creates the first time that class is
  // loaded.
  public static SupplementaryViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplementaryViewModel_AssistedFactory newInstance() {
    return new SupplementaryViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final SupplementaryViewModel_AssistedFactory_Factory INSTANCE = new SupplementaryViewModel_AssistedFactory_Factory();
  }
}
