/*
 * Supplies CaptureSettingViewModel_AssistedFactory objects to the dependency graph through a
 * single stateless factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self.capturesetting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaptureSettingViewModel_AssistedFactory_Factory implements Factory<CaptureSettingViewModel_AssistedFactory> {
  // Builds a new assisted factory on every call; nothing is cached here.
  @Override
  public CaptureSettingViewModel_AssistedFactory get() {
    return newInstance();
  }

  // Returns the one shared instance, which InstanceHolder creates the first time that class is
  // loaded, so no locking is needed.
  public static CaptureSettingViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptureSettingViewModel_AssistedFactory newInstance() {
    return new CaptureSettingViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final CaptureSettingViewModel_AssistedFactory_Factory INSTANCE = new CaptureSettingViewModel_AssistedFactory_Factory();
  }
}
