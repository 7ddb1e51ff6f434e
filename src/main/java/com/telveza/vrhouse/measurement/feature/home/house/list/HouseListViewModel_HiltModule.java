/*
 * Binds HouseListViewModel_AssistedFactory into a string-keyed map of ViewModel factories, under
 * the view model's fully qualified class name, so that a lookup by that name reaches this factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HouseListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.list.HouseListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HouseListViewModel_AssistedFactory factory);
}
