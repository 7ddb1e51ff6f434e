/*
 * Dagger provider for BindCameraViewModel_AssistedFactory. create returns one shared provider held
 * by a lazily loaded holder class. get builds a new assisted factory on each call through
 * newInstance, which needs no dependencies.
 */
package com.telveza.vrhouse.measurement.feature.bind;

import dagger.internal.Factory;

public final class BindCameraViewModel_AssistedFactory_Factory implements Factory<BindCameraViewModel_AssistedFactory> {
  @Override
  public BindCameraViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static BindCameraViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindCameraViewModel_AssistedFactory newInstance() {
    return new BindCameraViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final BindCameraViewModel_AssistedFactory_Factory INSTANCE = new BindCameraViewModel_AssistedFactory_Factory();
  }
}
