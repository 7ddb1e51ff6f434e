/*
 * Puts CameraListViewModel's factory into a string-keyed map of view model factories. The key is
 * the view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.telveza.vrhouse.measurement.feature.cameralist;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CameraListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.cameralist.CameraListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CameraListViewModel_AssistedFactory factory);
}
