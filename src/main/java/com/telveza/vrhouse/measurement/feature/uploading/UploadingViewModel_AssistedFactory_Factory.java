/*
 * Supplies UploadingViewModel_AssistedFactory instances that need no dependencies. create returns
 * one shared factory kept in a nested holder class, initialised only on first access. get and
 * newInstance build a new assisted factory on every call.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import dagger.internal.Factory;

public final class UploadingViewModel_AssistedFactory_Factory implements Factory<UploadingViewModel_AssistedFactory> {
  @Override
  public UploadingViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static UploadingViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadingViewModel_AssistedFactory newInstance() {
    return new UploadingViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final UploadingViewModel_AssistedFactory_Factory INSTANCE = new UploadingViewModel_AssistedFactory_Factory();
  }
}
