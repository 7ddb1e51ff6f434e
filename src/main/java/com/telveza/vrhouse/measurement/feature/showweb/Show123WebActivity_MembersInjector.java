/*
 * Fills the appViewModel field of a Show123WebActivity from a Provider of AppViewModel. On each
 * call, injectMembers asks the provider for a value and passes it to the static
 * injectAppViewModel, which does the assignment.
 */
package com.telveza.vrhouse.measurement.feature.showweb;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Show123WebActivity_MembersInjector implements MembersInjector<Show123WebActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  public Show123WebActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<Show123WebActivity> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new Show123WebActivity_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(Show123WebActivity instance) {
    // The provider's binding decides whether each call yields a shared or a new AppViewModel.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(Show123WebActivity instance, AppViewModel appViewModel) {
    // The field is written directly, so it cannot be private. Any value, including null, is stored
    // as given.
    instance.appViewModel = appViewModel;
  }
}
