/*
 * Fills HouseFragment's appViewModel field from the graph. injectMembers resolves the provider
 * once per call and passes the result to the static injectAppViewModel, which assigns the field
 * directly.
 */
package com.telveza.vrhouse.measurement.feature.home.house;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseFragment_MembersInjector implements MembersInjector<HouseFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public HouseFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<HouseFragment> create(Provider<AppViewModel> appViewModelProvider) {
    return new HouseFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(HouseFragment instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * Assigns the field with no checks, so the field must be visible from this package. A null
   * argument is stored as given.
   */
  public static void injectAppViewModel(HouseFragment instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
