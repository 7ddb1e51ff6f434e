/*
 * Fills HomeActivity's appViewModel field from the graph. injectMembers resolves the provider once
 * per call and passes the result to the static injectAppViewModel, which assigns the field
 * directly.
 */
package com.telveza.vrhouse.measurement.feature.home;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  public HomeActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new HomeActivity_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * Assigns the field with no checks, so the field must be visible from this package. A null
   * argument is stored as given.
   */
  public static void injectAppViewModel(HomeActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
