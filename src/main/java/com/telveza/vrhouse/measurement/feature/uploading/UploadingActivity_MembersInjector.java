/*
 * Fills the appViewModel field of an UploadingActivity from a Provider of AppViewModel. On each
 * call, injectMembers fetches a value from the provider and passes it to the static
 * injectAppViewModel, which assigns it.
 */
package com.telveza.vrhouse.measurement.feature.uploading;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadingActivity_MembersInjector implements MembersInjector<UploadingActivity> {
  private final Provider<AppViewModel> appViewModelProvider;

  public UploadingActivity_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<UploadingActivity> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new UploadingActivity_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(UploadingActivity instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(UploadingActivity instance, AppViewModel appViewModel) {
    // The field is set directly, so it cannot be private. No null check is made on the value.
    instance.appViewModel = appViewModel;
  }
}
