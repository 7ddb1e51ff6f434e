/*
 * Fills the appViewModel field of an EditFragment from a Provider. The static create method builds
 * an injector, and injectAppViewModel can also be called directly with a ready value.
 */
package com.telveza.vrhouse.measurement.feature.home.house.edit;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFragment_MembersInjector implements MembersInjector<EditFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public EditFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<EditFragment> create(Provider<AppViewModel> appViewModelProvider) {
    return new EditFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(EditFragment instance) {
    // Each call asks the provider anew, so whether fragments share one AppViewModel depends on the
    // provider's scope.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(EditFragment instance, AppViewModel appViewModel) {
    // Assigns the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.appViewModel = appViewModel;
  }
}
