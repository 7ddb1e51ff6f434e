/*
 * Fills the appViewModel field of a SupplementaryFragment. injectMembers pulls one AppViewModel
 * from the stored provider and passes it to the static setter, which callers can also use directly
 * with a value they already hold.
 */
package com.telveza.vrhouse.measurement.feature.home.house.supplementary;

import com.telveza.vrhouse.measurement.data.AppViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupplementaryFragment_MembersInjector implements MembersInjector<SupplementaryFragment> {
  private final Provider<AppViewModel> appViewModelProvider;

  public SupplementaryFragment_MembersInjector(Provider<AppViewModel> appViewModelProvider) {
    this.appViewModelProvider = appViewModelProvider;
  }

  public static MembersInjector<SupplementaryFragment> create(
      Provider<AppViewModel> appViewModelProvider) {
    return new SupplementaryFragment_MembersInjector(appViewModelProvider);
  }

  @Override
  public void injectMembers(SupplementaryFragment instance) {
    // Calls get() once per injection, so whether fragments share one AppViewModel depends on how
    // the provider is bound.
    injectAppViewModel(instance, appViewModelProvider.get());
  }

  public static void injectAppViewModel(SupplementaryFragment instance,
      AppViewModel appViewModel) {
    // Direct field write, so the field must be visible from this package.
    instance.appViewModel = appViewModel;
  }
}
