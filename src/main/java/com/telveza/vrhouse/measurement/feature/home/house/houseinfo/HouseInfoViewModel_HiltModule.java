/*
 * Adds HouseInfoViewModel_AssistedFactory to a Dagger map of view model factories, keyed by a
 * class-name string.
 */
package com.telveza.vrhouse.measurement.feature.home.house.houseinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The key must equal HouseInfoViewModel's fully qualified name exactly, or a lookup by that class
 * name finds no entry.
 */
@dagger.Module
public interface HouseInfoViewModel_HiltModule {

  /**
   * Binds the entry in a map multibinding.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.houseinfo.HouseInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HouseInfoViewModel_AssistedFactory factory);
}
