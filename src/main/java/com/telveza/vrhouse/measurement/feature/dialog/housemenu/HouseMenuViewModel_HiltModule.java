/*
 * Puts HouseMenuViewModel's factory into the string-keyed map of view model factories, keyed by
 * that view model's fully qualified class name.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HouseMenuViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.dialog.housemenu.HouseMenuViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HouseMenuViewModel_AssistedFactory factory);
}
