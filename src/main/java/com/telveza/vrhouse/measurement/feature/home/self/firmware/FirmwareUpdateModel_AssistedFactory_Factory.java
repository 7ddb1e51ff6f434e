/*
 * Supplies FirmwareUpdateModel_AssistedFactory objects to the dependency graph through a single
 * stateless factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareUpdateModel_AssistedFactory_Factory implements Factory<FirmwareUpdateModel_AssistedFactory> {
  // Builds a new assisted factory on every call; nothing is cached here.
  @Override
  public FirmwareUpdateModel_AssistedFactory get() {
    return newInstance();
  }

  // Returns the one shared instance, which InstanceHolder creates the first time that class is
  // loaded.
  public static FirmwareUpdateModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateModel_AssistedFactory newInstance() {
    return new FirmwareUpdateModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final FirmwareUpdateModel_AssistedFactory_Factory INSTANCE = new FirmwareUpdateModel_AssistedFactory_Factory();
  }
}
