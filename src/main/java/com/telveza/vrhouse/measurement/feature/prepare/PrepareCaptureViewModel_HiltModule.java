/*
 * Puts PrepareCaptureViewModel_AssistedFactory into a string-keyed multibound map of ViewModel
 * assisted factories, where it is stored under the view model's name.
 */
package com.telveza.vrhouse.measurement.feature.prepare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PrepareCaptureViewModel_HiltModule {
  /**
   * The key spells out the view model's fully qualified class name as literal text, so it does not
   * change if that class moves.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PrepareCaptureViewModel_AssistedFactory factory);
}
