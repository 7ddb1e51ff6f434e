/*
 * Supplies MultiUploadViewModel_AssistedFactory instances that need no dependencies. create
 * returns one shared factory object held in a nested class, which is initialised only on first
 * access. get and newInstance return a new assisted factory on every call.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import dagger.internal.Factory;

public final class MultiUploadViewModel_AssistedFactory_Factory implements Factory<MultiUploadViewModel_AssistedFactory> {
  @Override
  public MultiUploadViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static MultiUploadViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiUploadViewModel_AssistedFactory newInstance() {
    return new MultiUploadViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final MultiUploadViewModel_AssistedFactory_Factory INSTANCE = new MultiUploadViewModel_AssistedFactory_Factory();
  }
}
