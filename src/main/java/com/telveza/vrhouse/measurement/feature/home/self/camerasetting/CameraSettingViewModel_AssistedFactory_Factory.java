/*
 * Supplies CameraSettingViewModel_AssistedFactory objects to the dependency graph through a single
 * stateless factory.
 */
package com.telveza.vrhouse.measurement.feature.home.self.camerasetting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraSettingViewModel_AssistedFactory_Factory implements Factory<CameraSettingViewModel_AssistedFactory> {
  // Builds a new assisted factory on every call; nothing is cached here.
  @Override
  public CameraSettingViewModel_AssistedFactory get() {
    return newInstance();
  }

  // Returns the one shared instance, which InstanceHolder creates the first time that class is
  // loaded.
  public static CameraSettingViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraSettingViewModel_AssistedFactory newInstance() {
    return new CameraSettingViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final CameraSettingViewModel_AssistedFactory_Factory INSTANCE = new CameraSettingViewModel_AssistedFactory_Factory();
  }
}
