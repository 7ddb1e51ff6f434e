/*
 * Fills the appViewModel field of an existing PropertyRepository. injectMembers asks the stored
 * provider for a value on each call. The static injectAppViewModel takes the value directly, and
 * PropertyRepository_Factory calls it right after construction.
 */
package com.telveza.vrhouse.measurement.data.repository;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyRepository_MembersInjector implements MembersInjector<PropertyRepository> {
  private final Provider<AppViewModel> appViewModelProvider;

  public PropertyRepository_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<PropertyRepository> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new PropertyRepository_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(PropertyRepository instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(PropertyRepository instance, AppViewModel appViewModel) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored as is.
    instance.appViewModel = appViewModel;
  }
}
