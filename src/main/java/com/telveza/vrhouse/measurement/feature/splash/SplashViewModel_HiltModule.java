/*
 * Adds SplashViewModel_AssistedFactory to a multibound map under the view model's full class name,
 * typed as a factory for any ViewModel.
 */
package com.telveza.vrhouse.measurement.feature.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  /**
   * A lookup by name finds this entry only if the key string matches SplashViewModel's class name
   * exactly.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.splash.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
