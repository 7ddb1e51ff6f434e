/*
 * Fills the appViewModel field of a HouseInfoFragment from a Provider. The static create method
 * builds an injector, and injectAppViewModel can also be called directly with a ready value.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseInfoFragment_MembersInjector implements MembersInjector<HouseInfoFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public HouseInfoFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<HouseInfoFragment> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new HouseInfoFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(HouseInfoFragment instance) {
    // Each call asks the provider anew, so whether fragments share one AppViewModel depends on the
    // provider's scope.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(HouseInfoFragment instance, AppViewModel appViewModel) {
    // Assigns the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.appViewModel = appViewModel;
  }
}
