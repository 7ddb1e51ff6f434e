/*
 * Puts LoginViewModel_AssistedFactory into a string-keyed multibound map of ViewModel assisted
 * factories, where it is stored under the view model's name.
 */
package com.telveza.vrhouse.measurement.feature.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoginViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name as literal text, so it does not follow
   * a rename of that class.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModel_AssistedFactory factory);
}
