/*
 * Supplies AppViewModel instances to Dagger through its Factory interface. One shared factory
 * object is held in a lazily loaded holder class, and it builds a new AppViewModel on every get
 * call.
 */
package com.telveza.vrhouse.measurement.data;

import dagger.internal.Factory;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  @Override
  public AppViewModel get() {
    return newInstance();
  }

  public static AppViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppViewModel newInstance() {
    return new AppViewModel();
  }

  private static final class InstanceHolder {
    private static final AppViewModel_Factory INSTANCE = new AppViewModel_Factory();
  }
}
