/*
 * Adds MultiSelectViewModel_AssistedFactory to the string-keyed map of ViewModel factories. Its
 * key is the view model's fully qualified class name, so a lookup by that name returns this
 * factory.
 */
package com.telveza.vrhouse.measurement.feature.home.house.multiupload;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MultiSelectViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.telveza.vrhouse.measurement.feature.home.house.multiupload.MultiSelectViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MultiSelectViewModel_AssistedFactory factory);
}
