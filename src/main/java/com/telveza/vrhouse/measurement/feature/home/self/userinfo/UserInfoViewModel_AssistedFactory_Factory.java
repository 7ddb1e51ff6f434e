/*
 * Dagger provider for UserInfoViewModel_AssistedFactory. create() returns one shared provider, and
 * each get() builds a new assisted factory through newInstance().
 */
package com.telveza.vrhouse.measurement.feature.home.self.userinfo;

import dagger.internal.Factory;

public final class UserInfoViewModel_AssistedFactory_Factory implements Factory<UserInfoViewModel_AssistedFactory> {
  @Override
  public UserInfoViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static UserInfoViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoViewModel_AssistedFactory newInstance() {
    return new UserInfoViewModel_AssistedFactory();
  }

  /**
   * Holds the single provider instance. Java initializes this holder class the first time create()
   * reads INSTANCE, so the instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final UserInfoViewModel_AssistedFactory_Factory INSTANCE = new UserInfoViewModel_AssistedFactory_Factory();
  }
}
