/*
 * Builds PropertyRepository objects for Dagger. get creates a bare repository with the no-argument
 * constructor, then fills its appViewModel field with a value from the stored provider, using
 * PropertyRepository_MembersInjector.
 */
package com.telveza.vrhouse.measurement.data.repository;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyRepository_Factory implements Factory<PropertyRepository> {
  private final Provider<AppViewModel> appViewModelProvider;

  public PropertyRepository_Factory(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  @Override
  public PropertyRepository get() {
    PropertyRepository instance = newInstance();
    // Construction and field injection are separate steps, so appViewModel is unset until this
    // call returns.
    PropertyRepository_MembersInjector.injectAppViewModel(instance, appViewModelProvider.get());
    return instance;
  }

  public static PropertyRepository_Factory create(Provider<AppViewModel> appViewModelProvider) {
    return new PropertyRepository_Factory(appViewModelProvider);
  }

  public static PropertyRepository newInstance() {
    return new PropertyRepository();
  }
}
