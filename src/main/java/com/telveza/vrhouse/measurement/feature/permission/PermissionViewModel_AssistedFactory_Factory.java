/*
 * Dagger provider for PermissionViewModel_AssistedFactory. create() returns one shared provider,
 * and each get() builds a new assisted factory through newInstance().
 */
package com.telveza.vrhouse.measurement.feature.permission;

import dagger.internal.Factory;

public final class PermissionViewModel_AssistedFactory_Factory implements Factory<PermissionViewModel_AssistedFactory> {
  @Override
  public PermissionViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static PermissionViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionViewModel_AssistedFactory newInstance() {
    return new PermissionViewModel_AssistedFactory();
  }

  /**
   * Holds the single provider instance. Java initializes this holder class when create() first
   * reads INSTANCE, so the instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final PermissionViewModel_AssistedFactory_Factory INSTANCE = new PermissionViewModel_AssistedFactory_Factory();
  }
}
