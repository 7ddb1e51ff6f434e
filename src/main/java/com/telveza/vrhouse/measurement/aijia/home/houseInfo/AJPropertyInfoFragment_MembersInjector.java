/*
 * Puts an AppViewModel into the appViewModel field of an AJPropertyInfoFragment. create wraps a
 * Provider in a new injector, and injectMembers pulls one value from that Provider and hands it to
 * the static injectAppViewModel.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AJPropertyInfoFragment_MembersInjector implements MembersInjector<AJPropertyInfoFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public AJPropertyInfoFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<AJPropertyInfoFragment> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new AJPropertyInfoFragment_MembersInjector(appViewModelProvider);
  }

  /**
   * Calls get on each injection rather than caching, so what one fragment receives depends on the
   * provider's own scoping.
   */
  @Override
  public void injectMembers(AJPropertyInfoFragment instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * A direct field write that needs package access to appViewModel; callers holding an
   * AppViewModel can use it without any Provider.
   */
  public static void injectAppViewModel(AJPropertyInfoFragment instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
