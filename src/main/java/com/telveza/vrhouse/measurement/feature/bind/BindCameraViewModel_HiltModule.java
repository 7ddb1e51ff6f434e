/*
 * Dagger module that adds BindCameraViewModel_AssistedFactory to a string-keyed map of view-model
 * factories. The key is BindCameraViewModel's full class name, so a lookup by that name finds it.
 */
package com.telveza.vrhouse.measurement.feature.bind;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BindCameraViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.bind.BindCameraViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BindCameraViewModel_AssistedFactory factory);
}
