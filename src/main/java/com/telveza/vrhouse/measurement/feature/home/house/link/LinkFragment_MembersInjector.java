/*
 * Fills the appViewModel field of a LinkFragment from a Provider. The static create method builds
 * an injector, and injectAppViewModel can also be called directly with a ready value.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public LinkFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<LinkFragment> create(Provider<AppViewModel> appViewModelProvider) {
    return new LinkFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // Each call asks the provider anew, so whether fragments share one AppViewModel depends on the
    // provider's scope.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(LinkFragment instance, AppViewModel appViewModel) {
    // Assigns the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.appViewModel = appViewModel;
  }
}
