/*
 * Puts PreCheckViewModel_AssistedFactory into a string-keyed multibound map of ViewModel assisted
 * factories, where it is stored under the view model's name.
 */
package com.telveza.vrhouse.measurement.feature.precheck;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PreCheckViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name as literal text, so it does not follow
   * a rename of that class.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.precheck.PreCheckViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PreCheckViewModel_AssistedFactory factory);
}
