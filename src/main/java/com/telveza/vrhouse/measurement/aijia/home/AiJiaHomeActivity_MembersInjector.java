/*
 * Puts an AppViewModel into the appViewModel field of an AiJiaHomeActivity. The value comes from a
 * Provider held by this injector, and the static injectAppViewModel does the actual write.
 */
package com.telveza.vrhouse.measurement.aijia.home;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AiJiaHomeActivity_MembersInjector implements MembersInjector<AiJiaHomeActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  public AiJiaHomeActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<AiJiaHomeActivity> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new AiJiaHomeActivity_MembersInjector(appViewModelProvider);
  }

  /**
   * Asks the provider again on every call, so the provider decides whether each activity gets a
   * fresh or a shared AppViewModel.
   */
  @Override
  public void injectMembers(AiJiaHomeActivity instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so appViewModel cannot be private; Java lets this class reach it
   * only because both share a package.
   */
  public static void injectAppViewModel(AiJiaHomeActivity instance, AppViewModel appViewModel) {
    instance.appViewModel = appViewModel;
  }
}
