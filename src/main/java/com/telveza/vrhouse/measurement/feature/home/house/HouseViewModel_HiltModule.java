/*
 * Puts HouseViewModel's factory into the string-keyed map of view model factories, keyed by that
 * view model's fully qualified class name.
 */
package com.telveza.vrhouse.measurement.feature.home.house;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HouseViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.HouseViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HouseViewModel_AssistedFactory factory);
}
