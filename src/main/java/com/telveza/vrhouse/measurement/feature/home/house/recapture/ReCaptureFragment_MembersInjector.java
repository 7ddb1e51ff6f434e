/*
 * Fills the appViewModel field of a ReCaptureFragment. injectMembers fetches an AppViewModel from
 * the held provider and passes it to the static injectAppViewModel, which writes the field.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReCaptureFragment_MembersInjector implements MembersInjector<ReCaptureFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public ReCaptureFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<ReCaptureFragment> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new ReCaptureFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(ReCaptureFragment instance) {
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(ReCaptureFragment instance, AppViewModel appViewModel) {
    // The write needs appViewModel to be reachable from this package, not private. It happens
    // after the fragment is constructed, so the field stays unset until injection runs.
    instance.appViewModel = appViewModel;
  }
}
