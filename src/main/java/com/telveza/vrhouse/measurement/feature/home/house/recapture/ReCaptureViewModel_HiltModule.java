/*
 * Registers ReCaptureViewModel_AssistedFactory in the string-keyed map of ViewModel factories. The
 * key is the view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.recapture;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReCaptureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.recapture.ReCaptureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReCaptureViewModel_AssistedFactory factory);
}
